package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * The storage conditions (used and total size) of a user.
 */
public class CConditionAndroidData extends AbstractAndroidResponse<CConditionBean> {

	private static final long serialVersionUID = 1L;
}
