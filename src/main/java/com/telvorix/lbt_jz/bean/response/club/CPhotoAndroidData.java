/*
 * Response type whose payload is typed as CPhotoBean, adding no fields.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/** 
 * 照片数据
 */
public class CPhotoAndroidData extends AbstractAndroidResponse<CPhotoBean> {


	private static final long serialVersionUID = 1L;

}
