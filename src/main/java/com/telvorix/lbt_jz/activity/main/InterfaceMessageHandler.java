/*
 * Receives the login outcome posted by LoginDataFetchThread and acts on it on the handler's own
 * thread. Code 10000 carries the student list under the data key and passes it to
 * InterfaceActivity.checkLoginResult. Code 10001 opens LoginActivity with isAuto set and closes
 * the current activity. Any other code is ignored.
 */
package com.telvorix.lbt_jz.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class InterfaceMessageHandler extends Handler {
    final InterfaceActivity activity;

    InterfaceMessageHandler(InterfaceActivity activity)
    {
        // With no Looper given, the handler binds to the Looper of the thread that constructs it,
        // so it has to be built on a thread that has one, such as the main thread.
        super();
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        switch (msg.what)
        {
            // 登录成功
            case 10000:

                // 获得成功登录的响应学生数据
                Bundle data = msg.getData();
                List students = (List) data
                        .getSerializable("data");
                activity.checkLoginResult(students);
                break;

            // 登录失败
            case 10001:
                Intent intent = new Intent(activity.activity, LoginActivity.class);
                intent.putExtra("isAuto", true);
                activity.startActivity(intent);
                activity.finish();
                break;

            default:
                break;
        }
    }
}
