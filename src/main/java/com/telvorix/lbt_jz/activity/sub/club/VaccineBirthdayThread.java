/*
 * Background thread that sends the chosen birthday for the current student to the server and posts
 * the outcome to the activity's titleRunnable handler. The message is what 1000, with the date in
 * the Bundle, when the reply parses and its rtnCode is "10000". Every other outcome gives what
 * 1001.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

/**
 * 设置生日
 */
class VaccineBirthdayThread extends Thread {
	
	final VaccineModuleActivity activity;

	private String date;
	
	public VaccineBirthdayThread(VaccineModuleActivity activity, String date) {
	    this.activity = activity;
	    this.date = date;
    }
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// The boolean result of updateBirthdayByUserId decides whether to parse anything. The body
		// is read afterwards through getResponse, so the request and the read share
		// httpRequestUtil's state.
		boolean isNetAvailable = activity.httpRequestUtil.updateBirthdayByUserId(
                activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(),
                activity.loginUserBean.getiCurrStuId() + "", date);
		
		Message msg = new Message();
		
		if (isNetAvailable) {
			Gson gson = GsonUtil.createGson(null);
			Map<String, Object> resultMap;
			try {
				resultMap = gson.fromJson(activity.httpRequestUtil.getResponse(), Map.class);
			} catch (JsonParseException e) {
				// A reply that Gson cannot parse is handled like an empty one and ends as what
				// 1001 below.
				resultMap = null;
			}
			
			if (resultMap != null && !resultMap.isEmpty()) {
				String code = (String) resultMap.get("rtnCode");
				
				if ("10000".equals(code)) {
					Bundle bundle = new Bundle();
					bundle.putString("date", date);
					msg.setData(bundle);
					msg.what = 1000;
				} else {
					msg.what = 1001;
				}
			} else {
				msg.what = 1001;
			}
		} else {   
			msg.what = 1001;
		}
		activity.titleRunnable.sendMessage(msg);
	}
}
