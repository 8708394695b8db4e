/*
 * Applies upload results to the record list on the handler's thread. A message with what 2 carries
 * a status string and the record bean. The record is looked up in the adapter. Its row, if on
 * screen, gets new status text and buttons, and the bean's task value is set whether or not the
 * row is visible.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter2.DynamicRecordHolder;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.util.AppUtil;

public class UploadHandler2 extends Handler{
	final UploadActivity activity;

	UploadHandler2(UploadActivity activity){
		this.activity = activity;
	}


    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
			Bundle bundle = msg.getData();
			if (bundle != null && !bundle.isEmpty()) {
				String status = bundle.getString("status");
				DynamicRecordBean record = (DynamicRecordBean)bundle.getSerializable("bean");
				// indexOf matches through DynamicRecordBean.equals, or identity if equals is not
				// overridden; -1 means the record is no longer listed and nothing changes.
				int pos = activity.adapter.getRecords().indexOf(record);
				if (pos != -1) {
					int first = activity.listView.getFirstVisiblePosition();
					// Only visible rows have child views, so the adapter index is shifted by the
					// first visible position: record 7 with first visible 5 is child 2, while an
					// off-screen row gives a negative index or null and is skipped.
					View view = activity.listView.getChildAt(pos - first);
					if (pos - first >= 0 && view != null) {
						DynamicRecordHolder holder = (DynamicRecordHolder)view.getTag();
						// "0" is the only success; every other status, "3" included, shows the
						// failure text with the retry button.
						if (status.equals("0")) {
							holder.statusText.setText("上传完毕");
							holder.retryView.setVisibility(View.GONE);
							holder.deleteView.setVisibility(View.VISIBLE);
						} else {
							holder.statusText.setText("上传失败");
							holder.retryView.setVisibility(View.VISIBLE);
							holder.deleteView.setVisibility(View.VISIBLE);
						}
					}
					// Runs even when the row is off-screen, so the stored task value follows the
					// result whatever the scroll position.
					if (status.equals("0")) {
						((DynamicRecordBean)activity.adapter.getRecords().get(pos)).setTask(1);
					} else if (status.equals("3")) { //包含敏感词
						AppUtil.showShortToast(activity._context, "您输入的内容包含敏感词，请重新编辑后发送");
						((DynamicRecordBean)activity.adapter.getRecords().get(pos)).setTask(2);
					} else {
						((DynamicRecordBean)activity.adapter.getRecords().get(pos)).setTask(2);
					}
				}
			}
        }
    }
}
