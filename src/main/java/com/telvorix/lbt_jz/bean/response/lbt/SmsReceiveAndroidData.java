/*
 * Binds AbstractAndroidResponse to SmsReceiveBean with a fixed serialVersionUID and nothing else.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class SmsReceiveAndroidData extends AbstractAndroidResponse<SmsReceiveBean>{
	private static final long serialVersionUID = 1L;
	
}
