/*
 * Carries one update record: old and new version numbers and names, target app flag, download
 * address, notes, package size, download count, force and release flags, and the time it was
 * added. Every field is a boxed type or a String set through its plain setter, so any unset field
 * reads as null, and nothing here checks that newVer is above oldVer.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

public class VersionUpdateBean implements Serializable {

	
	
	/**
	 * Fixed serialization version of 1, not derived from the fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
	    * 升级表ID
	    */
	    private Integer updateId;
	    /**
	    * 老版本
	    */
	    private Integer oldVer;
	 
	    /**
	    * 老版本名称
	    */
	    private String oldVerName;
	 
	    /**
	    * 新版本
	    */
	    private Integer newVer;
	 
	    /**
	    * 新版本名称
	    */
	    private String newVerName;
	 
	    /**
	    * 标识：1：Android，2：Ios，3：枫叶计划...
	    */
	    private Integer appFlag;
	 
	    /**
	    * 下载地址
	    */
	    private String updateUrl;
	 
	    /**
	    * 升级说明
	    */
	    private String updateInfo;
	 
	    /**
	    * 升级包大小
	    */
	    private Double updateSize;
	 
	    /**
	    * 下载次数
	    */
	    private Integer downNum;
	 
	    /**
	    * 0：不强制，1：强制
	    */
	    private Integer isForce;
	 
	    /**
	    * 添加时间
	    */
	    private String addTime;
	 
	    /**
	    * 是否发布
	    */
	    private Integer isRelease;

		public Integer getUpdateId() {
			return updateId;
		}
		public void setUpdateId(Integer updateId) {
			this.updateId = updateId;
		}
		public Integer getOldVer() {
			return oldVer;
		}
		public void setOldVer(Integer oldVer) {
			this.oldVer = oldVer;
		}
		public String getOldVerName() {
			return oldVerName;
		}
		public void setOldVerName(String oldVerName) {
			this.oldVerName = oldVerName;
		}
		public Integer getNewVer() {
			return newVer;
		}
		public void setNewVer(Integer newVer) {
			this.newVer = newVer;
		}
		public String getNewVerName() {
			return newVerName;
		}
		public void setNewVerName(String newVerName) {
			this.newVerName = newVerName;
		}
		public Integer getAppFlag() {
			return appFlag;
		}
		public void setAppFlag(Integer appFlag) {
			this.appFlag = appFlag;
		}
		public String getUpdateUrl() {
			return updateUrl;
		}
		public void setUpdateUrl(String updateUrl) {
			this.updateUrl = updateUrl;
		}
		public String getUpdateInfo() {
			return updateInfo;
		}
		public void setUpdateInfo(String updateInfo) {
			this.updateInfo = updateInfo;
		}
		/**
		 * A Double with no unit given in this class, and null when unset.
		 */
		public Double getUpdateSize() {
			return updateSize;
		}
		public void setUpdateSize(Double updateSize) {
			this.updateSize = updateSize;
		}
		/**
		 * Returns the stored count; this class never increments it.
		 */
		public Integer getDownNum() {
			return downNum;
		}
		public void setDownNum(Integer downNum) {
			this.downNum = downNum;
		}
		/**
		 * Same 0/1 meaning as the wrapper response's isForce, but stored separately, so setting
		 * one leaves the other unchanged.
		 */
		public Integer getIsForce() {
			return isForce;
		}
		public void setIsForce(Integer isForce) {
			this.isForce = isForce;
		}
		/**
		 * Kept as a String; nothing here parses or checks its format.
		 */
		public String getAddTime() {
			return addTime;
		}
		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}
		public Integer getIsRelease() {
			return isRelease;
		}
		public void setIsRelease(Integer isRelease) {
			this.isRelease = isRelease;
		}
	 

	    
	    
}
