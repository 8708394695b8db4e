package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Logs the current student's visit to the bedtime story module; "position" holds the module id. The
 * id, login number, password, student id and name are all sent as strings.
 */
class BedTimeStoryRequestRunnable implements Runnable {
    final BedTimeStoryActivity activity;
    private final int position;

    BedTimeStoryRequestRunnable(BedTimeStoryActivity a, int p) {
        activity = a;
        position = p;
    }

    @Override
    public void run() {
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(),
                activity.loginUserBean.getvLoginPwd(),
                position + "", activity.loginUserBean.getiCurrStuId() + "",
                activity.loginUserBean.getvStuName());
    }
}
