package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * One page of the likes of a dynamic, with the number of all its likes.
 */
public class CDynamicEnjoyAndroidData extends AbstractAndroidResponse<CPvenjoyBean> {

	private static final long serialVersionUID = 1L;

	private Integer totalSize;

	public Integer getTotalSize() {
		return totalSize;
	}
}
