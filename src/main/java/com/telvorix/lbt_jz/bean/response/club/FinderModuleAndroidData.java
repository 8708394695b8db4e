package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * The modules (categories) of the parenting articles.
 */
public class FinderModuleAndroidData extends AbstractAndroidResponse<FinderModuleBean> {

	private static final long serialVersionUID = 1L;
}
