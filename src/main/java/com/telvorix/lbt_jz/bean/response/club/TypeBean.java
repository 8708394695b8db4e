/*
 * Holds a picture address, a description and an id; the three-argument constructor fills all
 * three, while the no-argument one leaves them null, and nothing here sets them later.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A category or age range of the parenting articles.
 */
public class TypeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String typePicUrl;
	private String typeDesc;
	private Integer typeId;

	public TypeBean() {
	}

	public TypeBean(String typePicUrl, String typeDesc, Integer typeId) {
		this.typePicUrl = typePicUrl;
		this.typeDesc = typeDesc;
		this.typeId = typeId;
	}

	public String getTypePicUrl() {
		return typePicUrl;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public Integer getTypeId() {
		return typeId;
	}
}
