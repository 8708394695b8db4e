/*
 * Carries one video's ids, text, media addresses and counters, all read-only once the bean has
 * been filled reflectively, as by deserialization.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A children's video. type is its kind: 71 cartoon, 72 song, 73 English, 74 pinyin.
 * upVideoId is the series it belongs to.
 */
public class C_ParentingVideoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The three ids are boxed, so a link the server leaves out, such as no series, reads as null,
	 * while type, isDefault and playCount are ints and read as 0 instead.
	 */
	private Integer videoId;
	private Integer upVideoId;
	private Integer relatedVideoId;
	private String name;
	private String ageName;
	private String description;
	private String thumbnail;
	private String videoPath;
	private int type;
	private int isDefault;
	private int playCount;

	public Integer getVideoId() {
		return videoId;
	}

	public Integer getUpVideoId() {
		return upVideoId;
	}

	public Integer getRelatedVideoId() {
		return relatedVideoId;
	}

	public String getName() {
		return name;
	}

	public String getAgeName() {
		return ageName;
	}

	public String getDescription() {
		return description;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public int getType() {
		return type;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public int getPlayCount() {
		return playCount;
	}
}
