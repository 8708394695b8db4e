/*
 * Base Runnable for background API work. It holds an ApiRequest built from the request URL and a
 * Handler for results, and run calls the overridable execute hook. Any exception from execute is
 * caught and only printed, so a failing task sends no message unless the subclass sent one first.
 */
package com.telvorix.lbt_jz.task;

import android.content.Context;
import android.os.Handler;

import com.telvorix.lbt_jz.bean.response.LoginStudent;
import com.telvorix.lbt_jz.util.ApiRequest;

public class BaseTask implements Runnable {
    protected Context context;
    protected Handler handler;
    protected ApiRequest api;
    protected LoginStudent student;

    /**
     * This constructor leaves context and student null, so subclasses built through it must not
     * rely on them.
     */
    public BaseTask(Handler handler, String requestUrl) {
        this.handler = handler;
        this.api = new ApiRequest(requestUrl);
    }

    public BaseTask(Context context, LoginStudent student, Handler handler, String requestUrl) {
        this.context = context;
        this.student = student;
        this.handler = handler;
        this.api = new ApiRequest(requestUrl);
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void execute() {
    }
}
