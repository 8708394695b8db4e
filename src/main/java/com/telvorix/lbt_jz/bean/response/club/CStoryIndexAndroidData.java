/*
 * Index-screen response that adds two collections to the generic list response it extends:
 * lookedList, a flat list of specials, and typeOfStorys, a list of maps.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.List;
import java.util.Map;

/**
 * 描述：儿童故事-列表-首页
 */
public class CStoryIndexAndroidData extends AbstractAndroidResponse<CStorySpecialBean> {

	private List<CStorySpecialBean> lookedList;
	/**
	 * Each element is a map from a String key to its own list of specials, so readers loop over
	 * the maps and then over each entry.
	 */
	private List<Map<String, List<CStorySpecialBean>>> typeOfStorys;
	public List<CStorySpecialBean> getLookedList() {
		return lookedList;
	}
	public void setLookedList(List<CStorySpecialBean> lookedList) {
		this.lookedList = lookedList;
	}
	public List<Map<String, List<CStorySpecialBean>>> getTypeOfStorys() {
		return typeOfStorys;
	}
	public void setTypeOfStorys(List<Map<String, List<CStorySpecialBean>>> typeOfStorys) {
		this.typeOfStorys = typeOfStorys;
	}
}
