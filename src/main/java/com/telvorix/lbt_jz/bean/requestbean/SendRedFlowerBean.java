/*
 * Request holder of six int fields with getters and setters and no logic. The getters appear in a
 * different order from the field declarations, which does not affect behavior, and every value
 * starts at 0.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class SendRedFlowerBean {
	private int eduunitid;
	private int dynamicid;
	/**
	 * flowernum is an int with no bounds, so zero, negative or very large counts are stored as
	 * given; any limit has to be applied by the code that reads it.
	 */
	private int flowernum;
	private int usertype;
	private int usersid;
	private int receiverid;
	public int getDynamicid() {
		return dynamicid;
	}
	public void setDynamicid(int dynamicid) {
		this.dynamicid = dynamicid;
	}
	public int getEduunitid() {
		return eduunitid;
	}
	public void setEduunitid(int eduunitid) {
		this.eduunitid = eduunitid;
	}
	public int getFlowernum() {
		return flowernum;
	}
	public void setFlowernum(int flowernum) {
		this.flowernum = flowernum;
	}
	public int getUsersid() {
		return usersid;
	}
	public void setUsersid(int usersid) {
		this.usersid = usersid;
	}
	public int getUsertype() {
		return usertype;
	}
	public void setUsertype(int usertype) {
		this.usertype = usertype;
	}
	public int getReceiverid() {
		return receiverid;
	}
	public void setReceiverid(int receiverid) {
		this.receiverid = receiverid;
	}
	
}
