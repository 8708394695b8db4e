/*
 * Holds no queries of its own; it only passes a context to BaseDao.
 */
package com.telvorix.lbt_jz.dao;

import android.content.Context;

import com.telvorix.lbt_jz.util.Logger;

public class UnitDao extends BaseDao {

	private Logger log = Logger.initWithTag("TUnitDao");
	
	/**
	 * 构造函数
	 * @param mContext 上下文
	 */
	public UnitDao(Context mContext) {
		super(mContext);
	}
}
