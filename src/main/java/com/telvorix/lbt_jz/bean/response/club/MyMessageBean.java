package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A message of the user's message list.
 */
public class MyMessageBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
