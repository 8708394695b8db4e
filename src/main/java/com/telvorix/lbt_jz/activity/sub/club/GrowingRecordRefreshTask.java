package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Runnable that logs the current student's visit to the growth record module; "page" holds the module id.
 */
class GrowingRecordRefreshTask implements Runnable {
    private final int page;

    GrowingRecordRefreshTask(GrowingRecordActivity activity, int page) {
        super();
        this.activity = activity;
        this.page = page;
    }

    final GrowingRecordActivity activity;

    @Override
    public void run() {
        // The module id goes out as text, so 3 is sent as "3".
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(),
                activity.loginUserBean.getvLoginPwd(),
                new StringBuilder(String.valueOf(page)).toString(),
                activity.loginUserBean.getiCurrStuId()+"",
                activity.loginUserBean.getvStuName()
                );
    }
}
