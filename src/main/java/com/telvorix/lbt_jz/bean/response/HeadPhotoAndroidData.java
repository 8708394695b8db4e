/*
 * Fixes the base response's payload type to Object and adds no fields or behavior.
 */
package com.telvorix.lbt_jz.bean.response;

public class HeadPhotoAndroidData extends AbstractAndroidResponse<Object>{
	/**
	 * 修改头像
	 */
	private static final long serialVersionUID = 1L;
	
}
