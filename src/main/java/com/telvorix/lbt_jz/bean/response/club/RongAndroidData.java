/*
 * Android response typed to RongBean, adding nothing beyond a fixed serialVersionUID.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class RongAndroidData extends AbstractAndroidResponse<RongBean>  {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
	
	
	
	
}
