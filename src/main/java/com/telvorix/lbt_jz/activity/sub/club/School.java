package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

final class School {
	final TemperatureMonitoringActivity activity;
	
	School(TemperatureMonitoringActivity activity){
		this.activity = activity;
	}
	
	@JavascriptInterface
	public void moduleClick(String index){
		new Handler(activity.getMainLooper())
			.post(new TitleSetRunnable(this, index));
	}
}
