/*
 * Serializable department record holding ids, names and a level, with getters and setters only.
 * All fields are boxed, so any of them may be null when unset.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

/**
 * <p>
 * Description:部门
 */
public class DeptBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * deptId and updateId are separate Integers, and nothing here keeps them equal or related.
	 */
	private Integer deptId;
	private String deptName;
	private String upName;
	private Integer updateId;//sp优化比较的标准
	
	/**
	 * level is stored as given with no range check, and it is null until set.
	 */
	private Integer level;

	public String getUpName() {
		return upName;
	}

	public void setUpName(String upName) {
		this.upName = upName;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public Integer getUpdateId() {
		return updateId;
	}

	public void setUpdateId(Integer updateId) {
		this.updateId = updateId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

}
