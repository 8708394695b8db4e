/*
 * Binds AbstractAndroidResponse to TypeBean with a fixed serialVersionUID and no other members.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class TypeAndroidData extends AbstractAndroidResponse<TypeBean> {
	private static final long serialVersionUID = 1L;
}
