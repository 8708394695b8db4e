/*
 * Holds one purchased business as a validity window and a status. The window is two plain strings
 * that this class never parses or compares, so their format is whatever the caller supplies. The
 * status is a nullable Integer, read as 0 not opened and 1 opened.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 购买的业务
 */
public class MyPayBusiness implements Serializable {

    /**
     * 业务时间有效期-开始
     */
    private String serverBeginTime;

    /**
     * 业务时间有效期-结束
     */
    private String serverEndTime;

    /**
     * 业务状态 0-未开通；1-已开通
     */
    private Integer businessStatus;

    public String getServerBeginTime() {
        return serverBeginTime;
    }

    public void setServerBeginTime(String serverBeginTime) {
        this.serverBeginTime = serverBeginTime;
    }

    public String getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(String serverEndTime) {
        this.serverEndTime = serverEndTime;
    }


	/**
	 * Returns the wrapper as stored, so it can be null as well as 0 or 1.
	 */
	public Integer getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(Integer businessStatus) {
		this.businessStatus = businessStatus;
	}
}
