/*
 * Receives upload outcomes for SafetyContactActivity on the handler's thread. Message 1000 from
 * PhotoUploadCallback queues task 8401 with the login details, the student id and the uploaded
 * photo key for currentSlot. Message 1001, sent on any upload or token failure, shows a toast and
 * dismisses progressDialog.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

class SafetyContactHandler extends Handler {

	final SafetyContactActivity activity;

	SafetyContactHandler(SafetyContactActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages with any other what value are ignored.
		switch (msg.what) {
		// Second step after a successful upload: task 8401 saves uploadedKey as the photo of
		// currentSlot. For example, slot 3 sends thirdPhoto.
		case 1000:
			// A fresh map is built for each message, so fields from an earlier slot never carry
			// over.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("loginName", activity.loginUserBean.getvLoginNo());
			map.put("passWord", activity.loginUserBean.getvLoginPwd());
			map.put("userId", activity.iCurrStuId);
			
			// A currentSlot outside 1–4 sends no photo field.
			switch (activity.currentSlot) {
			case 1:
				map.put("firstPhoto", activity.uploadedKey);
				break;
			case 2:
				map.put("secondPhoto", activity.uploadedKey);
				break;
			case 3:
				map.put("thirdPhoto", activity.uploadedKey);
				break;
			case 4:
				map.put("fourthPhoto", activity.uploadedKey);
				break;
			}         
			// Submitted on executorService with its future kept in futures. progressDialog is not
			// dismissed here on success.
			Task task = new Task(8401, map);
			MessageDispatcher dispatcher = new MessageDispatcher(activity.httpRequestUtil, task);
			Future<?> future = activity.executorService.submit(dispatcher);
			activity.futures.add(future);

			break;
		case 1001:
			AppUtil.showShortToast(activity._context, "上传失败");
			activity.progressDialog.dismiss();
			break;
		}
	}
}
