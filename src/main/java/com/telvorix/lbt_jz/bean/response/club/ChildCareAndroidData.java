package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of parenting articles with the number of all of them, and the category and
 * age lists to filter by. items holds the articles that a batch request was about.
 */
public class ChildCareAndroidData extends AbstractAndroidResponse<ChildCareBean> {

	private static final long serialVersionUID = 1L;

	private List<TypeBean> typeList;
	private List<TypeBean> ageList;
	private Integer total;
	private ArrayList<ChildCareBean> items;

	public List<TypeBean> getTypeList() {
		return typeList;
	}

	public List<TypeBean> getAgeList() {
		return ageList;
	}

	public Integer getTotal() {
		return total;
	}

	public ArrayList<ChildCareBean> getItems() {
		return items;
	}

	public void setItems(ArrayList<ChildCareBean> items) {
		this.items = items;
	}
}
