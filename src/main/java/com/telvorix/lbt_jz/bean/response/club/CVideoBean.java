/*
 * Serializable record for one video: ids, file and thumbnail paths, size and length, uploader
 * details, owning unit and school, state, and collect and enjoy counters. Three constructors give
 * an empty form, an id-only form and a full form. The full form sets every field except
 * collectCount and enjoyCount, which only their setters fill. getKey works on whatever URL is
 * passed in, not on the bean's own path.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 描述：班级空间-家长育儿-视频列表
 */
public class CVideoBean implements Serializable {

  private Integer videoId;

  private String name;

  private String path;

  private String thumbPath;

  private Integer size;

  /**
   * length is a Double, unlike size, which is an Integer, so fractional values are kept.
   */
  private Double length;

  private Integer addBy;

  private Integer userType;

  private Integer uploadWay;

  private String uploadTime;

  private Integer eduUnitId;

  private Integer schoolId;

  private Integer state;
  
  /**
   * No constructor sets these two counters; they stay null until setCollectCount or setEnjoyCount
   * is called.
   */
  private Integer collectCount;
  private Integer enjoyCount;
  
  
  
  public Integer getCollectCount() {
	return collectCount;
}

public void setCollectCount(Integer collectCount) {
	this.collectCount = collectCount;
}

public Integer getEnjoyCount() {
	return enjoyCount;
}

public void setEnjoyCount(Integer enjoyCount) {
	this.enjoyCount = enjoyCount;
}

/**
 * Leaves every field null. An explicit no-arg constructor is needed because declaring other
 * constructors removes the implicit one.
 */
public CVideoBean() {}

  /**
   * Only videoId is set; every other field stays null.
   */
  public CVideoBean(Integer videoId) {
    this.videoId = videoId;
  }

  public CVideoBean(Integer videoId, String name, String path, String thumbPath, Integer size, Double length, Integer addBy, Integer userType, Integer uploadWay, String uploadTime, Integer eduUnitId, Integer schoolId, Integer state) {
    this.videoId = videoId;
    this.name = name;
    this.path = path;
    this.thumbPath = thumbPath;
    this.size = size;
    this.length = length;
    this.addBy = addBy;
    this.userType = userType;
    this.uploadWay = uploadWay;
    this.uploadTime = uploadTime;
    this.eduUnitId = eduUnitId;
    this.schoolId = schoolId;
    this.state = state;
  }

  public Integer getVideoId() {
    return videoId;
  }

  public void setVideoId(Integer videoId) {
    this.videoId = videoId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getThumbPath() {
    return thumbPath;
  }

  public void setThumbPath(String thumbPath) {
    this.thumbPath = thumbPath;
  }

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public Double getLength() {
    return length;
  }

  public void setLength(Double length) {
    this.length = length;
  }

  public Integer getAddBy() {
    return addBy;
  }

  public void setAddBy(Integer addBy) {
    this.addBy = addBy;
  }

  public Integer getUserType() {
    return userType;
  }

  public void setUserType(Integer userType) {
    this.userType = userType;
  }

  public Integer getUploadWay() {
    return uploadWay;
  }

  public void setUploadWay(Integer uploadWay) {
    this.uploadWay = uploadWay;
  }

  public String getUploadTime() {
    return uploadTime;
  }

  public void setUploadTime(String uploadTime) {
    this.uploadTime = uploadTime;
  }

  public Integer getEduUnitId() {
    return eduUnitId;
  }

  public void setEduUnitId(Integer eduUnitId) {
    this.eduUnitId = eduUnitId;
  }

  public Integer getSchoolId() {
    return schoolId;
  }

  public void setSchoolId(Integer schoolId) {
    this.schoolId = schoolId;
  }

  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  public String getKey(String url){
    // lastIndexOf gives -1 when there is no slash, so adding 1 starts at 0 and the whole URL is
    // returned. For example, "a/b/c.mp4" gives "c.mp4", "c.mp4" gives "c.mp4" and "a/b/" gives "".
    // A null url throws NullPointerException.
    String key =url.substring(url.lastIndexOf("/")+1);
    return key;
  }
}
