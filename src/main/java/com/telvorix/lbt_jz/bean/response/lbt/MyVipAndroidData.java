/*
 * Binds AbstractAndroidResponse to MyVipBean and adds a separate myVipBean field, whose accessors
 * read and write only that field.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 用户的会员状态
 */
public class MyVipAndroidData extends AbstractAndroidResponse<MyVipBean>{
	private static final long serialVersionUID = 1L;
	private MyVipBean myVipBean;

	public MyVipBean getMyVipBean() {
		return myVipBean;
	}

	public void setMyVipBean(MyVipBean myVipBean) {
		this.myVipBean = myVipBean;
	}
	
}
