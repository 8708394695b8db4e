package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A dynamic of the school's message list.
 */
public class CDynamicData implements Serializable {

	private static final long serialVersionUID = 1L;
}
