package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * The chat token of a user.
 */
public class RongBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String token;

	public String getToken() {
		return token;
	}
}
