package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * One day cell of the attendance calendar. A day is empty until it is given the times
 * of a card swipe.
 */
public class AttendanceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String date;
	private String day;
	private String enterTime;
	private String leaveTime;
	private boolean empty = true;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getEnterTime() {
		return enterTime;
	}

	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}

	public String getLeaveTime() {
		return leaveTime;
	}

	public void setLeaveTime(String leaveTime) {
		this.leaveTime = leaveTime;
	}

	public boolean isEmpty() {
		return empty;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}
}
