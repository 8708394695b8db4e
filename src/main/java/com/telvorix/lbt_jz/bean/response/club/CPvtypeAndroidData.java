package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/** 
 * 动态fid-vtag对应表
 */
public class CPvtypeAndroidData extends AbstractAndroidResponse<CPvtypeBean> {




	
}
