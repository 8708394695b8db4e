package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Runnable that asks the activity's request helper for one page of data for the logged-in user's
 * current student.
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
        // The page number goes out as text, so page 3 is sent as "3".
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(),
                activity.loginUserBean.getvLoginPwd(),
                new StringBuilder(String.valueOf(page)).toString(),
                activity.loginUserBean.getiCurrStuId()+"",
                activity.loginUserBean.getvStuName()
                );
    }
}
