/*
 * Holds one story record (id, name, owning special id, file path, adder, add time, listen count)
 * as a serializable value. Equality and hashing use the story id alone, so hash-based collections
 * treat two beans with the same id as one.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 描述：故事列表以详细信息
 */
public class CStoryBean implements Serializable {

  private int storyId;
  private String name;
  private Integer storySpecialId;
  private String path;
  private Integer addBy;
  private String addTime;
  private Integer listens;

public int getStoryId() {
	return storyId;
}
/**
 * storyId is a primitive int, so the Integer argument is unboxed, and passing null throws
 * NullPointerException.
 */
public void setStoryId(Integer storyId) {
	this.storyId = storyId;
}
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public Integer getStorySpecialId() {
	return storySpecialId;
}
public void setStorySpecialId(Integer storySpecialId) {
	this.storySpecialId = storySpecialId;
}
public String getPath() {
	return path;
}
public void setPath(String path) {
	this.path = path;
}
public Integer getAddBy() {
	return addBy;
}
public void setAddBy(Integer addBy) {
	this.addBy = addBy;
}
public String getAddTime() {
	return addTime;
}
public void setAddTime(String addTime) {
	this.addTime = addTime;
}
public Integer getListens() {
	return listens;
}
public void setListens(Integer listens) {
	this.listens = listens;
}
public CStoryBean(int storyId, String name, Integer storySpecialId,
		String path, Integer addBy, String addTime, Integer listens) {
	super();
	this.storyId = storyId;
	this.name = name;
	this.storySpecialId = storySpecialId;
	this.path = path;
	this.addBy = addBy;
	this.addTime = addTime;
	this.listens = listens;
}
@Override
public boolean equals(Object o) {
	// Beans with the same storyId are equal whatever their other fields hold; any other case falls
	// back to Object identity.
	return o instanceof CStoryBean&&((CStoryBean)o).getStoryId()==storyId?true:super.equals(o);
}
@Override
public int hashCode() {
	// Returning the id keeps hashCode consistent with equals: two beans with storyId 7 both hash
	// to 7.
	return storyId;
}
  
  
}
