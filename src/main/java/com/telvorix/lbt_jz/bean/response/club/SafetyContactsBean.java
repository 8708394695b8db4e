/*
 * Holds up to four safety contacts for one user as a flat serializable record. Each slot, first
 * through fourth, has its own card number, name, role, photo and bind flag, all set and read
 * through plain getters and setters with no checks. Nothing ties the slots together, so a caller
 * filling one slot must set each of its fields separately. Every field left unset stays null,
 * except isnew, which stays false. toString gives a one-line text form of most fields.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class SafetyContactsBean implements Serializable{
	/**
	 * Kept at 1L so serialized forms stay readable across compatible field changes; an
	 * incompatible change needs a new value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A primitive, so it reads false until setIsnew is called, and a bean built without setting it
	 * counts as old data by this flag.
	 */
	private boolean isnew;//ture为新数据，false旧数据
	/**
	 * Card numbers are strings, one per slot; this one belongs to the fourth slot even though it
	 * is declared first.
	 */
	private String fourthCardNo;
	private String firstCardNo;
	private String secondCardNo;
	private String thirdCardNo;
	/**
	 * Integer, so it is null when never set, and unboxing it then throws NullPointerException.
	 */
	private Integer userId;
	private String firstName;
	/**
	 * Roles are Integer wrappers, so a missing role shows as null rather than zero.
	 */
	private Integer firstRole;
	private String firstPhoto;
	private String secondName;
	private Integer secondRole;
	private String secondPhoto;
	private String thirdName;
	private Integer thirdRole;
	private String thirdPhoto;
	private String fourthName;
	private Integer fourthRole;
	private String fourthPhoto;
	/**
	 * Boolean wrappers give each slot three states: true, false, or null when the flag was never
	 * set.
	 */
	private Boolean firstIsBind;
	private Boolean secondIsBind;
	private Boolean thirdIsBind;
	private Boolean fourthIsBind;
	/**
	 * The accessor name applies the boolean is-prefix to the field name isnew.
	 */
	public boolean isIsnew() {
		return isnew;
	}
	public void setIsnew(boolean isnew) {
		this.isnew = isnew;
	}
	public String getFourthCardNo() {
		return fourthCardNo;
	}
	public void setFourthCardNo(String fourthCardNo) {
		this.fourthCardNo = fourthCardNo;
	}
	public String getFirstCardNo() {
		return firstCardNo;
	}
	public void setFirstCardNo(String firstCardNo) {
		this.firstCardNo = firstCardNo;
	}
	public String getSecondCardNo() {
		return secondCardNo;
	}
	public void setSecondCardNo(String secondCardNo) {
		this.secondCardNo = secondCardNo;
	}
	public String getThirdCardNo() {
		return thirdCardNo;
	}
	public void setThirdCardNo(String thirdCardNo) {
		this.thirdCardNo = thirdCardNo;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public Integer getFirstRole() {
		return firstRole;
	}
	public void setFirstRole(Integer firstRole) {
		this.firstRole = firstRole;
	}
	public String getFirstPhoto() {
		return firstPhoto;
	}
	public void setFirstPhoto(String firstPhoto) {
		this.firstPhoto = firstPhoto;
	}
	public String getSecondName() {
		return secondName;
	}
	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}
	public Integer getSecondRole() {
		return secondRole;
	}
	public void setSecondRole(Integer secondRole) {
		this.secondRole = secondRole;
	}
	public String getSecondPhoto() {
		return secondPhoto;
	}
	public void setSecondPhoto(String secondPhoto) {
		this.secondPhoto = secondPhoto;
	}
	public String getThirdName() {
		return thirdName;
	}
	public void setThirdName(String thirdName) {
		this.thirdName = thirdName;
	}
	public Integer getThirdRole() {
		return thirdRole;
	}
	public void setThirdRole(Integer thirdRole) {
		this.thirdRole = thirdRole;
	}
	public String getThirdPhoto() {
		return thirdPhoto;
	}
	public void setThirdPhoto(String thirdPhoto) {
		this.thirdPhoto = thirdPhoto;
	}
	public String getFourthName() {
		return fourthName;
	}
	public void setFourthName(String fourthName) {
		this.fourthName = fourthName;
	}
	public Integer getFourthRole() {
		return fourthRole;
	}
	public void setFourthRole(Integer fourthRole) {
		this.fourthRole = fourthRole;
	}
	public String getFourthPhoto() {
		return fourthPhoto;
	}
	public void setFourthPhoto(String fourthPhoto) {
		this.fourthPhoto = fourthPhoto;
	}
	
	public Boolean getFirstIsBind() {
		return firstIsBind;
	}
	public void setFirstIsBind(Boolean firstIsBind) {
		this.firstIsBind = firstIsBind;
	}
	public Boolean getSecondIsBind() {
		return secondIsBind;
	}
	public void setSecondIsBind(Boolean secondIsBind) {
		this.secondIsBind = secondIsBind;
	}
	public Boolean getThirdIsBind() {
		return thirdIsBind;
	}
	public void setThirdIsBind(Boolean thirdIsBind) {
		this.thirdIsBind = thirdIsBind;
	}
	public Boolean getFourthIsBind() {
		return fourthIsBind;
	}
	public void setFourthIsBind(Boolean fourthIsBind) {
		this.fourthIsBind = fourthIsBind;
	}
	/**
	 * Prints userId and then each slot's name, role, photo and bind flag in slot order. isnew and
	 * the four card numbers are left out, and null fields print as null.
	 */
	@Override
	public String toString() {
		return "SafetyContactsBean [userId=" + userId + ", firstName="
				+ firstName + ", firstRole=" + firstRole + ", firstPhoto="
				+ firstPhoto + ", firstIsBind=" + firstIsBind
				+ ", secondName=" + secondName 
				+ ", secondRole=" + secondRole + ", secondPhoto="
				+ secondPhoto + ", secondIsBind=" + secondIsBind
				+ ", thirdName=" + thirdName + ", thirdRole=" + thirdRole
				+ ", thirdPhoto=" + thirdPhoto
				+ ", thirdIsBind=" + thirdIsBind + ", fourthName=" + fourthName
				+ ", fourthRole=" + fourthRole + ", fourthPhoto=" + fourthPhoto
				+ ", fourthIsBind=" + fourthIsBind + "]";
	}
	
	
}
