/*
 * Like response whose payload starts as an empty ArrayList.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.ArrayList;

/** 
 * 赞的动态数据
 */
public class CPvenjoyAndroidData extends AbstractAndroidResponse<CPvenjoyBean> {

	/**
	 * Sets the payload here, so each new instance starts with a list ready to fill.
	 */
	public CPvenjoyAndroidData(){
		setRtnData(new ArrayList<CPvenjoyBean>());
	}

}
