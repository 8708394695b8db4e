/*
 * Holds one article as received; only commentCount can be changed after loading, through its
 * setter.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * A discover article. ptype is its kind; collectid is set when the user has collected it.
 */
public class DiscoverData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int ptype;
	/**
	 * collectid is an int, so when the field is absent it reads as 0.
	 */
	private int collectid;
	private String title;
	private String name;
	private String icon;
	private List<String> img;
	/**
	 * commentCount is boxed and may be null, so unboxing it to show a number needs a null check.
	 */
	private Integer commentCount;

	public int getId() {
		return id;
	}

	public int getPtype() {
		return ptype;
	}

	public int getCollectid() {
		return collectid;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}

	public String getIcon() {
		return icon;
	}

	public List<String> getImg() {
		return img;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}
}
