/*
 * Binds AbstractAndroidResponse to SmsSendBean and adds a teacherBean field. That field's getter
 * and setter touch only the field, and it stays null until set.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;
import com.telvorix.lbt_jz.bean.response.TeacherBean;

public class SmsSendAndroidData extends AbstractAndroidResponse<SmsSendBean>{
	private static final long serialVersionUID = 1L;
	private TeacherBean teacherBean;

	public TeacherBean getTeacherBean() {
		return teacherBean;
	}

	public void setTeacherBean(TeacherBean teacherBean) {
		this.teacherBean = teacherBean;
	}
	
}
