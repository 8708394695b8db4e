package com.telvorix.lbt_jz.bean.response;

import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * What a log-in returns for a parent account: the children with their teachers, modules, upload
 * types and limits, and the account's settings.
 */
public class LoginStudent implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vLoginNo;
	private String vLoginPwd;
	private String sMessage;
	private String vStoryPath;
	private String vVoicePath;
	private String serviceUrl;
	/**
	 * 1 when the app must be updated before use.
	 */
	private int iForceUpdate;
	private List<StudentBean> students;
	private List<TeacherBean> teachers;
	private List<ModuleBean> modules;
	private List<CPvtypeBean> pvtypes;
	private List<RuleBean> ruleBeans;

	public String getvLoginNo() {
		return vLoginNo;
	}

	public String getvLoginPwd() {
		return vLoginPwd;
	}

	public String getsMessage() {
		return sMessage;
	}

	public String getvStoryPath() {
		return vStoryPath;
	}

	public String getvVoicePath() {
		return vVoicePath;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public int getiForceUpdate() {
		return iForceUpdate;
	}

	public List<StudentBean> getStudents() {
		return students;
	}

	public List<TeacherBean> getTeachers() {
		return teachers;
	}

	public List<ModuleBean> getModules() {
		return modules;
	}

	public List<CPvtypeBean> getPvtypes() {
		return pvtypes;
	}

	public List<RuleBean> getRuleBeans() {
		return ruleBeans;
	}
}
