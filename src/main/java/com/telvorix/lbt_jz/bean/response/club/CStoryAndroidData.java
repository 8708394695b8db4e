/*
 * Short-video response that adds a total and its own list of CStoryBean beside the inherited
 * payload.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.List;

/**
 * 短视频图片接口返回的数据
 */
public class CStoryAndroidData extends AbstractAndroidResponse<CStoryBean> {
	
	/**
	 * Primitive, so 0 until set.
	 */
	private int total;
	/**
	 * Package-visible and not initialized, so it is null until setcStoryBeans runs.
	 */
	List<CStoryBean> cStoryBeans;
	public List<CStoryBean> getcStoryBeans() {
		return cStoryBeans;
	}
	public void setcStoryBeans(List<CStoryBean> cStoryBeans) {
		this.cStoryBeans = cStoryBeans;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
}
