/*
 * Generic, serializable base for response objects. It holds a return code that starts at 10001, a
 * list payload whose element type T is fixed by each subclass, and a result string. Subclasses may
 * add their own fields, and rtnData stays null unless it is set.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;
import java.util.List;

public abstract class AbstractAndroidResponse<T> implements Serializable {
	/**
	 * 转换后台对象为安卓专用的实体类
	 */
	private static final long serialVersionUID = 1L;
	
	// 返回码
	private int rtnCode=10001;
	
	// 内容数据信息
	private List<T> rtnData;
	
	private String result;//验证是否是姓名,身份证的结果

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<T> getRtnData() {
		return rtnData;
	}

	public void setRtnData(List<T> rtnData) {
		this.rtnData = rtnData;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
