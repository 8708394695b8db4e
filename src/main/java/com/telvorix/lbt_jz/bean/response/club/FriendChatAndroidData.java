/*
 * Generic Android response fixed to FriendChatBean items, adding only a serialVersionUID.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class FriendChatAndroidData extends AbstractAndroidResponse<FriendChatBean>{
	private static final long serialVersionUID = 1L;

}
