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
        // The position and the student id are sent as decimal strings. For example, position 3
        // becomes "3".
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(), position+"", ""+activity.loginUserBean.getiCurrStuId(), activity.loginUserBean.getvStuName());
    }
}
