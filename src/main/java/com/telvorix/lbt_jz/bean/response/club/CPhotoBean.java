/*
 * Describes one photo: its ID, file name, download and thumbnail paths, shoot and save times,
 * description, and how many people marked or saved it. It is filled either through the
 * seven-argument constructor or field by field with setters.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 照相机照片对象
 */
public class CPhotoBean implements Serializable{

	/**
	 * Fixed serialization version of 1.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 照片ID
	 */
	private Integer photoId;
	/**
	 * 照片文件名称
	 */
	private String name;
	/**
	 * 照片下载路径
	 */
	private String path;
	/**
	 * 照片缩略图路径
	 */
	private String thumbPath;
	/**
	 * 拍摄时间
	 */
	private String shootTime;
	/**
	 * 保存时间
	 */
	private String uploadTime;
	/**
	 * 相片描述
	 */
	private String photoDesc;
	/**
	 * 标记这张照片的人数
	 */
	private Integer enjoyCount;
	/**
	 * 收藏人数
	 */
	private Integer collectCount;
	
	/**
	 * Boxed, so it returns null rather than zero when never set.
	 */
	public Integer getCollectCount() {
		return collectCount;
	}
	public void setCollectCount(Integer collectCount) {
		this.collectCount = collectCount;
	}
	public CPhotoBean(){}
	/**
	 * 参数构造器
	 * @param photoId 照片id
	 * @param name 照片文件名称
	 * @param path 照片下载路径
	 * @param thumbPath 照片缩略图路径
	 * @param shootTime 拍摄时间
	 * @param photoDesc 相片描述
	 * @param enjoyCount 标记这张照片的人数
	 */
	public CPhotoBean(Integer photoId,String name,String path,String thumbPath,String shootTime,String photoDesc,Integer enjoyCount){
		// uploadTime and collectCount are not parameters here, so they stay null until their
		// setters run.
		this.photoId=photoId;
		this.name=name;
		this.path=path;
		this.thumbPath=thumbPath;
		this.shootTime=shootTime;
		this.photoDesc=photoDesc;
		this.enjoyCount=enjoyCount;
	}
	public Integer getPhotoId() {
		return photoId;
	}
	public void setPhotoId(Integer photoId) {
		this.photoId = photoId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getThumbPath() {
		return thumbPath;
	}
	public void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}
	public String getShootTime() {
		return shootTime;
	}
	public void setShootTime(String shootTime) {
		this.shootTime = shootTime;
	}
	public String getPhotoDesc() {
		return photoDesc;
	}
	public void setPhotoDesc(String photoDesc) {
		this.photoDesc = photoDesc;
	}
	public Integer getEnjoyCount() {
		return enjoyCount;
	}
	public void setEnjoyCount(Integer enjoyCount) {
		this.enjoyCount = enjoyCount;
	}
	
	/**
	 * Labels itself PhotoBean, not CPhotoBean, and leaves out uploadTime and collectCount, so log
	 * lines show neither.
	 */
	@Override
	public String toString() {
		return "PhotoBean [enjoyCount=" + enjoyCount + ", name=" + name
				+ ", path=" + path + ", photoDesc=" + photoDesc + ", photoId="
				+ photoId + ", shootTime=" + shootTime + ", thumbPath="
				+ thumbPath + "]";
	}
	public String getUploadTime() {
		return uploadTime;
	}
	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}
	
}
