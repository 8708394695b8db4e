package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * A paid service that the school offers, with the user's purchases of it, its ways to pay
 * and its charge items.
 */
public class PayBusiness implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer serviceType;
	private Integer serverStatus;
	private String name;
	private String serviceDesc;
	private Double price;
	private List<MyPayBusiness> myPayBusiness;
	private List<PayBusinessPayType> serverPayTypes;
	private List<PayBusinessPayType> payBusiness;

	public Integer getServiceType() {
		return serviceType;
	}

	public Integer getServerStatus() {
		return serverStatus;
	}

	public String getName() {
		return name;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public Double getPrice() {
		return price;
	}

	public List<MyPayBusiness> getMyPayBusiness() {
		return myPayBusiness;
	}

	public List<PayBusinessPayType> getServerPayTypes() {
		return serverPayTypes;
	}

	public List<PayBusinessPayType> getPayBusiness() {
		return payBusiness;
	}
}
