/*
 * Mutable holder for five int request fields, read and written only through paired getters and
 * setters. It has no logic and no validation, and every field reads as 0 until its setter is
 * called.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class FinderCollectorCancleBean {
	/**
	 * collectid is the one field this bean has beyond FinderIsCollectBean; the other four match
	 * that class in name and type.
	 */
	private int  collectid;
	private int usertype;
	private int  discoverid;
	private int  type;
	private int usersid;
	public int getCollectid() {
		return collectid;
	}
	public void setCollectid(int collectid) {
		this.collectid = collectid;
	}
	public int getUsertype() {
		return usertype;
	}
	public void setUsertype(int usertype) {
		this.usertype = usertype;
	}
	public int getDiscoverid() {
		return discoverid;
	}
	public void setDiscoverid(int discoverid) {
		this.discoverid = discoverid;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getUsersid() {
		return usersid;
	}
	public void setUsersid(int usersid) {
		this.usersid = usersid;
	}

}
