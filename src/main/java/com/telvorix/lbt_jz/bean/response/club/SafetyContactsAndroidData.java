package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 安卓客户端 patriarch 安全联系人响应实体
 */
public class SafetyContactsAndroidData extends AbstractAndroidResponse<SafetyContactsBean> {
}
