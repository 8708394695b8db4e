/*
 * Response type with an Object payload and no fields of its own.
 */
package com.telvorix.lbt_jz.bean.response;

public class UserBackAndroidData extends AbstractAndroidResponse<Object> {

	private static final long serialVersionUID = 1L;

}
