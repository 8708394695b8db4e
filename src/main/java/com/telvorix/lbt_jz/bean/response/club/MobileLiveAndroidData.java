/*
 * Extends the Android response base typed to MobileLive and adds two nullable ids, one for the
 * live session and one for the teacher, next to whatever the base carries.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 安卓客户端，学员端 直播 响应Bean
 */
public class MobileLiveAndroidData extends AbstractAndroidResponse<MobileLive> {

    // 直播id
	private Integer liveId;

    // 讲师id
    private Integer teacherId;

    public Integer getLiveId() {
        return liveId;
    }

    public void setLiveId(Integer liveId) {
        this.liveId = liveId;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }
}
