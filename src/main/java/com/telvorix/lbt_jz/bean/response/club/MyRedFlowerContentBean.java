/*
 * One red-flower record: when it was added, how many flowers it gave and the name of the task that
 * earned them.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class MyRedFlowerContentBean implements Serializable{
	
	/**
	 * Kept as a string; nothing here parses it.
	 */
	private String addtime; //时间
	/**
	 * An int, so it reads 0 until set.
	 */
	private int flowernum; //获得的小红花数量
	private String taskname;//小红花任务名称
	
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public int getFlowernum() {
		return flowernum;
	}
	public void setFlowernum(int flowernum) {
		this.flowernum = flowernum;
	}
	public String getTaskname() {
		return taskname;
	}
	public void setTaskname(String taskname) {
		this.taskname = taskname;
	}
	
	

}
