/*
 * Holds the logged-in account: login number and password, school, teaching unit, the current
 * student and that student's basic details. It also keeps story and voice paths, a live-account
 * binding and two int switches. It is a plain Serializable bean with getters and setters and no
 * logic. Serializing it also serializes the LiveAccountBindBean, which must itself be Serializable
 * or writing the object fails.
 */
package com.telvorix.lbt_jz.bean;

import com.telvorix.lbt_jz.bean.response.club.LiveAccountBindBean;

import java.io.Serializable;

public class LoginUserBean implements Serializable {

    private String vLoginNo;// "登录账号" : String
    private String vLoginPwd;// "登录密码" : String
    private String vMessage;// String
    /**
     * These ids are boxed, so they stay null until set. Unboxing one into an int without a null
     * check throws NullPointerException.
     */
    private Integer iSchoolId;// "学校ID"
    private Integer iCurrStuId;// "当前学生Id"
    private Integer iEduUnitId;//教学单位ID
    /**
     * 学生的基本信息
     **/
    private String vStuName;//学生姓名
    private String vPhotoPath;
    private String vSchoolName;
    private String vBirthday;//生日
    /** end **/

    private String vStoryPath;
    private String vVoicePath;

    /**
     * Kept by reference. The setter stores the caller's object, so changes to it show through this
     * bean.
     */
    private LiveAccountBindBean liveAccountBindBean;

    /**
     * Primitive ints, so these read as 0 when never set, unlike the boxed ids above.
     */
    private int isVideo;
    private int isQzsc;

    public String getvVoicePath() {
        return vVoicePath;
    }

    public void setvVoicePath(String vVoicePath) {
        this.vVoicePath = vVoicePath;
    }

    public String getvStoryPath() {
        return vStoryPath;
    }

    public void setvStoryPath(String vStoryPath) {
        this.vStoryPath = vStoryPath;
    }

    public String getvStuName() {
        return vStuName;
    }

    public void setvStuName(String vStuName) {
        this.vStuName = vStuName;
    }

    public String getvPhotoPath() {
        return vPhotoPath;
    }

    public void setvPhotoPath(String vPhotoPath) {
        this.vPhotoPath = vPhotoPath;
    }

    public Integer getiEduUnitId() {
        return iEduUnitId;
    }

    public void setiEduUnitId(Integer iEduUnitId) {
        this.iEduUnitId = iEduUnitId;
    }

    public Integer getiCurrStuId() {
        return iCurrStuId;
    }

    public void setiCurrStuId(Integer iCurrStuId) {
        this.iCurrStuId = iCurrStuId;
    }

    public Integer getiSchoolId() {
        return iSchoolId;
    }

    public void setiSchoolId(Integer iSchoolId) {
        this.iSchoolId = iSchoolId;
    }

    public String getvMessage() {
        return vMessage;
    }

    public void setvMessage(String vMessage) {
        this.vMessage = vMessage;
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

    public String getvSchoolName() {
        return vSchoolName;
    }

    public void setvSchoolName(String vSchoolName) {
        this.vSchoolName = vSchoolName;
    }

    public String getvBirthday() {
        return vBirthday;
    }

    public void setvBirthday(String vBirthday) {
        this.vBirthday = vBirthday;
    }

    public LiveAccountBindBean getLiveAccountBindBean() {
        return liveAccountBindBean;
    }

    public void setLiveAccountBindBean(
            LiveAccountBindBean liveAccountBindBean) {
        this.liveAccountBindBean = liveAccountBindBean;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public int getIsQzsc() {
        return isQzsc;
    }

    public void setIsQzsc(int isQzsc) {
        this.isQzsc = isQzsc;
    }
}
