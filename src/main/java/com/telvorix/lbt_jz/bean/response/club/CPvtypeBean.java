package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A type that an uploaded photo or video can be filed under; upType is the id of its
 * parent type.
 */
public class CPvtypeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer typeId;
	private String typeName;
	private Integer upType;

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Integer getUpType() {
		return upType;
	}
}
