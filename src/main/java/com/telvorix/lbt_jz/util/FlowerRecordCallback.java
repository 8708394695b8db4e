/*
 * Handles the reply to sendFlowerRecord: onResponse casts the result to AppData and passes it to
 * handleResult. An rtnCode of 10000 counts as success. Then requestCode 3 with result "success"
 * shows the flower toast, other successes show a short 操作成功 toast, and a class circle refresh
 * event is posted on RxBus. A null result, another code or a request error is only logged; errors
 * go to the base class first.
 */
package com.telvorix.lbt_jz.util;

import android.content.Context;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;

import okhttp3.Request;
import okhttp3.Response;

class FlowerRecordCallback extends UserCallback{
    private final int requestCode ;
    private final Context context;

	FlowerRecordCallback(int requestCode,Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }
	@Override
	public void onResponse(boolean isFromCache, Object result, Request request,
			Response response) {
		handleResult(isFromCache, (AppData) result, request, response);
	}
	@Override
	public void onError(boolean isFromCache, okhttp3.Call call, Response response,
			Exception e) {
		super.onError(isFromCache, call, response, e);
        	DebugLog.log("操作失败");
        
	}
	public void handleResult(boolean isFromCache, AppData result, Request request,
			Response response) {
		if(null!=result){
			if (result.getRtnCode()==10000) {
				if(requestCode ==3){
					if(result.getResult().equals("success")){
						AppUtil.showFlowerToast(context);
					}else{
						AppUtil.showShortToast(context, "操作成功");
					}
				}else{
					AppUtil.showShortToast(context, "操作成功");
				}
				DebugLog.log("操作成功");
				//添加一条通知通知班级圈刷新列表
				RxBus.getInstance().post("CLASS_RANK_CIRCLE_REFRESH", "");
			}else{
				DebugLog.log("操作失败");
			}
		}else{
			DebugLog.log("操作失败");
		}
	}

}
