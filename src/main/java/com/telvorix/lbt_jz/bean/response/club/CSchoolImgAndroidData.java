package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * The addresses of a school's pictures.
 */
public class CSchoolImgAndroidData extends AbstractAndroidResponse<String> {

	private static final long serialVersionUID = 1L;
}
