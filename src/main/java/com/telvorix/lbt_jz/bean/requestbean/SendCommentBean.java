/*
 * Request holder for a comment: one String content field and five int fields, exposed through
 * getters and setters with no validation. content starts as null and the ints start as 0.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class SendCommentBean {
	private String content;
	private int discoverid;
	private int type;
	private int usersid;
	/**
	 * level and receiverid are plain ints with no range check, so any value, including a negative
	 * one, passes through unchanged.
	 */
	private int level;
	private int receiverid;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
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
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getReceiverid() {
		return receiverid;
	}
	public void setReceiverid(int receiverid) {
		this.receiverid = receiverid;
	}	
	
}
