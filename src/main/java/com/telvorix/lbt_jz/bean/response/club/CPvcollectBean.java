/*
 * Records one saved item for a student: a nested photo or video entry, its type, the time saved
 * and an address of a retouched image, along with id, pvid, state and a count. Four constructors
 * fill different subsets and leave the other fields null, and toString prints every field,
 * including the nested photo and video objects.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 动态收藏bean
 */
public class CPvcollectBean implements Serializable{

	/**
	 * Held by reference; toString calls its own toString, which prints under the PhotoBean label.
	 */
	private CPhotoBean cPhotoBean;
	
	private CVideoBean cVideoBean;
	
	private Integer id;

	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	/**
	 * 表id,主键  
	 */
	private Integer pvid;
	/**
	 * 状态
	 */
	private Integer state;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public CPhotoBean getcPhotoBean() {
		return cPhotoBean;
	}
	public void setcPhotoBean(CPhotoBean cPhotoBean) {
		this.cPhotoBean = cPhotoBean;
	}
	public CVideoBean getcVideoBean() {
		return cVideoBean;
	}
	public void setcVideoBean(CVideoBean cVideoBean) {
		this.cVideoBean = cVideoBean;
	}
	/**
	 *  收藏的id的总数
	 */
	private Integer count;
	/**
	 * 0为照片，1为视频 
	 */
	private Integer type;
	/**
	 * 学生ID
	 */
	private Integer studentId;
	/**
	 * 收藏时间  
	 */
	private String addTime;
	/**
	 * 化妆美容后的图片地址
	 */
	private String beautifulUrl;
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public CPvcollectBean(){}
	/**
	 * Only pvid is set; count, type and every other field stay null.
	 */
	public CPvcollectBean(Integer pvid){
		this.pvid=pvid;
	}
	/**
	 * Sets only pvid and count.
	 */
	public CPvcollectBean(Integer pvid,Integer count){
		this.pvid=pvid;
		this.count=count;
	}
	public Integer getPvid() {
		return pvid;
	}
	public void setPvid(Integer pvid) {
		this.pvid = pvid;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Integer getStudentId() {
		return studentId;
	}
	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getBeautifulUrl() {
		return beautifulUrl;
	}
	public void setBeautifulUrl(String beautifulUrl) {
		this.beautifulUrl = beautifulUrl;
	}
	/**
	 * Fills the record fields but not id, state, count or the nested photo and video beans.
	 */
	public CPvcollectBean(Integer pvid, Integer type,
			Integer studentId, String addTime, String beautifulUrl) {
		this.pvid = pvid;
		this.type = type;
		this.studentId = studentId;
		this.addTime = addTime;
		this.beautifulUrl = beautifulUrl;
	}
	/**
	 * Prints each nested bean through its own toString, and a null one as null.
	 */
	@Override
	public String toString() {
		return "CPvcollectBean [addTime=" + addTime + ", beautifulUrl="
				+ beautifulUrl + ", cPhotoBean=" + cPhotoBean + ", cVideoBean="
				+ cVideoBean + ", count=" + count + ", id=" + id + ", pvid="
				+ pvid + ", state=" + state + ", studentId=" + studentId
				+ ", type=" + type + "]";
	}
	
}
