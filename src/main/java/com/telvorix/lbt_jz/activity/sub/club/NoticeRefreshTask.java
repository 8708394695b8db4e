package com.telvorix.lbt_jz.activity.sub.club;

class NoticeRefreshTask implements Runnable {
    final NoticeActivity activity;
    private final int page;

    NoticeRefreshTask(NoticeActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * Logs the visit to the notice module ("page" holds the module id) with the stored login
     * credentials. The id and the student id are sent as strings, so 2 becomes "2".
     */
    public void run() {
        activity.httpRequestUtil
                .requestModuleLog(activity.loginUserBean
                                .getvLoginNo(),
                        activity.loginUserBean
                                .getvLoginPwd(),
                        new StringBuilder(
                                String
                                        .valueOf(page))
                                .toString(),
                        activity.loginUserBean
                                .getiCurrStuId()
                                + "",
                        activity.loginUserBean.getvStuName());
    }
}
