/*
 * Binds AbstractAndroidResponse to String and adds a yeePayUrl field, whose accessors store and
 * return it without any URL check.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class YeePayAndroidData extends AbstractAndroidResponse<String> {
	private static final long serialVersionUID = 1L;
	/** 易宝的交易Url */
	private String yeePayUrl;

	public String getYeePayUrl() {
		return yeePayUrl;
	}

	public void setYeePayUrl(String yeePayUrl) {
		this.yeePayUrl = yeePayUrl;
	}
	
	
	
}
