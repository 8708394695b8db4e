/*
 * Holds one notice as received; status alone has a setter, so a notice's read state can be changed
 * in place.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A notice to the parent; status is 0 until it is read.
 */
public class NoticeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int noticeId;
	private String senderName;
	private String sendTime;
	private String content;
	/**
	 * status is an int, so a notice received without it reads as 0, the unread value.
	 */
	private int status;

	public int getNoticeId() {
		return noticeId;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getContent() {
		return content;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
