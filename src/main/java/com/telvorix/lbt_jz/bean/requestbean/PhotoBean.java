/*
 * Holds three String fields for a photo, with getters and setters and no checks. shoottime is kept
 * as text, so no date format is parsed or enforced here, and each field starts as null.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class PhotoBean {
	private String name;
	private String shoottime;
	private String thumbpath;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThumbpath() {
		return thumbpath;
	}

	public void setThumbpath(String thumbpath) {
		this.thumbpath = thumbpath;
	}

	public String getShoottime() {
		return shoottime;
	}

	public void setShoottime(String shoottime) {
		this.shoottime = shoottime;
	}

}
