/*
 * Passes each message to one MessageDispatcher method chosen by msg.arg1, always with null as the
 * second argument. Codes 10000 to 10004, 10006 and 10101 each map to their own method. Any other
 * code, including 10005, is dropped without handling. arg1 carries a server return code, as
 * LoginTask sets it.
 */
package com.telvorix.lbt_jz.task;

import android.os.Handler;
import android.os.Message;

class TaskHandler extends Handler {
    final MessageDispatcher callback;

    TaskHandler(MessageDispatcher messageDispatcher) {
        this.callback = messageDispatcher;
    }

    @Override
    public void handleMessage(Message msg) {
        // The base Handler.handleMessage does nothing, so all routing happens in the switch below.
        super.handleMessage(msg);
        switch (msg.arg1) {
            case 10000:
                this.callback.handleMessage(msg, null);
                return;
            case 10001:
                this.callback.routeMessage(msg, null);
                return;
            case 10002:
                this.callback.handleMessage2(msg, null);
                return;
            case 10003:
                this.callback.dispatchMessage(msg, null);
                return;
            case 10004:
                this.callback.redirectToLogin(msg, null);
                return;
            case 10006:
                this.callback.dispatchSubset(msg, null);
                return;
            case 10101:
                this.callback.dispatch(msg, null);
                return;
            default:
                return;
        }
    }
}
