package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * An advertisement of the discover tab: the address of its picture.
 */
public class AppAdData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imgPath;

	public String getImgPath() {
		return imgPath;
	}
}
