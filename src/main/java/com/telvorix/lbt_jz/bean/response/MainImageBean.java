/*
 * Serializable per-image record with two counts, an id, an original path, a thumbnail path and two
 * boolean flags, exposed through getters, setters and toString. The counts and the id are boxed
 * and start as null, while the two flags start as false.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

public class MainImageBean implements Serializable {
	/**
	 * 消息列表图片
	 */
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
	 * 图片唯一标识
	 */
	private Integer pId;
	
	/**
	 * 照片原图路径
	 */
	private String imagePath;
	
	/**
	 * 照片缩略图路径
	 */
	private String imageThumbPath;
	
	/**
	 * 是否点赞
	 */
	private boolean enjoy;
	
	/**
	 * 是否收藏
	 */
	private boolean collect;
	
	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getImageThumbPath() {
		return imageThumbPath;
	}

	public void setImageThumbPath(String imageThumbPath) {
		this.imageThumbPath = imageThumbPath;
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

	public Integer getpId() {
		return pId;
	}

	public void setpId(Integer pId) {
		this.pId = pId;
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
	 * Lists the fields by name in a fixed order, printing collect before enjoy and writing unset
	 * boxed or String fields as the text null. For example, with enjobCount 3 and pId unset, the
	 * output begins "MainImageBean [enjobCount=3, collectCount=null, pId=null".
	 */
	@Override
	public String toString() {
		return "MainImageBean [enjobCount=" + enjobCount + ", collectCount="
				+ collectCount + ", pId=" + pId + ", imagePath=" + imagePath
				+ ", imageThumbPath=" + imageThumbPath + ", collect=" + collect
				+ ", enjoy=" + enjoy + "]";
	}
	
}
