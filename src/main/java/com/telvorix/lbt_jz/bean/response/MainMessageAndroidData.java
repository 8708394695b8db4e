/*
 * Response type whose rtnData list holds MainMessageBean entries, plus a single item, an unread
 * count and a second, Integer count. The constructor replaces the base class's null list with an
 * empty ArrayList, so a new instance iterates or serializes with zero entries rather than null.
 */
package com.telvorix.lbt_jz.bean.response;

import java.util.ArrayList;

/**
 * @description: 安卓返回值实体类-班级圈消息列表
 */
public class MainMessageAndroidData extends AbstractAndroidResponse<MainMessageBean> {

    /**
     * 班级圈消息列表
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息
     */
    private MainMessageBean item;

    /**
     * 未读消息总数
     */
    private int messageCount;

    /**
     * Unlike messageCount, this count is boxed, so it stays null until set while messageCount
     * reads 0.
     */
    private Integer sysMessageNotReadCount;

    /**
     * This runs before any caller code, so callers can add to getRtnData() right away; a later
     * setRtnData(null) still puts null back.
     */
    public MainMessageAndroidData(){
        setRtnData(new ArrayList<>());
    }

    public MainMessageBean getItem() {
        return item;
    }

    public void setItem(MainMessageBean item) {
        this.item = item;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }


    public Integer getSysMessageNotReadCount() {
        return sysMessageNotReadCount;
    }

    public void setSysMessageNotReadCount(Integer sysMessageNotReadCount) {
        this.sysMessageNotReadCount = sysMessageNotReadCount;
    }
}
