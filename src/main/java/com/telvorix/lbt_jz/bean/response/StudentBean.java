/*
 * Holds one student's profile as a serializable response object: identity, school and class, two
 * guardians with phone numbers, the teacher, login data, birthday-derived values and several
 * flags. Each field is read and written only through its plain getter and setter, so the object
 * enforces no rules of its own and a caller fills it field by field. Its toString prints a
 * one-line summary but masks the password.
 */
package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;
import java.util.Map;

/**
 * 学生信息对象
 */
public class StudentBean implements Serializable {

	/**
	 * Fixed at 1, so Java serialization treats every layout of this class as the same version; the
	 * value is not derived from the fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
     * 学生ID
     */
    private Integer studentID;
 
    /**
     * 学生姓名
     */
    private String studentName;
 
    /**
     * 性别
     */
    private Integer sex;
 
    /**
     * 学校ID
     */
    private Integer schoolID;
 
    /**
     * 学校名称
     */
    private String schoolName;
 
    /**
     * 班级ID
     */
    private Integer unitID;
 
    /**
     * 班级名称
     */
    private String unitName;
 
    /**
     * Numeric ID paired with upUnitName below, in the same ID-plus-name shape as unitID and
     * unitName; either one can be null on its own.
     */
    private Integer upUnit;
 
    private String upUnitName;
 
    /**
     * 第一看护人
     */
    private String firster;
 
    /**
     * 与第一看护人的关系
     */
    private String firsterRelation;
 
    /**
     * 第一看护人手机号码
     */
    private String firsterPhone;
 
    /**
     * 第二看护人
     */
    private String seconder;
 
    /**
     * 与第二看护人的关系
     */
    private String seconderRelation;
 
    /**
     * 第二看护人手机号码
     */
    private String seconderPhone;
 
    /**
     * 老师ID
     */
    private Integer iTeacherId;
 
    /**
     * 老师姓名
     */
    private String vTeacherName;
 
    /**
     * 学生头像地址
     */
    private String vPhotoPath;
    
    /**
     * 学生用户名
     */
    private String vLoginName;
 
    /**
     * 学生密码
     */
    private String vPassWord;
 
    /**
     * 生日  
     */
    private String birthday;
 
    /**
     *   是否是社团vip用户  
     */
    private Integer isClub;
 
    /**
     *  距离生日天数  
     */
    private Integer day;
 
    /**
     * 年龄  
     */
    private String age;
    /**
     * Boxed, so it reads null until set; toString prints it as the last pair.
     */
    private Integer isN;
    
    /**
     * 开通校车轨迹列表
     */
    private Map<String,Integer> openBusMap;
    /**
	 * 头像是否有视频
	 */
	private int isVideo;
	/**
	 * 是否勤正书写
	 */
	private int isQzsc;
    /**
     * 老师头像地址
     */
    private String vTeacherPhotoPath;

	public Map<String, Integer> getOpenBusMap() {
		return openBusMap;
	}

	/**
	 * Stores the given map itself, so later changes the caller makes to that map show through
	 * getOpenBusMap.
	 */
	public void setOpenBusMap(Map<String, Integer> openBusMap) {
		this.openBusMap = openBusMap;
	}

	public String getvLoginName() {
		return vLoginName;
	}

	public void setvLoginName(String vLoginName) {
		this.vLoginName = vLoginName;
	}

	/**
	 * Returns the stored value as it is; only toString masks it.
	 */
	public String getvPassWord() {
		return vPassWord;
	}

	public void setvPassWord(String vPassWord) {
		this.vPassWord = vPassWord;
	}

	public Integer getStudentID() {
		return studentID;
	}

