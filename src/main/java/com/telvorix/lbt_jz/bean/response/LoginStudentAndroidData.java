package com.telvorix.lbt_jz.bean.response;

/**
 * The log-in response: the account's LoginStudent and the session id.
 */
public class LoginStudentAndroidData extends AbstractAndroidResponse<LoginStudent> {

	private static final long serialVersionUID = 1L;

	private String sessionid;

	public String getSessionid() {
		return sessionid;
	}
}
