/*
 * Plain request holder for four int fields with matching getters and setters. Primitives cannot be
 * null, so an unset field reads as 0 and a caller cannot tell "never set" from a real 0.
 */
package com.telvorix.lbt_jz.bean.requestbean;

public class FinderIsCollectBean {
	private int usertype;
	private int  discoverid;
	private int type;
	private int usersid;
	public int getUsertype() {
		return usertype;
	}
	public void setUsertype(int usertype) {
		this.usertype = usertype;
	}
	public int getDiscoverid() {
		return discoverid;
	}
	public void setDiscoverid(int discoverid) {
		this.discoverid = discoverid;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getUsersid() {
		return usersid;
	}
	public void setUsersid(int usersid) {
		this.usersid = usersid;
	} 
		
	
}
