/*
 * Describes one card swipe for the current day: who swiped, their photo and role, when, whether it
 * was a sign-in or sign-out, and the mood text and photo the card brought back. All fields are
 * plain values with getters and setters, and toString lists all eight in declaration order.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 当天考勤信息对象
 */
public class AttendanceInfoData implements Serializable{

	/**
	 * Fixed serialization version of 1.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 用户ID  
	 */
	private Integer userId;
	/**
	 * 用户姓名  
	 */
	private String userName;
	/**
	 * 头像地址  
	 */
	private String userPhoto;
	/**
	 * 刷卡时间  
	 */
	private String cardTime;
	/**
	 * 角色：妈妈，奶奶，老师...  
	 */
	private String contactRole;
	/**
	 * 是“签到”卡还是“签离”卡  
	 */
	private String cardType;
	/**
	 * 动态卡带回的心情内容  
	 */
	private String attendanceContent;
	/**
	 * 考勤图片地址  
	 */
	private String attendancePhoto;
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserPhoto() {
		return userPhoto;
	}
	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}
	/**
	 * Returned as stored; this class neither parses nor checks the time format.
	 */
	public String getCardTime() {
		return cardTime;
	}
	public void setCardTime(String cardTime) {
		this.cardTime = cardTime;
	}
	public String getContactRole() {
		return contactRole;
	}
	public void setContactRole(String contactRole) {
		this.contactRole = contactRole;
	}
	/**
	 * The sign-in or sign-out label is held as text, not a code, so any check against it is a
	 * string comparison.
	 */
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getAttendanceContent() {
		return attendanceContent;
	}
	public void setAttendanceContent(String attendanceContent) {
		this.attendanceContent = attendanceContent;
	}
	public String getAttendancePhoto() {
		return attendancePhoto;
	}
	public void setAttendancePhoto(String attendancePhoto) {
		this.attendancePhoto = attendancePhoto;
	}
	/**
	 * Prints every field, including the photo addresses, with unset values shown as the word null.
	 */
	@Override
	public String toString() {
		return "AttendanceInfoData [userId=" + userId + ", userName="
				+ userName + ", userPhoto=" + userPhoto + ", cardTime="
				+ cardTime + ", contactRole=" + contactRole + ", cardType="
				+ cardType + ", attendanceContent=" + attendanceContent
				+ ", attendancePhoto=" + attendancePhoto + "]";
	}
}
