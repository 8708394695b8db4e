/*
 * Binds AbstractAndroidResponse to Object, leaving the payload type open, and adds no other
 * members.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class FeedBackAndroidData extends AbstractAndroidResponse<Object> {
	private static final long serialVersionUID = 1L;
}
