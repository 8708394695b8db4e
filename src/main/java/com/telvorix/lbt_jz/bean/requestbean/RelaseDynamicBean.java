package com.telvorix.lbt_jz.bean.requestbean;

import java.util.ArrayList;

/**
 * A new class-circle post: its text, the pictures or videos already uploaded (by storage key) and
 * the ids of the sender, school, class and chosen types.
 */
public class RelaseDynamicBean {
	private String content;
	private int eduUnit;
	private String eduUnitIdStr;
	private int myBady;
	private ArrayList<PhotoBean> photos;
	private ArrayList<PhotoBean> videos;
	private Integer schoolId;
	private String studentIdStr;
	private String typeIdStr;
	private Integer userId;

	public void setContent(String content) {
		this.content = content;
	}

	public void setEduUnit(int eduUnit) {
		this.eduUnit = eduUnit;
	}

	public void setEduUnitIdStr(String eduUnitIdStr) {
		this.eduUnitIdStr = eduUnitIdStr;
	}

	public void setMyBady(int myBady) {
		this.myBady = myBady;
	}

	public void setPhotos(ArrayList<PhotoBean> photos) {
		this.photos = photos;
	}

	public void setVideos(ArrayList<PhotoBean> videos) {
		this.videos = videos;
	}

	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}

	public void setStudentIdStr(String studentIdStr) {
		this.studentIdStr = studentIdStr;
	}

	public void setTypeIdStr(String typeIdStr) {
		this.typeIdStr = typeIdStr;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
