package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

final class Finish {
	final TemperatureMonitoringActivity activity;
	
	Finish(TemperatureMonitoringActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Runs on a WebView thread when the page calls it, so the work is posted to the main looper.
	 */
	@JavascriptInterface
	public void moduleClick(){
		Handler mHanlder = new Handler(activity.getMainLooper());
	    mHanlder.post(new FinishRunnable2(this));
	}
}
