package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Logs the visit to the fairyland module ("category" holds the module id) with the logged-in user's
 * login number, password and current student. The id and student id are sent as text.
 */
class ChildrenFairylandRefreshTask implements Runnable {

	final ChildrenFairylandActivity childrenFairylandActivity;
	private final int category;

	ChildrenFairylandRefreshTask(
			ChildrenFairylandActivity childrenfairylandactivity, int i) {
		childrenFairylandActivity = childrenfairylandactivity;
		category = i;
	}

	public void run() {
		childrenFairylandActivity.httpRequestUtil.requestModuleLog(
				childrenFairylandActivity.loginUserBean.getvLoginNo(), childrenFairylandActivity.loginUserBean
						.getvLoginPwd(), (new StringBuilder(String.valueOf(category))).toString(),
				(new StringBuilder()).append(
						childrenFairylandActivity.loginUserBean.getiCurrStuId()).toString(), 
						childrenFairylandActivity.loginUserBean.getvStuName());
	}
}
