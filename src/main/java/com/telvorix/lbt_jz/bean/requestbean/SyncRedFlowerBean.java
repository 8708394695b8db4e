/*
 * Holds a tasktype and a usersid as two ints, each 0 until its setter is called; the class has no
 * other state.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class SyncRedFlowerBean {
	private int tasktype;
	private int usersid;
	public int getTasktype() {
		return tasktype;
	}
	public void setTasktype(int tasktype) {
		this.tasktype = tasktype;
	}
	public int getUsersid() {
		return usersid;
	}
	public void setUsersid(int usersid) {
		this.usersid = usersid;
	}
}
