/*
 * Holds one display entry for a membership feature: an icon URL, the text shown and a link URL.
 * All three are strings passed through plain accessors with no URL check, so each may be null.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * 显示的VIP系列的信息
 *
 */
public class VipInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/** 图片的Url */
	private String iconUrl;
	/** 显示的文字 */
	private String moduleName;
	/** 链接Url */
	private String infoUrl;
	
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public String getModuleName() {
		return moduleName;
	}
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	public String getInfoUrl() {
		return infoUrl;
	}
	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}
}
