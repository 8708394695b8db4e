package com.telvorix.lbt_jz.activity.fragment.club;

/**
 * Logs a visit of the chat module for the current student, as the other modules' visit-log
 * runnables do; the reply is not read.
 */
class ChatInfoRunnable implements Runnable {
	final MainChatFragment fragment;
	private final int moduleId;

	ChatInfoRunnable(MainChatFragment fragment, int moduleId) {
		this.fragment = fragment;
		this.moduleId = moduleId;
	}

	@Override
	public void run() {
		fragment.serverConfig.requestModuleLog(fragment.loginUser.getvLoginNo(),
				fragment.loginUser.getvLoginPwd(), moduleId + "",
				fragment.loginUser.getiCurrStuId() + "", fragment.loginUser.getvStuName());
	}
}
