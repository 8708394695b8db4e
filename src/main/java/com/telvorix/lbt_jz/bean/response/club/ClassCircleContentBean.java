/*
 * Holds one dynamic as received, with setters only for the values the app may change locally: its
 * id, sender id, read and flower-sent marks and comment count. flowerNum, the text fields and res
 * have no setters and keep what was received.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * A class-circle dynamic. type tells what it is (5, 6, 9, 10, 11); read and send are 1
 * when the user has read it and has sent it a flower.
 */
public class ClassCircleContentBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int dynamicid;
	private int senderId;
	private String sender;
	private String senderPhoto;
	private String stime;
	private String content;
	private int type;
	/**
	 * read and send are plain ints and their setters accept any value, so keeping them to 0 or 1
	 * is up to the callers of setRead and setSend.
	 */
	private int read;
	private int send;
	private int flowerNum;
	private int commentNum;
	private List<ClassIconBean> res;

	public int getDynamicid() {
		return dynamicid;
	}

	public void setDynamicid(int dynamicid) {
		this.dynamicid = dynamicid;
	}

	public int getSenderId() {
		return senderId;
	}

	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	public String getSender() {
		return sender;
	}

	public String getSenderPhoto() {
		return senderPhoto;
	}

	public String getStime() {
		return stime;
	}

	public String getContent() {
		return content;
	}

	public int getType() {
		return type;
	}

	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}

	public int getSend() {
		return send;
	}

	public void setSend(int send) {
		this.send = send;
	}

	public int getFlowerNum() {
		return flowerNum;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public List<ClassIconBean> getRes() {
		return res;
	}
}
