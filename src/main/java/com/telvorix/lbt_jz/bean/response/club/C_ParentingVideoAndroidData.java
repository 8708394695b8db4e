package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 描述：班级空间-育儿视频-列表
 */
public class C_ParentingVideoAndroidData extends AbstractAndroidResponse<C_ParentingVideoBean> {
}
