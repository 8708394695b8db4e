package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 安卓客户端响应 实体bean
 */
public class PayBusinessAndroidData extends
		AbstractAndroidResponse<PayBusinessBean> {

}
