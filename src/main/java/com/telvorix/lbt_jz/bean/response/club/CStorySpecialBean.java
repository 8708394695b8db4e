/*
 * Serializable holder for one story special. The constructor sets nine core fields: id, name,
 * description, type id, thumbnail path, ageRange, title, Sfrom and isTop. Four display fields
 * (storyTypeName, listens, ageRangeName, sFromName) are filled only through their setters and stay
 * null until then.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 描述：故事列表以详细信息
 */
public class CStorySpecialBean implements Serializable {
	/**
	 * A fixed serialVersionUID keeps the serialized class identity stable, so it does not change
	 * each time the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
  private Integer storySpecialId;
  private String specialName;
  private String specialDesc;
  private Integer storyTypeId;
  private String thumbPath;
  private Integer ageRange;
  private String title;
  /**
   * This field name starts with a capital S, so its accessors are getSfrom and setSfrom. It is
   * separate from sFromName, which has no constructor parameter.
   */
  private Integer Sfrom;
  private Integer isTop;
  private String storyTypeName;
  private Integer listens;
  private String ageRangeName;
  private String sFromName;
  public CStorySpecialBean(Integer storySpecialId, String specialName,
		String specialDesc, Integer storyTypeId, String thumbPath,
		Integer ageRange, String title, Integer sfrom, Integer isTop) {
	super();
	this.storySpecialId = storySpecialId;
	this.specialName = specialName;
	this.specialDesc = specialDesc;
	this.storyTypeId = storyTypeId;
	this.thumbPath = thumbPath;
	this.ageRange = ageRange;
	this.title = title;
	// The parameter is sfrom and the field is Sfrom, so the names differ and no this. prefix is
	// needed here.
	Sfrom = sfrom;
	this.isTop = isTop;
}
public Integer getStorySpecialId() {
	return storySpecialId;
}
public void setStorySpecialId(Integer storySpecialId) {
	this.storySpecialId = storySpecialId;
}
public String getSpecialName() {
	return specialName;
}
public void setSpecialName(String specialName) {
	this.specialName = specialName;
}
public String getSpecialDesc() {
	return specialDesc;
}
public void setSpecialDesc(String specialDesc) {
	this.specialDesc = specialDesc;
}
public Integer getStoryTypeId() {
	return storyTypeId;
}
public void setStoryTypeId(Integer storyTypeId) {
	this.storyTypeId = storyTypeId;
}
public String getThumbPath() {
	return thumbPath;
}
public void setThumbPath(String thumbPath) {
	this.thumbPath = thumbPath;
}
public Integer getAgeRange() {
	return ageRange;
}
public void setAgeRange(Integer ageRange) {
	this.ageRange = ageRange;
}
public String getTitle() {
	return title;
}
public void setTitle(String title) {
	this.title = title;
}
public Integer getSfrom() {
	return Sfrom;
}
public void setSfrom(Integer sfrom) {
	Sfrom = sfrom;
}
public Integer getIsTop() {
	return isTop;
}
public void setIsTop(Integer isTop) {
	this.isTop = isTop;
}
public String getStoryTypeName() {
	return storyTypeName;
}
public void setStoryTypeName(String storyTypeName) {
	this.storyTypeName = storyTypeName;
}
public Integer getListens() {
	return listens;
}
public void setListens(Integer listens) {
	this.listens = listens;
}
public String getAgeRangeName() {
	return ageRangeName;
}
public void setAgeRangeName(String ageRangeName) {
	this.ageRangeName = ageRangeName;
}
/**
 * The accessor keeps a lowercase s after get, matching the field sFromName; bean tools derive the
 * property name from this spelling.
 */
public String getsFromName() {
	return sFromName;
}
public void setsFromName(String sFromName) {
	this.sFromName = sFromName;
}
  
  
}
