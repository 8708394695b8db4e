package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A new message about the user's dynamic sid: messageType 1 a flower, 2 a comment, 3 a
 * reply.
 */
public class NewMessageContentBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int sid;
	private int messageType;
	private String sender;
	private String senderPhoto;
	private String sendTime;
	private String content;

	public int getSid() {
		return sid;
	}

	public int getMessageType() {
		return messageType;
	}

	public String getSender() {
		return sender;
	}

	public String getSenderPhoto() {
		return senderPhoto;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getContent() {
		return content;
	}
}
