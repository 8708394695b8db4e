/*
 * Pairs a dynamicid with a usersid as two ints through getters and setters; both read as 0 when
 * never set.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class ReadDynamicBean {
	private int dynamicid;
	private int usersid;

	public int getDynamicid() {
		return dynamicid;
	}

	public void setDynamicid(int dynamicid) {
		this.dynamicid = dynamicid;
	}

	public int getUsersid() {
		return usersid;
	}

	public void setUsersid(int usersid) {
		this.usersid = usersid;
	}

}
