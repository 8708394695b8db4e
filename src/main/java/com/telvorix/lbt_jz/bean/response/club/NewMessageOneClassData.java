/*
 * Response holding a return code and a single ClassCircleContentBean instead of a list.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class NewMessageOneClassData implements  Serializable {
	/**
	 * Defaults to 10001 on every new instance.
	 */
	private int rtnCode=10001;
	private ClassCircleContentBean rtnData;
	
	public int getRtnCode() {
		return rtnCode;
	}
	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}
	public ClassCircleContentBean getRtnData() {
		return rtnData;
	}
	public void setRtnData(ClassCircleContentBean rtnData) {
		this.rtnData = rtnData;
	}
	
	
}
