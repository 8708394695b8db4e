/*
 * Story-type list response whose constructor sets rtnData to an empty ArrayList, so items can be
 * added without a null check.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.ArrayList;

/**
 * 描述：儿童故事-故事-类型
 */
public class CStoryTypeAndroidData extends AbstractAndroidResponse<CStoryTypeBean> {

	public CStoryTypeAndroidData() {
		setRtnData(new ArrayList<CStoryTypeBean>());
	}
}
