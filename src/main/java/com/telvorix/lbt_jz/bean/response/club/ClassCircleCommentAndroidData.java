package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * The comments of a class-circle dynamic or a discover article.
 */
public class ClassCircleCommentAndroidData extends AbstractAndroidResponse<ClassCircleCommentContentBean> {

	private static final long serialVersionUID = 1L;
}
