/*
 * Holds one chat contact for the client: id, name, icon, phone, sex and user type, a deleted-state
 * flag, four video and voice restriction flags, unread photo and video counts, and role, class,
 * age and member-type details. Identity rests on friendId alone, because equals and hashCode both
 * read only that int. Two beans with friendId 42 but different names are therefore equal, and a
 * HashSet or HashMap keeps just one of them.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class FriendChatBean  implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * 当conversListType为0时为用户conversId,为1时为好友的userId
     */
    private int friendId;
    /**
     * 好友名称
     */
    private String friendName;
    /**
     * 用户的头像
     */
    private String friendIcon;
    /**
     * 0:用户类型:家长
     */
    private int userType;
    /**
     * 0男,1女
     */
    private int friendSex;
    /**
     * 服务器状态,用来判断是否删除。0表示没有删除,1表示已删除
     */
    private int state;
    /**
     * server发给ring是否禁言,1禁言
     */
    private int s2RVideo;

    /**
     * Like the other three restriction flags this is a plain int, so it reads 0 until its setter
     * runs.
     */
    private int s2RPhone;
    /**
     * 拨出视频,1禁言
     */
    private int r2SVideo;
    /**
     * 拨出语话,1禁言
     */
    private int r2SPhone;

    /**
     * 图片未读数
     */
    private int photoCount;
    /**
     * 视频未读数
     */
    private int videoCount;
    /**
     * 联系人电话
     */
    private String friendPhone;
    /**
     * roleIds and manageClass are stored exactly as given; nothing in this class splits, parses or
     * validates them.
     */
    private String roleIds;
    private String manageClass;
    /**
     * age and memberType are Integer wrappers, so unlike the int fields they stay null, not 0,
     * when never set.
     */
    private Integer age;//年龄
    private Integer memberType;//成员类型 accountType=16或accountType=32表示老师，18或33表示正班长，19或34表示副班长

    public String getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public String getManageClass() {
        return manageClass;
    }

    public void setManageClass(String manageClass) {
        this.manageClass = manageClass;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }


    public int getFriendId() {
        return friendId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendIcon() {
        return friendIcon;
    }

    public void setFriendIcon(String friendIcon) {
        this.friendIcon = friendIcon;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getFriendSex() {
        return friendSex;
    }

    public void setFriendSex(int friendSex) {
        this.friendSex = friendSex;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getS2RVideo() {
        return s2RVideo;
    }

    /**
     * The parameter differs from the field only in letter case, so the assignment needs no this
     * prefix; the other three restriction setters rely on the same thing.
     */
    public void setS2RVideo(int s2rVideo) {
        s2RVideo = s2rVideo;
    }

    public int getS2RPhone() {
        return s2RPhone;
    }

    public void setS2RPhone(int s2rPhone) {
        s2RPhone = s2rPhone;
    }

    public int getR2SVideo() {
        return r2SVideo;
    }

    public void setR2SVideo(int r2sVideo) {
        r2SVideo = r2sVideo;
    }

    public int getR2SPhone() {
        return r2SPhone;
    }

    public void setR2SPhone(int rrSPhone) {
        r2SPhone = rrSPhone;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }



    public String getFriendPhone() {
        return friendPhone;
    }

    public void setFriendPhone(String friendPhone) {
        this.friendPhone = friendPhone;
    }

    /**
     * Accepts any FriendChatBean, subclasses included, and compares nothing but friendId; name,
     * state, flags and counts are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FriendChatBean)) {
            return false;
        }
        return ((FriendChatBean) obj).getFriendId() == this.friendId;
    }

    /**
     * Returns friendId itself, which stays consistent with equals: beans that are equal share an
     * id and so share a hash code.
     */
    @Override
    public int hashCode() {
        return friendId;
    }

    /**
     * Prints every field in one line, with unset Integer and String fields shown as null.
     */
    @Override
    public String toString() {
        return "FriendChatBean [friendId=" + friendId + ", friendName="
                + friendName + ", friendIcon=" + friendIcon + ", userType="
                + userType + ", friendSex=" + friendSex + ", state=" + state
                + ", s2RVideo=" + s2RVideo + ", s2RPhone=" + s2RPhone
                + ", r2SVideo=" + r2SVideo + ", r2SPhone=" + r2SPhone
                + ", photoCount=" + photoCount + ", videoCount=" + videoCount
                +  ", friendPhone=" + friendPhone +", roleIds="+roleIds+ ", manageClass="+manageClass+", age="+age+", memberType="+memberType+"]";
    }


}
