package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * The live-camera account bound to a user.
 */
public class LiveAccountBindBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
