/*
 * Version-update response that adds its own bean and force flag on top of the base response.
 */
package com.telvorix.lbt_jz.bean.response;

public class VersionUpdateAndroidData extends AbstractAndroidResponse<VersionUpdateBean> {

	private static final long serialVersionUID = 1L;

	/**
	 * Separate from the inherited payload; nothing here keeps the two in step.
	 */
	private VersionUpdateBean versionUpdateBean;
	
	/**
    * 0：不强制，1：强制
    */
	private Integer isForce;
	
	
	
	public VersionUpdateBean getVersionUpdateBean() {
		return versionUpdateBean;
	}

	public void setVersionUpdateBean(VersionUpdateBean versionUpdateBean) {
		this.versionUpdateBean = versionUpdateBean;
	}

	/**
	 * Boxed, so null when unset; it is not read from the bean's isForce.
	 */
	public Integer getIsForce() {
		return isForce;
	}
	
	public void setIsForce(Integer isForce) {
		this.isForce = isForce;
	}






}
