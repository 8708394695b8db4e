package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * The number of new messages of one kind (type).
 */
public class ClassCircleNewMessageBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int type;
	private int num;

	public int getType() {
		return type;
	}

	public int getNum() {
		return num;
	}
}
