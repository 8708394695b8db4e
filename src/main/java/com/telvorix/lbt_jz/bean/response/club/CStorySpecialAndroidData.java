package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.List;

/**
 * One page of story albums with the number of all of them. index is the page the
 * request asked for; names holds the story masters' names.
 */
public class CStorySpecialAndroidData extends AbstractAndroidResponse<CStorySpecialBean> {

	private static final long serialVersionUID = 1L;

	private int total;
	private int index;
	private List<String> names;

	public int getTotal() {
		return total;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public List<String> getNames() {
		return names;
	}
}
