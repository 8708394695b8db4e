package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A child's place (sort) in the class's flower ranking, with its flower count.
 */
public class ClassCircleRankSecondBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String photopath;
	private int flowernum;
	private int sort;

	public String getName() {
		return name;
	}

	public String getPhotopath() {
		return photopath;
	}

	public int getFlowernum() {
		return flowernum;
	}

	public int getSort() {
		return sort;
	}
}
