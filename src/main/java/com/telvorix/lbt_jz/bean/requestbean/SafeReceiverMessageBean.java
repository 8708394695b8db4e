/*
 * Carries one record of boxed fields: a flag, a school id, a user id, a card number, and four
 * parallel slots (first to fourth), each with a name, a role and a photo string. Every field is an
 * object type, so each starts as null rather than 0. Callers that unbox the Integer getters must
 * check for null first. There is no logic beyond getters and setters, and nothing ties a slot's
 * parts together, so a slot can hold a name without a role or photo.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class SafeReceiverMessageBean {

	/**
	 * Because this is a boxed Integer, it is null when never set and otherwise holds whatever
	 * integer the caller stored; no range is enforced.
	 */
	private Integer isNew;
	/**
	 * The name, role and photo fields line up by ordinal: firstname goes with firstrole and
	 * firstphoto, and so on through the fourth slot.
	 */
	private String firstname;
	private String secondname;
	private String thirdname;
	private String fourthname;
	private Integer schoolId;
	private Integer userid;
	private Integer firstrole;
	private String firstphoto;
	private Integer secondrole;
	private String secondphoto;
	private Integer thirdrole;
	private String thirdphoto;
	private Integer fourthrole;
	private String fourthphoto;
	/**
	 * The card number is held as a String, so leading zeros and non-digit characters are kept
	 * exactly as given.
	 */
	private String cardNo;

	public Integer getIsNew() {
		return isNew;
	}

	public void setIsNew(Integer isNew) {
		this.isNew = isNew;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getSecondname() {
		return secondname;
	}

	public void setSecondname(String secondname) {
		this.secondname = secondname;
	}

	public String getThirdname() {
		return thirdname;
	}

	public void setThirdname(String thirdname) {
		this.thirdname = thirdname;
	}

	public String getFourthname() {
		return fourthname;
	}

	public void setFourthname(String fourthname) {
		this.fourthname = fourthname;
	}

	public Integer getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}

	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public Integer getFirstrole() {
		return firstrole;
	}

	public void setFirstrole(Integer firstrole) {
		this.firstrole = firstrole;
	}

	public String getFirstphoto() {
		return firstphoto;
	}

	public void setFirstphoto(String firstphoto) {
		this.firstphoto = firstphoto;
	}

	public Integer getSecondrole() {
		return secondrole;
	}

	public void setSecondrole(Integer secondrole) {
		this.secondrole = secondrole;
	}

	public String getSecondphoto() {
		return secondphoto;
	}

	public void setSecondphoto(String secondphoto) {
		this.secondphoto = secondphoto;
	}

	public Integer getThirdrole() {
		return thirdrole;
	}

	public void setThirdrole(Integer thirdrole) {
		this.thirdrole = thirdrole;
	}

	public String getThirdphoto() {
		return thirdphoto;
	}

	public void setThirdphoto(String thirdphoto) {
		this.thirdphoto = thirdphoto;
	}

	public Integer getFourthrole() {
		return fourthrole;
	}

	public void setFourthrole(Integer fourthrole) {
		this.fourthrole = fourthrole;
	}

	public String getFourthphoto() {
		return fourthphoto;
	}

	public void setFourthphoto(String fourthphoto) {
		this.fourthphoto = fourthphoto;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
