/*
 * Serializable record for one message in a list. It holds a type, sender details, a time and text,
 * engagement counts and flags, and optional attached media: a list of MainImageBean, one
 * MainVideoBean, and lists of CookbookBean and CourseBean. Equality depends on msgId alone, and
 * every instance returns the same fixed hash code. As a result, hash-based collections treat two
 * beans with the same msgId as duplicates even when every other field differs. That lets a HashSet
 * or contains() drop repeated messages, but every entry lands in the same hash bucket.
 */
package com.telvorix.lbt_jz.bean.response;

import com.telvorix.lbt_jz.bean.response.lbt.CookbookBean;
import com.telvorix.lbt_jz.bean.response.lbt.CourseBean;

import java.io.Serializable;
import java.util.List;

public class MainMessageBean implements Serializable {
    /**
     * 班级圈消息返回值
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息类型
     */
    private int msgType;

    /**
     * These are plain int counters with no link to the list fields; nothing here recomputes them
     * from msgImageList or any other collection.
     */
    private int enjoys;
    private int comments;

    /**
     * isEnjoy and isRead are ints rather than booleans, so their getters are getIsEnjoy and
     * getIsRead, and any int value is accepted, not only 0 and 1.
     */
    private int isEnjoy;
    private int isRead;

    /**
     * 消息id
     */
    private int msgId;

    /**
     * 发送人id
     */
    private int msgUserId;

    /**
     * 发送人姓名
     */
    private String msgUserName;

    /**
     * 发送人头像
     */
    private String msgHeadImage;

    /**
     * 发送时间
     */
    private String msgTiem;

    /**
     * 消息描述
     */
    private String msgDesc;

    /**
     * 消息内容
     */
    private String msgContent;

    /**
     * 上传照片路径
     */
    private List<MainImageBean> msgImageList;


    /**
     * This size is stored apart from msgImageList and is not derived from it, so it keeps whatever
     * value was set even if the list later changes or is left null.
     */
    private int imageListSize;

    /**
     * 上传视频路径
     */
    private MainVideoBean msgVideo;

    /**
     * 食谱列表
     */
    private List<CookbookBean> msgCookList;

    /**
     * 课程列表
     */
    private List<CourseBean> msgCourseList;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgUserId() {
        return msgUserId;
    }

    public void setMsgUserId(int msgUserId) {
        this.msgUserId = msgUserId;
    }

    public String getMsgUserName() {
        return msgUserName;
    }

    public void setMsgUserName(String msgUserName) {
        this.msgUserName = msgUserName;
    }

    public String getMsgHeadImage() {
        return msgHeadImage;
    }

    public void setMsgHeadImage(String msgHeadImage) {
        this.msgHeadImage = msgHeadImage;
    }

    public String getMsgTiem() {
        return msgTiem;
    }

    public void setMsgTiem(String msgTiem) {
        this.msgTiem = msgTiem;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public List<MainImageBean> getMsgImageList() {
        return msgImageList;
    }

    public void setMsgImageList(List<MainImageBean> msgImageList) {
        this.msgImageList = msgImageList;
    }

    public int getImageListSize() {
        return imageListSize;
    }

    public void setImageListSize(int imageListSize) {
        this.imageListSize = imageListSize;
    }

    public MainVideoBean getMsgVideo() {
        return msgVideo;
    }

    public void setMsgVideo(MainVideoBean msgVideo) {
        this.msgVideo = msgVideo;
    }

    public List<CookbookBean> getMsgCookList() {
        return msgCookList;
    }

    public void setMsgCookList(List<CookbookBean> msgCookList) {
        this.msgCookList = msgCookList;
    }

    public List<CourseBean> getMsgCourseList() {
        return msgCourseList;
    }

    public void setMsgCourseList(List<CourseBean> msgCourseList) {
        this.msgCourseList = msgCourseList;
    }

    public int getEnjoys() {
        return enjoys;
    }

    public void setEnjoys(int enjoys) {
        this.enjoys = enjoys;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getIsEnjoy() {
        return isEnjoy;
    }

    public void setIsEnjoy(int isEnjoy) {
        this.isEnjoy = isEnjoy;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the other object's getMsgId() with this object's msgId field, and any subclass
        // instance also passes the instanceof test. For example, two beans with msgId 42 are equal
        // even if one has msgType 1 and the other msgType 3.
        if((o !=null) &&(o instanceof MainMessageBean)&& (((MainMessageBean) o).getMsgId()==this.msgId)){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the equals contract, because beans with equal msgIds always get
        // equal hashes. The cost is that every bean hashes to 600, so a HashSet or HashMap must
        // check each stored entry with equals to find a match. Any change to equals stays
        // consistent with this constant, and a hash based on msgId would also be consistent.
        return 600;
    }
}
