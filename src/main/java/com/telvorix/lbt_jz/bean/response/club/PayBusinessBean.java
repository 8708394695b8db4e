/*
 * Android payload that pairs the list of PayBusiness entries with a flag telling whether a safety
 * contact has been set.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * 安卓客户端响应 实体bean
 */
public class PayBusinessBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 为空时，为否
	 */
	private Boolean settingSafetyContact;

	/**
	 * 业务明细
	 */
	private List<PayBusiness> payBusiness;

	/**
	 * Returns the list as stored, null until setPayBusiness runs.
	 */
	public List<PayBusiness> getPayBusiness() {
		return payBusiness;
	}

	public void setPayBusiness(List<PayBusiness> payBusiness) {
		this.payBusiness = payBusiness;
	}

	/**
	 * Returns the Boolean wrapper, so a caller writing if (getSettingSafetyContact()) throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean getSettingSafetyContact() {
		return settingSafetyContact;
	}

	public void setSettingSafetyContact(Boolean settingSafetyContact) {
		this.settingSafetyContact = settingSafetyContact;
	}
}
