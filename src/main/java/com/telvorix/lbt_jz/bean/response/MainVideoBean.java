/*
 * Serializable per-video record with the same shape as MainImageBean: boxed counts and id, a video
 * path and thumbnail path, and two boolean flags, with getters, setters and toString. The boxed
 * fields start as null and the flags start as false.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

public class MainVideoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 点赞数量
	 */
	private Integer enjobCount;
	
	/**
	 * 收藏数量
	 */
	private Integer collectCount;
	
	/**
	 * 视频唯一标识
	 */
	private Integer vId;
	
	/**
	 * 视频路径
	 */
	private String videoPath;
	
	/**
	 * 视频缩略图
	 */
	private String videoThumbPath;
	
	/**
	 * 是否点赞
	 */
	private boolean enjoy;
	
	/**
	 * 是否收藏
	 */
	private boolean collect;
	
	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public String getVideoThumbPath() {
		return videoThumbPath;
	}

	public void setVideoThumbPath(String videoThumbPath) {
		this.videoThumbPath = videoThumbPath;
	}

	public Integer getEnjobCount() {
		return enjobCount;
	}

	public void setEnjobCount(Integer enjobCount) {
		this.enjobCount = enjobCount;
	}

	public Integer getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(Integer collectCount) {
		this.collectCount = collectCount;
	}

	public Integer getvId() {
		return vId;
	}

	public void setvId(Integer vId) {
		this.vId = vId;
	}

	public boolean isCollect() {
		return collect;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}

	public boolean isEnjoy() {
		return enjoy;
	}

	public void setEnjoy(boolean enjoy) {
		this.enjoy = enjoy;
	}

	/**
	 * Prints each field by name in a fixed order. For example, with vId 7 and both flags false,
	 * the output contains "vId=7" and ends with "collect=false, enjoy=false]".
	 */
	@Override
	public String toString() {
		return "MainVideoBean [enjobCount=" + enjobCount + ", collectCount="
				+ collectCount + ", vId=" + vId + ", videoPath=" + videoPath
				+ ", videoThumbPath=" + videoThumbPath + ", collect=" + collect
				+ ", enjoy=" + enjoy + "]";
	}
	
}
