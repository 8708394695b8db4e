/*
 * Sends a new birthday for the current student to the server off the UI thread and reports the
 * outcome as a Message. A reply whose rtnCode is "10000" gives what 1000, with the date in a
 * "date" extra. Any other code, a failed request, an unparsable body or an empty map gives what
 * 1001. The message goes to the activity's sexListener handler, whose handleMessage runs on that
 * handler's own thread.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.util.Map;

class BirthdayUpdateThread extends Thread
{
    /**
     * The date string as chosen in the picker. It is echoed back in the success message so the
     * receiving handler can store it locally.
     */
    private String date;
    final PersonalInfoActivity personalInfoActivity;

    public BirthdayUpdateThread(PersonalInfoActivity personalinfoactivity, String s)
    {
        personalInfoActivity = personalinfoactivity;
        date = s;
    }

    @Override
    public void run()
    {
        // A false return means the request failed. The body is read from getResponse() only on
        // success.
        boolean issucc = personalInfoActivity.httpRequestUtil.updateBirthdayByUserId(personalInfoActivity.loginUserBean.getvLoginNo(), personalInfoActivity.loginUserBean.getvLoginPwd(), (new StringBuilder()).append(personalInfoActivity.loginUserBean.getiCurrStuId()).toString(), date);
        Message msg = new Message();
        if(issucc)
        {
            Gson gson = GsonUtil.createGson(null);
            Map rtnMap;
            try
            {
                // A body that is not valid JSON throws JsonParseException and is treated like an
                // empty reply.
                rtnMap = (Map)gson.fromJson(personalInfoActivity.httpRequestUtil.getResponse(), java.util.Map.class);
            } catch(JsonParseException e)
            {
                rtnMap = null;
            }
            if(rtnMap != null && !rtnMap.isEmpty())
            {
                // Writing "10000".equals(result) also copes with a missing rtnCode, which falls
                // into the 1001 branch.
                String result = (String)rtnMap.get("rtnCode");
                if("10000".equals(result))
                {
                    Bundle data = new Bundle();
                    data.putString("date", date);
                    msg.setData(data);
                    msg.what = 1000;
                } else
                {
                    msg.what = 1001;
                }
            } else
            {
                msg.what = 1001;
            }
        } else
        {
            msg.what = 1001;
        }
        personalInfoActivity.sexListener.sendMessage(msg);
    }
}
