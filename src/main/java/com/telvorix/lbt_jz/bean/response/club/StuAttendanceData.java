/*
 * Holds one student's card-swipe attendance record: an Integer student id, a swipe date, a general
 * swipe time, two further swipe times and a temperature. Every field except the id is a string,
 * and the plain accessors store and return the values without parsing or checking them, so any
 * field may be null.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class StuAttendanceData implements Serializable {
	private Integer studentId;// 学生ID
	private String cardDate;// 刷卡日期
	private String cardTime;// 刷卡时间
	private String oneCardTime;// 刷卡时间1
	private String twoCardTime;// 刷卡时间2
	/**
	 * Kept as a string, so no numeric format or range is enforced.
	 */
	private String temperature;//学生体温

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}

	public String getCardDate() {
		return cardDate;
	}

	public void setCardDate(String cardDate) {
		this.cardDate = cardDate;
	}

	public String getCardTime() {
		return cardTime;
	}

	public void setCardTime(String cardTime) {
		this.cardTime = cardTime;
	}

	public String getOneCardTime() {
		return oneCardTime;
	}

	public void setOneCardTime(String oneCardTime) {
		this.oneCardTime = oneCardTime;
	}

	public String getTwoCardTime() {
		return twoCardTime;
	}

	public void setTwoCardTime(String twoCardTime) {
		this.twoCardTime = twoCardTime;
	}

	public String getTemperature() {
		return temperature;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	
	
	
	

}