	public void setStudentID(Integer studentID) {
		this.studentID = studentID;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public Integer getSchoolID() {
		return schoolID;
	}

	public void setSchoolID(Integer schoolID) {
		this.schoolID = schoolID;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public Integer getUnitID() {
		return unitID;
	}

	public void setUnitID(Integer unitID) {
		this.unitID = unitID;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public Integer getUpUnit() {
		return upUnit;
	}

	public void setUpUnit(Integer upUnit) {
		this.upUnit = upUnit;
	}

	public String getUpUnitName() {
		return upUnitName;
	}

	public void setUpUnitName(String upUnitName) {
		this.upUnitName = upUnitName;
	}

	public String getFirster() {
		return firster;
	}

	public void setFirster(String firster) {
		this.firster = firster;
	}

	public String getFirsterRelation() {
		return firsterRelation;
	}

	public void setFirsterRelation(String firsterRelation) {
		this.firsterRelation = firsterRelation;
	}

	public String getFirsterPhone() {
		return firsterPhone;
	}

	public void setFirsterPhone(String firsterPhone) {
		this.firsterPhone = firsterPhone;
	}

	public String getSeconder() {
		return seconder;
	}

	public void setSeconder(String seconder) {
		this.seconder = seconder;
	}

	public String getSeconderRelation() {
		return seconderRelation;
	}

	public void setSeconderRelation(String seconderRelation) {
		this.seconderRelation = seconderRelation;
	}

	public String getSeconderPhone() {
		return seconderPhone;
	}

	public void setSeconderPhone(String seconderPhone) {
		this.seconderPhone = seconderPhone;
	}

	public Integer getiTeacherId() {
		return iTeacherId;
	}

	public void setiTeacherId(Integer iTeacherId) {
		this.iTeacherId = iTeacherId;
	}

	public String getvTeacherName() {
		return vTeacherName;
	}

	public void setvTeacherName(String vTeacherName) {
		this.vTeacherName = vTeacherName;
	}

	public String getvPhotoPath() {
		return vPhotoPath;
	}

	public void setvPhotoPath(String vPhotoPath) {
		this.vPhotoPath = vPhotoPath;
	}

	/**
	 * Kept as a String with no parsing; day and age are separate fields the caller sets, and
	 * nothing here recomputes them, so they can disagree with birthday if only one is updated.
	 */
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public Integer getIsClub() {
		return isClub;
	}

	public void setIsClub(Integer isClub) {
		this.isClub = isClub;
	}

	/**
	 * Returns the stored count as set; changing birthday does not update it.
	 */
	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public String getAge() {
		return age;
	}

	/**
	 * age is a String while day is an Integer, so the two are not interchangeable.
	 */
	public void setAge(String age) {
		this.age = age;
	}

	public Integer getIsN() {
		return isN;
	}

	public void setIsN(Integer isN) {
		this.isN = isN;
	}

	/**
	 * Builds one line of name=value pairs in declaration order; vPassWord prints as null when
	 * unset and as six asterisks otherwise, so this string never carries the real password.
	 */
	@Override
	public String toString() {
		// Fields declared after isN (openBusMap, isVideo, isQzsc, vTeacherPhotoPath) are not part
		// of this string, so a newly added field appears here only if it is also added to this
		// expression.
		return "StudentBean [studentID=" + studentID + ", studentName="
				+ studentName + ", sex=" + sex + ", schoolID=" + schoolID
				+ ", schoolName=" + schoolName + ", unitID=" + unitID
				+ ", unitName=" + unitName + ", upUnit=" + upUnit
				+ ", upUnitName=" + upUnitName + ", firster=" + firster
				+ ", firsterRelation=" + firsterRelation + ", firsterPhone="
				+ firsterPhone + ", seconder=" + seconder
				+ ", seconderRelation=" + seconderRelation + ", seconderPhone="
				+ seconderPhone + ", iTeacherId=" + iTeacherId
				+ ", vTeacherName=" + vTeacherName + ", vPhotoPath="
				+ vPhotoPath + ", vLoginName=" + vLoginName + ", vPassWord="
				+ (vPassWord == null ? null : "******") + ", birthday=" + birthday + ", isClub=" + isClub
				+ ", day=" + day + ", age=" + age + ", isN=" + isN + "]";
	}
	/**
	 * Primitive int, so it returns 0 when never set, unlike boxed flags such as isClub that return
	 * null.
	 */
	public int getIsVideo() {
		return isVideo;
	}
	public void setIsVideo(int isVideo) {
		this.isVideo = isVideo;
	}
	/**
	 * Also a primitive int, defaulting to 0 rather than null.
	 */
	public int getIsQzsc() {
		return isQzsc;
	}
	public void setIsQzsc(int isQzsc) {
		this.isQzsc = isQzsc;
	}
	/**
	 * Separate from vPhotoPath, which holds the student's own picture.
	 */
	public String getvTeacherPhotoPath() {
		return vTeacherPhotoPath;
	}
	public void setvTeacherPhotoPath(String vTeacherPhotoPath) {
		this.vTeacherPhotoPath = vTeacherPhotoPath;
	}

}
