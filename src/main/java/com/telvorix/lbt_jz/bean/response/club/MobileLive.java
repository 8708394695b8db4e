/*
 * Holds one broadcast read-only; the times stay as text and are not parsed here, so callers parse
 * them with the documented pattern.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

/**
 * A live broadcast. liveStatus is 0 before it starts and 1 while it runs; the times are
 * "yyyy-MM-dd HH:mm:ss".
 */
public class MobileLive implements Serializable {

	private static final long serialVersionUID = 1L;

	private String liveName;
	private String url;
	private String thumbnailUrl;
	private String teacherName;
	private String planBeginTime;
	private String createTime;
	private String endTime;
	/**
	 * liveStatus is boxed and may be null, so comparing it with 0 or 1 as an int throws
	 * NullPointerException on null, while comparing with equals does not.
	 */
	private Integer liveStatus;
	private List<LiveTarget> liveTargets;

	public String getLiveName() {
		return liveName;
	}

	public String getUrl() {
		return url;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public String getPlanBeginTime() {
		return planBeginTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Integer getLiveStatus() {
		return liveStatus;
	}

	public List<LiveTarget> getLiveTargets() {
		return liveTargets;
	}
}
