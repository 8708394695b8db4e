/*
 * Background thread that asks the server for the days until the next vaccination, based on the
 * logged-in user's birthday. It posts the result to the activity's ageRunnable handler. The
 * message is what 1000 with a "count" double, or what 1001 when the request fails, the reply does
 * not parse or no numeric count is present.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

/**
 * 疫苗接种倒计时计算线程
 */
class VaccineCountdownThread extends Thread {
	
	final VaccineModuleActivity activity;
	
	VaccineCountdownThread(VaccineModuleActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
	@Override
	public void run() {
		// The birthday is passed through DateUtil.formatDate before sending.
		// VaccineModuleDateHandler stores a new birthday in loginUserBean before starting this
		// thread, so the request uses the updated value.
		boolean isNetAvailable = activity.httpRequestUtil.getLatestVaccinationDays(
                activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(),
                DateUtil.formatDate(activity.loginUserBean.getvBirthday()));

		
		Message msg = new Message();
		
		if (isNetAvailable) {
			Gson gson = GsonUtil.createGson(null);
			Map<String, Object> resultMap;
			try {
				resultMap = gson.fromJson(activity.httpRequestUtil.getResponse(), Map.class);
			} catch (JsonParseException e) {
				resultMap = null;
			}
			
			// No rtnCode check here: any non-empty reply with a count counts as success.
			if (resultMap != null && !resultMap.isEmpty() && resultMap.get("count") instanceof Double) {
				Bundle bundle = new Bundle();
				// Gson reads JSON numbers in an untyped Map as Double, which is why the test above
				// checks for Double: a reply with "count": 12 arrives here as 12.0.
				bundle.putDouble("count", (Double) resultMap.get("count"));
				msg.setData(bundle);
				msg.what = 1000;
			} else {
				msg.what = 1001;
			}
		} else {   
			msg.what = 1001;
		}
		activity.ageRunnable.sendMessage(msg);
	}
}
