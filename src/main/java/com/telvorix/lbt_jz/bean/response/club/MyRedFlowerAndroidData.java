/*
 * Paged response for a user's red-flower records: a return code, one page of
 * MyRedFlowerContentBean entries, total record and page counts, and the overall flower total. It
 * declares all these fields itself instead of extending AbstractAndroidResponse.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class MyRedFlowerAndroidData implements Serializable{

	/**
	 * Starts at 10001 on every new instance, so a response built without calling setRtnCode
	 * carries that code.
	 */
	private int rtnCode=10001;
	/**
	 * Null until setRtnData runs; the int counters below default to 0.
	 */
	private List<MyRedFlowerContentBean> rtnData;
	private int total;//总条数
	private int totalPages;//总页数
	private int totalFlowers;//总共获得的小红花

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<MyRedFlowerContentBean> getRtnData() {
		return rtnData;
	}

	public void setRtnData(List<MyRedFlowerContentBean> rtnData) {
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

	public int getTotalFlowers() {
		return totalFlowers;
	}

	public void setTotalFlowers(int totalFlowers) {
		this.totalFlowers = totalFlowers;
	}
	
	
	
}
