/*
 * Background thread that saves or deletes the current student's vaccine reminder on the server and
 * posts the result to the activity's warnTimeRunnable handler. Null hours calls
 * saveOrDeleteVaccineWarn with no hours and true; a number is sent as text with false. A parsed
 * reply with rtnCode "10000" gives what 1000 carrying the hours under "bean", or null after a
 * delete. Any other outcome gives what 1001.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

/**
 * 提醒界面加载线程
 */
class VaccineToastThread extends Thread {
	
	final VaccineToastActivity activity;

	/**
	 * Reminder length in hours, such as 24, 48 or 72 from the period picker, or null to remove the
	 * reminder.
	 */
	private Integer hours;
	
	public VaccineToastThread(VaccineToastActivity activity, Integer hours) {
	    this.activity = activity;
	    this.hours = hours;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        boolean isNetAvailable = false;
        if (hours == null) {
            isNetAvailable = activity.httpRequestUtil.saveOrDeleteVaccineWarn(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(),
                    activity.loginUserBean.getiCurrStuId() + "", null, true);
        } else {
            isNetAvailable = activity.httpRequestUtil.saveOrDeleteVaccineWarn(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(),
                    activity.loginUserBean.getiCurrStuId() + "", hours + "", false);
        }
        
        Message msg = new Message();
        
        if (isNetAvailable) {
            Gson gson = GsonUtil.createGson(null);
            Map<String, Object> resultMap;
            try {
                resultMap = gson.fromJson(activity.httpRequestUtil.getResponse(), Map.class);
            } catch (JsonParseException e) {
                resultMap = null;
            }
            
            if (resultMap != null && !resultMap.isEmpty()) {
                String code = (String) resultMap.get("rtnCode");
                
                if ("10000".equals(code)) {
                    Bundle bundle = new Bundle();
                    
                    if (hours == null) {
                        bundle.putString("bean", null);
                    } else {
                        // Hours go back as text, so 48 becomes "48", which VaccineToastHandler
                        // turns back into warnTime with Integer.parseInt.
                        bundle.putString("bean", hours + "");
                    }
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
        // The handler reattaches the switch listener and dismisses the HUD for whichever what
        // value arrives here.
        activity.warnTimeRunnable.sendMessage(msg);
    }
}
