package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A class or group that a live broadcast is for.
 */
public class LiveTarget implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}
}
