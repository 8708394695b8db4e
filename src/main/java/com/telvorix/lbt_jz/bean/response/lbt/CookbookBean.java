/*
 * Holds one cookbook entry for a school: its id, the school id, an addBy id, a type code, a date
 * string and the content text. Values pass through plain accessors without checks, and toString
 * prints them all.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

public class CookbookBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer cookbookId;
	private Integer schoolId;
	private Integer addBy;
	/**
	 * The type is an Integer code, and this class defines no values for it.
	 */
	private Integer cookBookType;
	/**
	 * The date is a plain string; no format is parsed or enforced.
	 */
	private String cookBookDate;
	private String cookBookContent;
	public Integer getCookbookId() {
		return cookbookId;
	}
	public void setCookbookId(Integer cookbookId) {
		this.cookbookId = cookbookId;
	}
	public Integer getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}
	public Integer getAddBy() {
		return addBy;
	}
	public void setAddBy(Integer addBy) {
		this.addBy = addBy;
	}
	public Integer getCookBookType() {
		return cookBookType;
	}
	public void setCookBookType(Integer cookBookType) {
		this.cookBookType = cookBookType;
	}
	public String getCookBookDate() {
		return cookBookDate;
	}
	public void setCookBookDate(String cookBookDate) {
		this.cookBookDate = cookBookDate;
	}
	public String getCookBookContent() {
		return cookBookContent;
	}
	public void setCookBookContent(String cookBookContent) {
		this.cookBookContent = cookBookContent;
	}
	/**
	 * Prints fields in case-sensitive alphabetical order of their names rather than in declaration
	 * order, so cookBookType comes before cookbookId. Unset fields print as null.
	 */
	@Override
	public String toString() {
		return "CookbookBean [addBy=" + addBy + ", cookBookContent="
				+ cookBookContent + ", cookBookDate=" + cookBookDate
				+ ", cookBookType=" + cookBookType + ", cookbookId="
				+ cookbookId + ", schoolId=" + schoolId + "]";
	}
	
}
