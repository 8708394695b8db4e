/*
 * Holds a role id, a level, a unit id and name, and an upper unit's id and name, all as boxed
 * values with getters and setters. Unlike the other response beans, it declares no
 * serialVersionUID, so serialization uses one computed by the JVM from the class's structure.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

/**
 * <p>
 * Description:角色下的所拥有的教育单位
 */
public class RoleEduUnitBean implements Serializable {
	private Integer roleId;
	private Integer level;
	private Integer unitId;
	/**
	 * upUnit and upUnitName are independent fields; setting one neither sets nor checks the other.
	 */
	private Integer upUnit;
	private String unitName;
	private String upUnitName;

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getUnitId() {
		return unitId;
	}

	public void setUnitId(Integer unitId) {
		this.unitId = unitId;
	}

	public Integer getUpUnit() {
		return upUnit;
	}

	public void setUpUnit(Integer upUnit) {
		this.upUnit = upUnit;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getUpUnitName() {
		return upUnitName;
	}

	public void setUpUnitName(String upUnitName) {
		this.upUnitName = upUnitName;
	}
}
