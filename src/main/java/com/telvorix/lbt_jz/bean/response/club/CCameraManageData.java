package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A class camera.
 */
public class CCameraManageData implements Serializable {

	private static final long serialVersionUID = 1L;
}
