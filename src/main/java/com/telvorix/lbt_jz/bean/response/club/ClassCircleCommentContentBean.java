/*
 * Serves two comment layouts with one read-only shape: each response fills the group of fields for
 * its source, and the other group keeps its defaults. No getter converts or checks a value, so
 * telling the two kinds apart is left to the caller.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * A comment. A class-circle comment (level 1, or 2 for a reply to replyer) fills sender,
 * senderPhoto, stime and res; a discover comment fills name, photoPath, addTimes and the
 * receiver.
 */
public class ClassCircleCommentContentBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The int ids and level read as 0 when a layout leaves them out, so 0, not null, marks an
	 * absent value here; the String and list fields read as null instead.
	 */
	private int commentid;
	private int senderId;
	private String sender;
	private String senderPhoto;
	private String stime;
	private int level;
	private String replyer;
	private String content;
	private List<ClassIconBean> res;
	private int usersid;
	private String name;
	private String photoPath;
	private String addTimes;
	private int receiverid;
	private String receiverName;

	public int getCommentid() {
		return commentid;
	}

	public int getSenderId() {
		return senderId;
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

	public int getLevel() {
		return level;
	}

	public String getReplyer() {
		return replyer;
	}

	public String getContent() {
		return content;
	}

	public List<ClassIconBean> getRes() {
		return res;
	}

	public int getUsersid() {
		return usersid;
	}

	public String getName() {
		return name;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getAddTimes() {
		return addTimes;
	}

	public int getReceiverid() {
		return receiverid;
	}

	public String getReceiverName() {
		return receiverName;
	}
}
