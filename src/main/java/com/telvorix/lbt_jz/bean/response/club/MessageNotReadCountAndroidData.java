/*
 * Carries two unread totals for the Android client, one for ordinary messages and one for system
 * messages, on top of the fields inherited from AbstractAndroidResponse. Both are Integer, so
 * either can be null when never set.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 查询 安卓客户端 消息、系统消息,未读数
 */
public class MessageNotReadCountAndroidData extends AbstractAndroidResponse {
    //未读消息数目
    private Integer messageNotReadCount;
    //未读系统消息数目
    private Integer sysMessageNotReadCount;

    public Integer getMessageNotReadCount() {
        return messageNotReadCount;
    }

    public void setMessageNotReadCount(Integer messageNotReadCount) {
        this.messageNotReadCount = messageNotReadCount;
    }

    public Integer getSysMessageNotReadCount() {
        return sysMessageNotReadCount;
    }

    public void setSysMessageNotReadCount(Integer sysMessageNotReadCount) {
        this.sysMessageNotReadCount = sysMessageNotReadCount;
    }
}
