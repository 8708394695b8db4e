/*
 * Binds AbstractAndroidResponse to SmsSendUserBean and adds only a fixed serialVersionUID.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class SmsSendUserAndroidData extends AbstractAndroidResponse<SmsSendUserBean>{
	private static final long serialVersionUID = 1L;
	
}
