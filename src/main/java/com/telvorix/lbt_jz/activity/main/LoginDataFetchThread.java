/*
 * Re-checks a stored student's login off the main thread and reports the outcome to
 * InterfaceActivity's handler. It calls prompt.checkLogin with the student id and device details,
 * then parses prompt.getResponse() as LoginStudentAndroidData. It sends message 10000 with the
 * returned data. Any other return code, a failed connection or any exception sends 10001.
 */
package com.telvorix.lbt_jz.activity.main;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.bean.response.LoginStudentAndroidData;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.GsonUtil;

import java.io.Serializable;

class LoginDataFetchThread extends Thread
{
    final InterfaceActivity activity;

    LoginDataFetchThread(InterfaceActivity activity)
    {
        super();
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Thread#run()
     */
    @Override
    public void run()
    {
        try
        {
            // 发送请求
            Boolean isConn = activity.prompt.checkLogin(activity.studentId,
                    DeviceUtil.getAppVersion(activity.activity) + "", DeviceUtil.getPhoneModel(),
                    DeviceUtil.getSystemVersion(),
                    DeviceUtil.getImsi(activity.activity));

            // 如果连接正常
            if (isConn)
            {
                // 解析返回的Json数据
                Gson gson = GsonUtil.createGson(null);
                // A null response makes gson return null and a malformed one makes it throw;
                // either way the catch below turns it into message 10001.
                LoginStudentAndroidData result = gson.fromJson(
                        activity.prompt.getResponse(),
                        LoginStudentAndroidData.class);

                // 如果接口为正确返回
                switch (result.getRtnCode())
                {
                    // 登录成功返回
                    case 10000:
                        // 启动异步通知
                        Message asyncMsg = new Message();
                        Bundle data = new Bundle();
                        // The data is cast to Serializable so it fits in the Bundle;
                        // InterfaceMessageHandler reads it back under the same data key as a List.
                        data.putSerializable("data", (Serializable) result.getRtnData());
                        asyncMsg.setData(data);
                        asyncMsg.what = 10000;
                        activity.helper.sendMessage(asyncMsg);
                        break;

                    // 登录失败
                    default:
                        activity.helper.sendEmptyMessage(10001);
                        break;
                }
            }
            // 连接失败
            else
            {
                activity.helper.sendEmptyMessage(10001);
            }
        } catch (Exception e)
        {
            activity.helper.sendEmptyMessage(10001);
        }
    }
}
