/*
 * Comment response carrying only a return code, which stays 10001 until setRtnCode changes it.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class CommentAndroidData implements Serializable {
	private int rtnCode = 10001;

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}
}
