package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/** 
 * 摄像头管理数据
 */
public class CCameraManageAndroidData extends AbstractAndroidResponse<CCameraManageData> {

}
