package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A chat message pushed to the app: who sent it to whom, its kind and its voice file.
 */
public class ChatingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private int friendId;
	private String friendName;
	private String friendIcon;
	private int msgType;
	private int friendType;
	private String voiceURL;

	public int getUserId() {
		return userId;
	}

	public int getFriendId() {
		return friendId;
	}

	public String getFriendName() {
		return friendName;
	}

	public String getFriendIcon() {
		return friendIcon;
	}

	public int getMsgType() {
		return msgType;
	}

	public int getFriendType() {
		return friendType;
	}

	public String getVoiceURL() {
		return voiceURL;
	}
}
