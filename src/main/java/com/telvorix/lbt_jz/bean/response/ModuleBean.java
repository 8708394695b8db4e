/*
 * Holds one module entry as plain serializable state, with fields filled from a response next to
 * two flags the app sets itself. No method does more than read or write a single field. Nothing is
 * checked or derived here, so any rule about which values are valid lives with the callers.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A module (function entry) that a student may open, with its button permissions. isNew and
 * ishavenewmessage are set by the app for the badges of the school tab.
 */
public class ModuleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids and the other int fields are primitives, so a value the server leaves out reads as 0
	 * rather than null.
	 */
	private int moduleId;
	private int upModule;
	private String moduleName;
	private String moduleUrl;
	private String image;
	private int sort;
	private int platform;
	/**
	 * studentID is boxed and has no setter, so it keeps whatever deserialization put there, null
	 * included; callers that unbox it need a null check first.
	 */
	private Integer studentID;
	private int state;
	private int isLock;
	/**
	 * Null when the server leaves it out.
	 */
	private Integer isEnable;
	/**
	 * The setter stores the given list reference and the getter returns it, so changes made
	 * through getButtons show up in this bean.
	 */
	private List<ButtonData> buttons;
	private boolean isNew;
	private boolean ishavenewmessage;

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getUpModule() {
		return upModule;
	}

	public void setUpModule(int upModule) {
		this.upModule = upModule;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleUrl() {
		return moduleUrl;
	}

	public void setModuleUrl(String moduleUrl) {
		this.moduleUrl = moduleUrl;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public Integer getStudentID() {
		return studentID;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getIsLock() {
		return isLock;
	}

	public void setIsLock(int isLock) {
		this.isLock = isLock;
	}

	/**
	 * Returns the boxed value, which may be null; comparing it with an int literal unboxes it and
	 * throws NullPointerException on null.
	 */
	public Integer getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Integer isEnable) {
		this.isEnable = isEnable;
	}

	public List<ButtonData> getButtons() {
		return buttons;
	}

	public void setButtons(List<ButtonData> buttons) {
		this.buttons = buttons;
	}

	/**
	 * isNew and ishavenewmessage start false on a new bean and are not transient, so Java
	 * serialization carries their current values along.
	 */
	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isIshavenewmessage() {
		return ishavenewmessage;
	}

	public void setIshavenewmessage(boolean ishavenewmessage) {
		this.ishavenewmessage = ishavenewmessage;
	}
}
