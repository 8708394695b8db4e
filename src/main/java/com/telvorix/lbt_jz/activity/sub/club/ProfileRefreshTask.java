package com.telvorix.lbt_jz.activity.sub.club;

class ProfileRefreshTask implements Runnable {
    final ProfileActivity activity;
    private final int page;

    ProfileRefreshTask(ProfileActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * Logs the visit to the microsite module ("page" holds the module id) with the stored login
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
                        this.activity.loginUserBean
                                .getiCurrStuId()
                                + "",
                        activity.loginUserBean.getvStuName());
    }
}
