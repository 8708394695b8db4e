package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * APP广告接口返回的数据
 */
public class AppAdAndroidData extends AbstractAndroidResponse<AppAdData> {

	
	
}
