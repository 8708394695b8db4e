package com.telvorix.lbt_jz.bean.requestbean;

/**
 * A comment on a class-circle post, or a reply to a comment when upCommentID is set. pics holds
 * the URLs of the uploaded pictures.
 */
public class SendCommentForDynamicBean {
	private String content;
	private int dynamicid;
	private Integer eduunitid;
	private int level;
	private Integer publisherid;
	private int receiverid;
	private Integer schoolId;
	private int upCommentID;
	private String[] pics;

	public void setContent(String content) {
		this.content = content;
	}

	public void setDynamicid(int dynamicid) {
		this.dynamicid = dynamicid;
	}

	public void setEduunitid(Integer eduunitid) {
		this.eduunitid = eduunitid;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPublisherid(Integer publisherid) {
		this.publisherid = publisherid;
	}

	public void setReceiverid(int receiverid) {
		this.receiverid = receiverid;
	}

	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}

	public void setUpCommentID(int upCommentID) {
		this.upCommentID = upCommentID;
	}

	public void setPics(String[] pics) {
		this.pics = pics;
	}
}
