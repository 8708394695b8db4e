/*
 * Asks the server whether a newer app version exists and reports the answer to a Handler as one
 * message. The what code starts at 10201. A 10000 reply with a bean changes it to 10200 and
 * attaches the version bean and force flag. A 10002 reply changes it to 10202. A failed call or
 * any other code leaves it at 10201.
 */
package com.telvorix.lbt_jz.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.bean.response.LoginStudent;
import com.telvorix.lbt_jz.bean.response.VersionUpdateAndroidData;
import com.telvorix.lbt_jz.util.GsonUtil;

/**
 * 版本升级
 */
public class VersionUpdateTask extends BaseTask {

    /**
     * Passed as the first argument to api.checkNewVersion.
     */
    private String flag;

    public VersionUpdateTask(Context context, LoginStudent loginUserBean, Handler handler, String flag, String apiUrl) {
        super(context, loginUserBean, handler, apiUrl);
        this.flag = flag;
    }

    @Override
    protected void execute() {
        super.execute();
        Message msg = handler.obtainMessage();
        msg.what = 10201;
        // The second argument is always "0"; only flag varies between callers.
        if (api.checkNewVersion(flag, "0")) {
            String json = api.getResponse();
            VersionUpdateAndroidData OARead = GsonUtil.createGson(null).fromJson(json, VersionUpdateAndroidData.class);
            int rtnCode = OARead.getRtnCode();
            switch (rtnCode) {
                case 10000:
                    // A 10000 reply without a bean keeps what at 10201 and carries no data.
                    if (OARead.getVersionUpdateBean() != null) {
                        Bundle data = new Bundle();
                        data.putSerializable("BUNDLE_KEY_TAndroidVersion", OARead.getVersionUpdateBean());
                        data.putSerializable("isForce", OARead.getIsForce());
                        msg.setData(data);
                        msg.what = 10200;
                    }
                    break;
                case 10002:
                    msg.what = 10202;
                    break;
            }
        }
        // Sent on every path, so each execute gives the handler exactly one message.
        handler.sendMessage(msg);
    }
}
