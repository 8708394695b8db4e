/*
 * Holds one camera's id, name, address and opening time; with no setters or constructor, values
 * arrive only reflectively, as through deserialization.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A class camera.
 */
public class CCameraManageData implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer cameraId;
	private String cameraName;
	private String url;
	private String openTime;

	public Integer getCameraId() {
		return cameraId;
	}

	public String getCameraName() {
		return cameraName;
	}

	public String getUrl() {
		return url;
	}

	public String getOpenTime() {
		return openTime;
	}
}
