/*
 * Android response typed to NoticeBean, adding only a fixed serialVersionUID to the inherited
 * fields.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class NoticeAndroidData extends AbstractAndroidResponse<NoticeBean> {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
}
