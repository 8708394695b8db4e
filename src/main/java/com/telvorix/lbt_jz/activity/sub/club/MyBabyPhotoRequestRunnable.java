package com.telvorix.lbt_jz.activity.sub.club;

/**
 * 照片查询线程
 * @see MyBabyActivity
 */
class MyBabyPhotoRequestRunnable implements Runnable {

	final MyBabyActivity activity;
	private final int index;

	/**
	 * index is the module id whose visit is logged. It and the current student id are passed to the
	 * request as decimal text.
	 */
	MyBabyPhotoRequestRunnable(MyBabyActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run() {
		activity.httpRequestUtil.requestModuleLog(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.
				getvLoginPwd(), index + "", activity.loginUserBean.getiCurrStuId() + "", activity.loginUserBean.getvStuName());
	}

}
