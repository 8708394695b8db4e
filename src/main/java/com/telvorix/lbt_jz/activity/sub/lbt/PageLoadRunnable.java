package com.telvorix.lbt_jz.activity.sub.lbt;

/**
 * Logs the visit to the SMS module ("page" holds the module id). Login fields are read when run
 * executes, not when this is built.
 */
class PageLoadRunnable implements Runnable {
    private final int page;
    final SmsManageActivity SmsManageActivity;

    PageLoadRunnable(SmsManageActivity SmsManageActivity, int page) {
        this.SmsManageActivity = SmsManageActivity;
        this.page = page;
    }

    @Override
    public void run() {
        SmsManageActivity.httpRequestUtil.requestModuleLog(SmsManageActivity.loginUserBean.getvLoginNo(), SmsManageActivity.loginUserBean
                .getvLoginPwd(), page + "", "" + SmsManageActivity.loginUserBean.getiCurrStuId(), SmsManageActivity.loginUserBean
                .getvStuName());
    }
}
