/*
 * Background thread that records on the server whether the current student has had the vaccine
 * shown in VaccineDetailActivity. It then posts the outcome to the activity's loadCallback
 * handler. Status 1 calls saveOrDeleteVaccination with true, and any other status with false. A
 * parsed reply whose rtnCode is "10000" gives what 1000 carrying the status; every other outcome
 * gives what 1001.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

/**
 * 提交更改疫苗状态
 */
class VaccineStatusThread extends Thread {
	
	final VaccineDetailActivity activity;

	/**
	 * The requested status; on success it is echoed back in the Bundle under "status".
	 */
	private int status;

	public VaccineStatusThread(VaccineDetailActivity activity,int status) {
	    this.activity = activity;
        this.status = status;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
	@Override
	public void run() {
		boolean isNetAvailable = false;
		// Both calls send the same login, student and vaccine ids and differ only in the final
		// flag, true for status 1.
		if(status==1){//接种
			isNetAvailable = activity.httpRequestUtil.saveOrDeleteVaccination(activity.loginUserBean.getvLoginNo(),
                    activity.loginUserBean.getvLoginPwd(), activity.loginUserBean.getiCurrStuId() + "", activity.vaccine.getId() + "", true);
		}else{//未接种
			isNetAvailable = activity.httpRequestUtil.saveOrDeleteVaccination(activity.loginUserBean.getvLoginNo(),
                    activity.loginUserBean.getvLoginPwd(), activity.loginUserBean.getiCurrStuId() + "", activity.vaccine.getId() + "", false);
		}
		
		Message msg = new Message();
		
		if (isNetAvailable) {
			Gson gson = GsonUtil.createGson(null);
			Map<String, Object> resultMap;
			try {
				resultMap = gson.fromJson(activity.httpRequestUtil.getResponse(), Map.class);
			} catch (JsonParseException e) {
				// A reply Gson cannot parse falls through to what 1001 below.
				resultMap = null;
			}
			
			if (resultMap != null && !resultMap.isEmpty()) {
				String code = (String) resultMap.get("rtnCode");
				
				if ("10000".equals(code)) {
					Bundle bundle = new Bundle();
					bundle.putInt("status", status);
				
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
		activity.loadCallback.sendMessage(msg);
	}
}
