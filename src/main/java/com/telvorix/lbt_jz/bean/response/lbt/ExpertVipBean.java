/*
 * Holds the expert membership's monthly, half-yearly and yearly prices, together with present and
 * info texts for the half-year and year plans. Every member is a plain field with a getter and
 * setter, and none is checked or derived from another.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * 专家会员
 */
public class ExpertVipBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Prices are Double wrappers, so an unset price reads null, not 0.0.
	 */
	private Double month_price;
	private Double half_year_price;
	private Double year_price;
	/**
	 * Present and info texts exist only for the half-year and year plans; the monthly plan has
	 * neither.
	 */
	private String half_year_present;
	private String year_present;
	/**
	 * The info fields use camelCase while the price and present fields use underscores, and each
	 * accessor name follows its field name as written.
	 */
	private String  halfYearInfo;
	private String  yearInfo;
	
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
	public String getHalf_year_present() {
		return half_year_present;
	}
	public void setHalf_year_present(String half_year_present) {
		this.half_year_present = half_year_present;
	}
	public String getYear_present() {
		return year_present;
	}
	public void setYear_present(String year_present) {
		this.year_present = year_present;
	}
	public String getHalfYearInfo() {
		return halfYearInfo;
	}
	public void setHalfYearInfo(String halfYearInfo) {
		this.halfYearInfo = halfYearInfo;
	}
	public String getYearInfo() {
		return yearInfo;
	}
	public void setYearInfo(String yearInfo) {
		this.yearInfo = yearInfo;
	}
	
	
}
