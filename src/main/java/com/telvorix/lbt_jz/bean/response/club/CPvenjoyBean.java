/*
 * Records one like: which item by pvid and type, which user and of which kind, and when, with
 * count available for totals. Four constructors set different subsets and leave the rest null.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 动态点赞bean
 */
public class CPvenjoyBean implements Serializable{

	/**
	 * 表id,主键  
	 */
	private Integer pvid;
	/**
	 *  赞的id的总数
	 */
	private Integer count;
	/**
	 * 0为照片，1为视频 
	 */
	private Integer type;
	/**
	 * 用户ID
	 */
	private Integer usersId;
	/**
	 * 1：学生，2：老师
	 */
	private Integer userType;
	/**
	 * 添加时间  
	 */
	private String addTime;
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public CPvenjoyBean(){}
	/**
	 * Only pvid is set.
	 */
	public CPvenjoyBean(Integer pvid){
		this.pvid=pvid;
	}
	/**
	 * Sets only pvid and count.
	 */
	public CPvenjoyBean(Integer pvid,Integer count){
		this.pvid=pvid;
		this.count=count;
	}
	/**
	 * Sets every field except count.
	 */
	public CPvenjoyBean(Integer pvid, Integer type, Integer usersId,
			Integer userType, String addTime) {
		this.pvid = pvid;
		this.type = type;
		this.usersId = usersId;
		this.userType = userType;
		this.addTime = addTime;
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
	public Integer getUsersId() {
		return usersId;
	}
	public void setUsersId(Integer usersId) {
		this.usersId = usersId;
	}
	public Integer getUserType() {
		return userType;
	}
	public void setUserType(Integer userType) {
		this.userType = userType;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	
	
}
