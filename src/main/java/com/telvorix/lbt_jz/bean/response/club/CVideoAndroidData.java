package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 描述：班级空间-班级视频列表
 */
public class CVideoAndroidData extends AbstractAndroidResponse<CVideoBean> {
}
