package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 获取资源 手机安卓应用响应实体bean
 */
public class ResourceAndroidData extends AbstractAndroidResponse<ResourceBean> {

}
