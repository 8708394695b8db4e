package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * A month of a child's attendance, one "yyyy-MM-dd$HH:mm#HH:mm" entry (day, arrival,
 * leaving) a day.
 */
public class MyAttendanceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> attendances;

	public List<String> getAttendances() {
		return attendances;
	}
}
