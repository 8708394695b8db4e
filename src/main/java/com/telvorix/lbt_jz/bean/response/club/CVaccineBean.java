/*
 * Vaccine entry that extends SortBarItem, so it can be passed wherever that type is expected. It
 * adds plain fields for vaccine details (name, recommended age, doses, notice, taboo, intro,
 * program, place, way) and per-user state (userId, age, isVaccine, warnTime). The class declares
 * no constructor of its own, so every field starts null and is filled through setters.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.component.sortbar.SortBarItem;

import java.io.Serializable;

/**
 * 描述：疫苗接种
 */
public class CVaccineBean extends SortBarItem implements Serializable{
	/**
	 * Every field is a boxed type or a String, so an unset value is null; code that unboxes an
	 * Integer here must check for null first.
	 */
	private Integer id;

	private String name;

	private Integer vaccineAge;

	private String recommendation;
	
	/**
	 * Held as a String, not a boolean, so its value is whatever text the source supplied.
	 */
	private String isFree;
	
	private Integer doses;
	
	private String notice;
	
	private String adrs;
	
	private String taboo;
	
	private String intro;
	
	private String program;
	
	private String vaccinePlace;
	
	private String vaccineWay;
	
	private Integer userId;

	/**
	 * age is text, while vaccineAge is an Integer; the class keeps the two independent and does
	 * nothing to sync them.
	 */
	private String age;
	
	private Integer isVaccine;
	
	private Integer warnTime;
	
	/**
	 * The user-state accessors come first; each getter and setter only reads or writes its own
	 * field.
	 */
	public Integer getWarnTime() {
		return warnTime;
	}
	public void setWarnTime(Integer warnTime) {
		this.warnTime = warnTime;
	}
	public Integer getIsVaccine() {
		return isVaccine;
	}
	public void setIsVaccine(Integer isVaccine) {
		this.isVaccine = isVaccine;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getVaccinePlace() {
		return vaccinePlace;
	}
	public void setVaccinePlace(String vaccinePlace) {
		this.vaccinePlace = vaccinePlace;
	}
	public String getVaccineWay() {
		return vaccineWay;
	}
	public void setVaccineWay(String vaccineWay) {
		this.vaccineWay = vaccineWay;
	}
	public String getProgram() {
		return program;
	}
	public void setProgram(String program) {
		this.program = program;
	}
	public String getIntro() {
		return intro;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public String getTaboo() {
		return taboo;
	}
	public void setTaboo(String taboo) {
		this.taboo = taboo;
	}
	public String getAdrs() {
		return adrs;
	}
	public void setAdrs(String adrs) {
		this.adrs = adrs;
	}
	public String getNotice() {
		return notice;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	public Integer getDoses() {
		return doses;
	}
	public void setDoses(Integer doses) {
		this.doses = doses;
	}
	public String getIsFree() {
		return isFree;
	}
	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}
	public Integer getVaccineAge() {
		return vaccineAge;
	}
	public void setVaccineAge(Integer vaccineAge) {
		this.vaccineAge = vaccineAge;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRecommendation() {
		return recommendation;
	}
	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
	}

	
}
