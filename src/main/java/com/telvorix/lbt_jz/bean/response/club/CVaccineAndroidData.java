package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * The vaccines of a child; index is the page the request asked for.
 */
public class CVaccineAndroidData extends AbstractAndroidResponse<CVaccineBean> {

	private static final long serialVersionUID = 1L;

	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
