package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

final class JsReturnHomeObj {
	
	final TemperatureMonitoringActivity activity;
	
	JsReturnHomeObj(TemperatureMonitoringActivity activity){
		this.activity = activity;
	}
	
	@JavascriptInterface
	public void returnHomeOnClick(){
		Handler mHanlder = new Handler(activity.getMainLooper());
	    mHanlder.post(new ReturnHomeRunnable2(this));
	}
}
