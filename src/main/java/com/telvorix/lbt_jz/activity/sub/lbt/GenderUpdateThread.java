package com.telvorix.lbt_jz.activity.sub.lbt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

/**
 * Uploads the activity's current sex for the current student off the UI thread. It posts the
 * server's rtnCode, parsed as an int, as an empty message to the activity's birthdayListener
 * handler. A failed request, an unparsable or empty body, or a non-numeric code is posted as
 * 10001. Only a reply with rtnCode "10000" yields what 10000.
 */
class GenderUpdateThread extends Thread {
    final PersonalInfoActivity personalInfoActivity;

    GenderUpdateThread(PersonalInfoActivity personalinfoactivity) {
        personalInfoActivity = personalinfoactivity;
    }

    @Override
    public void run() {
        // The sex value is sent as decimal text, so 1 goes out as "1".
        boolean issucc = personalInfoActivity.httpRequestUtil.updateStudentSex(personalInfoActivity.loginUserBean.getvLoginNo(), personalInfoActivity.loginUserBean.getvLoginPwd(),
                (new StringBuilder()).append(personalInfoActivity.loginUserBean.getiCurrStuId()).toString(), (new StringBuilder()).append(personalInfoActivity.sex).toString());
        if (issucc) {
            Gson gson = GsonUtil.createGson(null);
            Map rtnMap;
            try {
                // StringMapTypeToken supplies the Map<String,String> type, so Gson builds a map
                // with String values for the rtnCode lookup.
                rtnMap = (Map) gson.fromJson(personalInfoActivity.httpRequestUtil.getResponse(), (new StringMapTypeToken(this)).getType());
            } catch (JsonParseException e) {
                rtnMap = null;
            }
            if (rtnMap == null || rtnMap.isEmpty()) {
                personalInfoActivity.birthdayListener.sendEmptyMessage(10001);
            } else {
                String result = (String) rtnMap.get("rtnCode");
                try {
                    // A missing rtnCode gives parseInt(null), which throws NumberFormatException
                    // and so also posts 10001.
                    personalInfoActivity.birthdayListener.sendEmptyMessage(Integer.parseInt(result));
                } catch (NumberFormatException e) {
                    personalInfoActivity.birthdayListener.sendEmptyMessage(10001);
                }
            }
        } else {
            personalInfoActivity.birthdayListener.sendEmptyMessage(10001);
        }
    }
}
