/*
 * Holds the basic membership's monthly, half-yearly and yearly prices as Double values, set and
 * read through plain accessors.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * 普通会员
 */
public class BaseVipBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * A Double wrapper, so a price that was never set reads as null rather than 0.0.
	 */
	private Double month_price;
	private Double half_year_price;
	private Double year_price;
	
	public Double getMonth_price() {
		return month_price;
	}
	public void setMonth_price(Double month_price) {
		this.month_price = month_price;
	}
	public Double getHalf_year_price() {
		return half_year_price;
	}
	public void setHalf_year_price(Double half_year_price) {
		this.half_year_price = half_year_price;
	}
	public Double getYear_price() {
		return year_price;
	}
	public void setYear_price(Double year_price) {
		this.year_price = year_price;
	}
	
	
}
