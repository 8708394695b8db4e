/*
 * Android response for MyMessageBean entries whose data list is created at construction.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.ArrayList;

public class MyMessageAndroidData extends AbstractAndroidResponse<MyMessageBean> {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A fresh instance therefore starts with an empty ArrayList rather than no list.
	 */
	public MyMessageAndroidData(){
		this.setRtnData(new ArrayList<MyMessageBean>());
	}
	
}
