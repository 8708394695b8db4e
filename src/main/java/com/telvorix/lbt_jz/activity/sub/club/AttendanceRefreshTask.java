package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Runnable that logs the current student's visit to the attendance module; "page" holds the module id.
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
        // The module id goes out as text, so 2 is sent as "2".
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(),
                activity.loginUserBean.getvLoginPwd(),
                new StringBuilder(String.valueOf(page)).toString(),
                activity.loginUserBean.getiCurrStuId()+"",
                activity.loginUserBean.getvStuName()
                );
    }
}
