package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

/**
 * A teacher of a student. isOrd is 0 when the teacher has not ordered the SMS service.
 */
public class TeacherBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int teacherId;
	private String teacherName;
	private int studentId;
	private int isOrd;

	public int getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public int getStudentId() {
		return studentId;
	}

	public void setStudentId(int studentId) {
		this.studentId = studentId;
	}

	public int getIsOrd() {
		return isOrd;
	}
}
