/*
 * Paged response for new messages: a return code, one page of NewMessageContentBean entries and
 * total record and page counts.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class NewMessageAndroidData implements Serializable{

	/**
	 * Defaults to 10001 on every new instance unless setRtnCode overrides it.
	 */
	private int rtnCode=10001;
	/**
	 * Null until set, while total and totalPages default to 0.
	 */
	private List<NewMessageContentBean> rtnData;
	private int total;//总条数
	private int totalPages;//总页数
	public int getRtnCode() {
		return rtnCode;
	}
	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}
	public List<NewMessageContentBean> getRtnData() {
		return rtnData;
	}
	public void setRtnData(List<NewMessageContentBean> rtnData) {
		this.rtnData = rtnData;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public int getTotalPages() {
		return totalPages;
	}
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	/**
	 * Prints the code, the list and both counts, with the list rendered through each element's own
	 * toString.
	 */
	@Override
	public String toString() {
		return "FinderContentAndroidData [rtnCode=" + rtnCode + ", rtnData="
				+ rtnData + ", total=" + total + ", totalPages=" + totalPages
				+ "]";
	}
}
