/*
 * Binds AbstractAndroidResponse to SmsCollectBean with a fixed serialVersionUID and nothing else.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class SmsCollectAndroidData extends AbstractAndroidResponse<SmsCollectBean>{
	private static final long serialVersionUID = 1L;
	
}
