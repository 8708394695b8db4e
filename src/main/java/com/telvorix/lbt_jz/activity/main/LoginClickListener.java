/*
 * Handles clicks on LoginActivity's login button and forgot-password link. A login click validates
 * the account and password, shows a loading HUD and submits a MessageDispatcher for task 101 to
 * the activity's executor. The Future is kept in activity.futures, and the result is delivered
 * outside this listener. While loginInProgress is set, no second request is submitted.
 */
package com.telvorix.lbt_jz.activity.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.FindPassWordActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * LoginActivity 点击事件
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    /*
       * (non-Javadoc)
       * @see android.view.View.OnClickListener#onClick(android.view.View)
        */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The button is made unclickable at once and is re-enabled here only in the two
            // validation-failure branches, so a rejected form can be submitted again.
            case R.id.button_login:
                // 设置为不可点击
                v.setClickable(false);

                activity.initDatabases();

                // Every space is stripped from the account, so " 1 2 3 " is sent as "123"; the
                // password is used exactly as typed.
                String account = activity.accountInput.getText().toString().replaceAll(" ","");
                String password = activity.passwordInput.getText().toString();
                // Empty account or password: both input rows shake and nothing is sent.
                if (StringUtil.isEmpty(account) == true || StringUtil
                        .isEmpty(password) == true) {
                    Animation shake = AnimationUtils.loadAnimation(activity._context,
                            R.anim.shake_x);
                    activity.accountLayout.startAnimation(shake);
                    activity.passwordLayout.startAnimation(shake);
                    v.setClickable(true);
                } else if(StringUtil.hasNoSpecialChars(account) == false){
                    AppUtil.showShortToast(activity._context, "用户名中不能含有特殊字符");
                    v.setClickable(true);
                }else {
                    // The HUD is created once on first use and reused on later attempts.
                    if (activity.progressHud != null) {
                        activity.progressHud.show();
                    } else {
                        activity.progressHud = AppUtil
                                .createLoadingHud(activity._context,
                                        "正在登录请稍后...");
                        activity.progressHud.show();
                    }


                    // If a login is already marked in progress, the HUD is still shown but no new
                    // task is submitted.
                    if (!activity.loginInProgress) {
                        activity.loginInProgress = true;
                        HashMap<Object, Object> paraMap = new HashMap<Object, Object>();
                        paraMap.put("username", account);
                        paraMap.put("password", password);
                        paraMap.put("appVer", DeviceUtil.getAppVersion(activity._context));
                        paraMap.put("phoneModel", DeviceUtil.getPhoneModel());
                        paraMap.put("sysVer", DeviceUtil.getSystemVersion());
                        paraMap.put("IMSI", DeviceUtil.getImsi(activity._context));
                        Task task = new Task(101, paraMap);

                        // 提交异步任务
                        MessageDispatcher requestTask = new MessageDispatcher(
                                activity.httpRequestUtil, task);
                        Future future = activity.executorService.submit(requestTask);
                        activity.futures.add(future);
                    }
                }
                // Runs for every login click, whether or not validation passed.
                activity.CloseInputMethod();
                break;

            case R.id.login_forget_pwd:

                // Reuses the activity's shared intent object and only changes its target class.
                activity.intent.setClass(activity._context,
                        FindPassWordActivity.class);
                activity.startActivity(activity.intent);
                break;
            default:
                break;
        }
    }
}
