package com.telvorix.lbt_jz.activity.sub.club;

class VaccineRefreshRunnable implements Runnable {
    final VaccineActivity activity;
    private final int position;

    VaccineRefreshRunnable(VaccineActivity activity, int position){
            this.activity = activity;
            this.position = position;
        }
    @Override
    public void run() {
        // Logs the visit to the vaccine module: "position" holds the module id. It and the student id
        // are sent as decimal strings. For example, 3 becomes "3".
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(), position+"", ""+activity.loginUserBean.getiCurrStuId(), activity.loginUserBean.getvStuName());
    }
}
