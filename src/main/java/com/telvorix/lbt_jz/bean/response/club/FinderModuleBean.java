/*
 * typeId is fixed once the bean is filled, while setName lets the shown name be replaced in place.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A module of the discover tab.
 */
public class FinderModuleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer typeId;
	private String name;

	public Integer getTypeId() {
		return typeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
