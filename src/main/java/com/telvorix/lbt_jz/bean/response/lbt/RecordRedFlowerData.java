/*
 * Carries an int return code and a list of strings through plain accessors.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;
import java.util.List;

public class RecordRedFlowerData implements Serializable {

	/**
	 * 记录送小红花的照片名称
	 */	
	private int rtnCode=10001;
	private List<String> rtnData;
	
	/**
	 * Returns 10001 unless setRtnCode has replaced the initial value.
	 */
	public int getRtnCode() {
		return rtnCode;
	}
	
	public void setRtnCode(int block) {
		this.rtnCode = block;
	}
	public List<String> getRtnData() {
		return rtnData;
	}

	public void setRtnData(List<String> rtnData) {
		this.rtnData = rtnData;
	}
}
