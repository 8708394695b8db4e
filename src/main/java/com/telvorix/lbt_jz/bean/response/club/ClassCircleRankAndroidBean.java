package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * The flower ranking of a class.
 */
public class ClassCircleRankAndroidBean extends AbstractAndroidResponse<ClassCircleRankSecondBean> {

	private static final long serialVersionUID = 1L;
}
