package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Runnable that asks the activity's request helper for one page of attendance data for the current
 * student.
 */
class AttendanceRefreshTask implements Runnable {
    private final int page;
    final AttendanceActivity activity ;

    AttendanceRefreshTask(AttendanceActivity activity, int page) {
        super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        // The page number goes out as text, so page 2 is sent as "2".
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(),
                activity.loginUserBean.getvLoginPwd(),
                new StringBuilder(String.valueOf(page)).toString(),
                activity.loginUserBean.getiCurrStuId()+"",
                activity.loginUserBean.getvStuName()
                );
    }
}
