/*
 * Pairs a named property with its target and current value for a user, and can also track a
 * download through a state code and total and current sizes. Three constructors fill different
 * subsets: none, only the two sizes, or the id-to-state group; fields a constructor skips stay
 * null until set.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 条件bean
 */
public class CConditionBean implements Serializable{
	
	/**
	 * Fixed serialization version of 1.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 数据库id
	 */
	private Integer id;
	/**
	 * 用户id
	 */
	private Integer userId;
	/**
	 * 对应属性名称
	 */
	private String name;
	/**
	 * 对应属性的大小
	 */
	private String value;
	/**
	 * 对应属性的当前大小
	 */
	private String curValue;
	/**
	 * <p style='color:red;'>使用于下载Bean</p>
	 * <p>下载条件状态：</p>
	 * <p>2：等待下载</p>
	 * <p>3:正在下载</p>
	 * <p>4:下载完毕</p>
	 */
	private Integer state;
	/**
	 * 视频或者文件总大小
	 */
	private Long totalSize;
	/**
	 * 当前视频或者文件的大小
	 */
	private Long curSize;
	/**
	 * Null unless set; with curSize it gives progress, for example a curSize of 250 against 1000
	 * means a quarter is done.
	 */
	public Long getTotalSize() {
		return totalSize;
	}
	public void setTotalSize(Long totalSize) {
		this.totalSize = totalSize;
	}
	public Long getCurSize() {
		return curSize;
	}
	public void setCurSize(Long curSize) {
		this.curSize = curSize;
	}
	public CConditionBean(){}
	/**
	 * 下载条件构造器
	 * @param totalSize 文件或视频总大小
	 * @param curSize 当前文件或视频大小
	 */
	public CConditionBean(Long totalSize,Long curSize){
		// Leaves id, userId, name, value, curValue and state null.
		this.totalSize=totalSize;
		this.curSize=curSize;
	}
	/**
	 * 构造方法
	 */
	public CConditionBean(Integer id,Integer userId,String name,String value,String curValue,Integer state){
		// Leaves totalSize and curSize null.
		this.id=id;
		this.userId=userId;
		this.name=name;
		this.value=value;
		this.curValue=curValue;
		this.state=state;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * value and curValue are Strings, so comparing them as sizes needs parsing first.
	 */
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getCurValue() {
		return curValue;
	}
	public void setCurValue(String curValue) {
		this.curValue = curValue;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	
}
