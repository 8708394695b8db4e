package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 安卓客户端，patriarch 安全角色--手机端响应bean
 */
public class SafetyContactRoleAndroidData extends AbstractAndroidResponse<ContactRole> {


}
