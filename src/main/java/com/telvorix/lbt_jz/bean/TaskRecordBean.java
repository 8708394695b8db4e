package com.telvorix.lbt_jz.bean;

import java.io.Serializable;

/**
 * One file of an upload record, a row of T_TASK: the file and its thumbnail, with an upload flag
 * and the storage key of each.
 */
public class TaskRecordBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;// _id
	private String dynamicId;// i_dynamic_id
	private String path;// v_path
	private String thumbPath;// v_thumb_path
	private int isChange;// i_ischange
	private int length;// i_length
	private int size;// i_size, in KB
	private int pathTask;// i_flag
	private int thumbPathTask;// i_thumb_flag
	private String sourceKey;// v_source_key
	private String thumbKey;// v_thumb_key

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDynamicId(String dynamicId) {
		this.dynamicId = dynamicId;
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

	public int getIsChange() {
		return isChange;
	}

	public void setIsChange(int isChange) {
		this.isChange = isChange;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getPathTask() {
		return pathTask;
	}

	public void setPathTask(int pathTask) {
		this.pathTask = pathTask;
	}

	public int getThumbPathTask() {
		return thumbPathTask;
	}

	public void setThumbPathTask(int thumbPathTask) {
		this.thumbPathTask = thumbPathTask;
	}

	public String getSourceKey() {
		return sourceKey;
	}

	public void setSourceKey(String sourceKey) {
		this.sourceKey = sourceKey;
	}

	public String getThumbKey() {
		return thumbKey;
	}

	public void setThumbKey(String thumbKey) {
		this.thumbKey = thumbKey;
	}
}
