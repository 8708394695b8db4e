/*
 * Holds a user's id, name, login number and password, school id, name and logo, photo and voice
 * paths, and current role id. Unlike the other beans here it does not implement Serializable. It
 * cannot be put into a Bundle with putSerializable or written by ObjectOutputStream.
 */
package com.telvorix.lbt_jz.bean;

public class UserBean {

    /**
     * Primitive ints, so an unset user, school or role id reads as 0 rather than null, unlike the
     * boxed ids in LoginUserBean.
     */
    private int iUserId;
    private String vUserName;// "用户名" : String
    private String vLoginNo;// "登录账号"
    private String vLoginPwd;// "登录密码"
    private int iSchoolId;// "学校ID"
    private String vSchoolName;// "学校名称"
    private String vPhotoPath;
    private String vSchoolLogo;// "学校Logo"
    private int iCurrRoleId;
    private String vVoicePath;// "录制语音"

    public String getvVoicePath() {
        return vVoicePath;
    }

    public void setvVoicePath(String vVoicePath) {
        this.vVoicePath = vVoicePath;
    }

    public int getiCurrRoleId() {
        return iCurrRoleId;
    }

    public void setiCurrRoleId(int iCurrRoleId) {
        this.iCurrRoleId = iCurrRoleId;
    }

    public String getvSchoolLogo() {
        return vSchoolLogo;
    }

    public void setvSchoolLogo(String vSchoolLogo) {
        this.vSchoolLogo = vSchoolLogo;
    }

    public int getiUserId() {
        return iUserId;
    }

    public void setiUserId(int iUserId) {
        this.iUserId = iUserId;
    }

    public String getvUserName() {
        return vUserName;
    }

    public void setvUserName(String vUserName) {
        this.vUserName = vUserName;
    }

    public String getvLoginNo() {
        return vLoginNo;
    }

    public void setvLoginNo(String vLoginNo) {
        this.vLoginNo = vLoginNo;
    }

    public String getvLoginPwd() {
        return vLoginPwd;
    }

    public void setvLoginPwd(String vLoginPwd) {
        this.vLoginPwd = vLoginPwd;
    }

    public int getiSchoolId() {
        return iSchoolId;
    }

    public void setiSchoolId(int iSchoolId) {
        this.iSchoolId = iSchoolId;
    }

    public String getvSchoolName() {
        return vSchoolName;
    }

    public void setvSchoolName(String vSchoolName) {
        this.vSchoolName = vSchoolName;
    }

    public String getvPhotoPath() {
        return vPhotoPath;
    }

    public void setvPhotoPath(String vPhotoPath) {
        this.vPhotoPath = vPhotoPath;
    }
}
