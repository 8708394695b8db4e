/*
 * Sends the new birthday for the current student off the main thread and reports back to
 * datePickHandler. The message is 1000, with the date in its bundle, when the call succeeds and
 * the JSON response has rtnCode "10000". Every other outcome is 1001.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

class VaccineBirthdayUpdateThread extends Thread {
    final VaccineBirthdayActivity activity;

    public VaccineBirthdayUpdateThread(VaccineBirthdayActivity activity, String date){
        this.activity = activity;
        this.date = date;
    }

    private String date;

	@Override
	public void run() {
        // The student id is turned into text by concatenation, so 42 is sent as "42".
        boolean success = activity.httpRequestUtil.updateBirthdayByUserId(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(), activity.loginUserBean.getiCurrStuId()+"", date);

		Message message = new Message();

        if (success) {
            Gson gson = GsonUtil.createGson(null);
            Map map;
            try {
                // The response is read from httpRequestUtil after the call; a body that is not
                // valid JSON is caught and handled like an empty map.
                map = gson.fromJson(activity.httpRequestUtil.getResponse(), Map.class);
            } catch (JsonParseException e) {
                map = null;
            }

            if (map != null && !map.isEmpty()) {
                // The cast needs rtnCode to arrive as a JSON string for the comparison below to
                // match.
                String rtnCode = (String) map.get("rtnCode");
                if ("10000".equals(rtnCode)) {
                    //修改生日成功
                    Bundle bundle = new Bundle();
                    bundle.putString("date", date);
                    message.setData(bundle);
                    message.what = 1000;
                } else {
                    message.what = 1001;
                }
            } else {
                message.what = 1001;
            }
        } else {
            message.what = 1001;
        }
        // The handler runs handleMessage on its own looper, so only the handler touches the UI.
        activity.datePickHandler.sendMessage(message);
	}
}
