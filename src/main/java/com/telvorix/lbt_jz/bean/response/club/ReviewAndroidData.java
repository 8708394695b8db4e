package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * One page of the comments of a dynamic, with the number of all of them.
 */
public class ReviewAndroidData extends AbstractAndroidResponse<ClassCircleCommentContentBean> {

	private static final long serialVersionUID = 1L;

	private Integer totalSize;

	public Integer getTotalSize() {
		return totalSize;
	}
}
