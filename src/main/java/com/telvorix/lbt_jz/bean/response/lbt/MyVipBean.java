/*
 * Describes a user's membership state: a month count, pay and service type codes, start and end
 * times as strings, the price beans of the basic and expert tiers, and two lists of VipInfoBean
 * entries. Every member is a plain field with a getter and setter, and each setter stores the
 * object reference it is given, including the lists.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的会员状态
 */
public class MyVipBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The three int codes default to 0 when unset, and this class defines no meaning for their
	 * values.
	 */
	private int monthCount;
	private int payType;
	private int serivceType;
	
	/** 开始时间 */
	private String startTime;
	/** 截至时间 */
	private String endTime;
	
	/**
	 * Both price beans stay null until set, so readers must check them before reading a price.
	 */
	private BaseVipBean baseVipBean;
	private ExpertVipBean expertVipBean;
	
	/**
	 * Both lists stay null until their setters run, so readers must handle null as well as an
	 * empty list.
	 */
	private List<VipInfoBean> baseInfoList;
	private List<VipInfoBean> expertInfoList;
	
	
	public int getSerivceType() {
		return serivceType;
	}

	public void setSerivceType(int serivceType) {
		this.serivceType = serivceType;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public int getMonthCount() {
		return monthCount;
	}

	public void setMonthCount(int monthCount) {
		this.monthCount = monthCount;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public BaseVipBean getBaseVipBean() {
		return baseVipBean;
	}

	public void setBaseVipBean(BaseVipBean baseVipBean) {
		this.baseVipBean = baseVipBean;
	}

	public ExpertVipBean getExpertVipBean() {
		return expertVipBean;
	}

	public void setExpertVipBean(ExpertVipBean expertVipBean) {
		this.expertVipBean = expertVipBean;
	}

	public List<VipInfoBean> getBaseInfoList() {
		return baseInfoList;
	}

	public void setBaseInfoList(List<VipInfoBean> baseInfoList) {
		this.baseInfoList = baseInfoList;
	}

	public List<VipInfoBean> getExpertInfoList() {
		return expertInfoList;
	}

	public void setExpertInfoList(List<VipInfoBean> expertInfoList) {
		this.expertInfoList = expertInfoList;
	}

	
	
	
}
