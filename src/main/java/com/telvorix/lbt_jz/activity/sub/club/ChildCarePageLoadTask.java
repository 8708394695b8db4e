package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Logs the current student's visit to the child-care module; "pageIndex" holds the module id. The id
 * and student id go out as strings.
 */
class ChildCarePageLoadTask implements Runnable {

    final ChildCareActivity activity;
    private final int pageIndex;
    ChildCarePageLoadTask(final ChildCareActivity activity, final int pageIndex) {this.activity = activity; this.pageIndex = pageIndex;}

    @Override
    public void run() {
        activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(), activity.loginUserBean
                .getvLoginPwd(), pageIndex + "", activity.loginUserBean
                .getiCurrStuId() + "", activity.loginUserBean.getvStuName());
    }

} // End class ChildCarePageLoadTask
