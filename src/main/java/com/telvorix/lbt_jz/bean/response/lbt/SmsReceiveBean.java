/*
 * Holds one received text-message record: who received and who sent it, the receiver's education
 * unit, several status and type codes, a report time, the message text and both phone numbers.
 * Every field is a wrapper type or a string, set and read through plain accessors, so any field
 * may be null until set. No field is checked or derived from another, and toString prints all of
 * them.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

public class SmsReceiveBean implements Serializable{
	/**
	 * Kept at 1L so serialized forms stay readable across compatible field changes; an
	 * incompatible change needs a new value.
	 */
	private static final long serialVersionUID = 1L;
	/** 记录编号 */
	private Integer smsReceiveId;
	/** 接收用户编号 */
	private Integer usersId;
	/** 接收用户名字 */
	private String usersName;
	/** 发送用户编号 */
	private Integer senderId;
	/** 发送用户名字 */
	private String senderName;
	/** 接收用户所在教育单位ID */
	private Integer eduUnitId;
	/** 接收用户所在教育单位名字 */
	private String eduUnitName;
	/** 接收用户的类型 */
	private Integer receiverType;
	/** 业务类型 */
	private String serviceType;
	/** 短信状态 */
	private Integer sendState;
	/** 用户的收箱状态 */
	private Integer inBoxState;
	/** 报告时间 */
	private String reportTime;
	/** 接收状体 */
	private String receiveState;
	/** 短信内容 */
	private String smsContent;
	/** 发送手机号 */
	private String senderPhone;
	/** 接收手机号 */
	private String receivePhone;
	/** 接收状体描述 */
	private String receivedesc;
	/** 手机短信的接收与否 */
	private Integer sendType;
	/**
	 * This getter and the other Integer getters return null when the field was never set, so
	 * unboxing the result into an int then throws NullPointerException.
	 */
	public Integer getSmsReceiveId() {
		return smsReceiveId;
	}
	public void setSmsReceiveId(Integer smsReceiveId) {
		this.smsReceiveId = smsReceiveId;
	}
	public Integer getUsersId() {
		return usersId;
	}
	public void setUsersId(Integer usersId) {
		this.usersId = usersId;
	}
	public String getUsersName() {
		return usersName;
	}
	public void setUsersName(String usersName) {
		this.usersName = usersName;
	}
	public Integer getSenderId() {
		return senderId;
	}
	public void setSenderId(Integer senderId) {
		this.senderId = senderId;
	}
	public String getSenderName() {
		return senderName;
	}
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
	public Integer getEduUnitId() {
		return eduUnitId;
	}
	public void setEduUnitId(Integer eduUnitId) {
		this.eduUnitId = eduUnitId;
	}
	public String getEduUnitName() {
		return eduUnitName;
	}
	public void setEduUnitName(String eduUnitName) {
		this.eduUnitName = eduUnitName;
	}
	public Integer getReceiverType() {
		return receiverType;
	}
	public void setReceiverType(Integer receiverType) {
		this.receiverType = receiverType;
	}
	/**
	 * serviceType and receiveState are strings, unlike the Integer state and type codes, so
	 * comparing them needs equals rather than a numeric check.
	 */
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public Integer getSendState() {
		return sendState;
	}
	public void setSendState(Integer sendState) {
		this.sendState = sendState;
	}
	public Integer getInBoxState() {
		return inBoxState;
	}
	public void setInBoxState(Integer inBoxState) {
		this.inBoxState = inBoxState;
	}
	/**
	 * The report time is returned as stored; no date format is parsed or enforced.
	 */
	public String getReportTime() {
		return reportTime;
	}
	public void setReportTime(String reportTime) {
		this.reportTime = reportTime;
	}
	public String getReceiveState() {
		return receiveState;
	}
	public void setReceiveState(String receiveState) {
		this.receiveState = receiveState;
	}
	public String getSmsContent() {
		return smsContent;
	}
	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}
	/**
	 * Phone numbers are plain strings with no format check.
	 */
	public String getSenderPhone() {
		return senderPhone;
	}
	public void setSenderPhone(String senderPhone) {
		this.senderPhone = senderPhone;
	}
	public String getReceivePhone() {
		return receivePhone;
	}
	public void setReceivePhone(String receivePhone) {
		this.receivePhone = receivePhone;
	}
	/**
	 * receivedesc is a separate string from receiveState, and setting one never updates the other.
	 */
	public String getReceivedesc() {
		return receivedesc;
	}
	public void setReceivedesc(String receivedesc) {
		this.receivedesc = receivedesc;
	}
	public Integer getSendType() {
		return sendType;
	}
	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	}
	/**
	 * Prints all eighteen instance fields in case-sensitive alphabetical order of their names,
	 * from eduUnitId to usersName, rather than in declaration order. Because uppercase letters
	 * sort first, receiveState precedes receivedesc. Unset fields print as null.
	 */
	@Override
	public String toString() {
		return "SmsReceiveBean [eduUnitId=" + eduUnitId + ", eduUnitName="
				+ eduUnitName + ", inBoxState=" + inBoxState
				+ ", receivePhone=" + receivePhone + ", receiveState="
				+ receiveState + ", receivedesc=" + receivedesc
				+ ", receiverType=" + receiverType + ", reportTime="
				+ reportTime + ", sendState=" + sendState + ", sendType="
				+ sendType + ", senderId=" + senderId + ", senderName="
				+ senderName + ", senderPhone=" + senderPhone
				+ ", serviceType=" + serviceType + ", smsContent="
				+ smsContent + ", smsReceiveId=" + smsReceiveId + ", usersId="
				+ usersId + ", usersName=" + usersName + "]";
	}
	
	
	
}
