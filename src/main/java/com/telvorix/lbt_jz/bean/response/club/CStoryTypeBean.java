package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A story category. type 1 is a sort, type 2 an age range.
 */
public class CStoryTypeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer storyTypeId;
	private String name;
	private int type;

	public Integer getStoryTypeId() {
		return storyTypeId;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
}
