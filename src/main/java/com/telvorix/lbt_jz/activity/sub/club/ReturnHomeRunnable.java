package com.telvorix.lbt_jz.activity.sub.club;

/**
 * <p>返回首页启动方法</p>
 */
class ReturnHomeRunnable implements Runnable {
    final SchoolHealthActivity.JsReturnHomeObj returnHome;

    ReturnHomeRunnable(SchoolHealthActivity.JsReturnHomeObj returnHome) {
        this.returnHome = returnHome;
    }

    /**
     * Delegates to noOp on the activity held by the JsReturnHomeObj.
     */
    public void run() {
        returnHome.activity.noOp();
    }
}
