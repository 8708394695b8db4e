/*
 * Carries the metadata for one file upload: name, type, paths for the file and its thumbnail, size
 * and play length, the school, teaching unit and uploader, and album details such as shoot time,
 * description and a transcode flag. Every field is a String, numbers included, so values pass
 * through as text with no parsing or checking here. It is Serializable and has only accessors and
 * a toString.
 */
package com.telvorix.lbt_jz.bean;

import java.io.Serializable;

public class UploadParam implements Serializable {

    private String name;//文件名
    private String type;// 文件类型
    private String path;//文件上传路径
    private String thumbPath;//缩略图路径
    /**
     * Size, Length and PhotoDesc start with a capital letter as fields. Their accessors use the
     * usual getSize and setSize form, so the bean properties are size, length and photoDesc.
     */
    private String Size;//文件大小
    private String Length;//文件播放长度
    private String eduUnitId;//教学单位ID
    private String schoolId;//学校id
    private String addBy;//上传者id
    private String oldPath;
    private String content;
    private String shootTime;//拍摄时间
    private String PhotoDesc;//电子相册描述文字
    /**
     * Text rather than boolean, so whatever the caller puts here is passed through as is.
     */
    private String isCvt;//是否转码
    /**
     * Because the field name itself begins with get, its accessors come out as getGetRule and
     * setGetRule.
     */
    private String getRule;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        this.Size = size;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        this.Length = length;
    }

    public String getEduUnitId() {
        return eduUnitId;
    }

    public void setEduUnitId(String eduUnitId) {
        this.eduUnitId = eduUnitId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getAddBy() {
        return addBy;
    }

    public void setAddBy(String addBy) {
        this.addBy = addBy;
    }

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShootTime() {
        return shootTime;
    }

    public void setShootTime(String shootTime) {
        this.shootTime = shootTime;
    }

    public String getPhotoDesc() {
        return PhotoDesc;
    }

    public void setPhotoDesc(String photoDesc) {
        this.PhotoDesc = photoDesc;
    }

    public String getIsCvt() {
        return isCvt;
    }

    public void setIsCvt(String isCvt) {
        this.isCvt = isCvt;
    }

    public String getGetRule() {
        return getRule;
    }

    public void setGetRule(String getRule) {
        this.getRule = getRule;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with unset ones shown as null.
        return "UploadParam [name=" + name + ", type=" + type + ", path="
                + path + ", thumbPath=" + thumbPath + ", Size=" + Size
                + ", Length=" + Length + ", eduUnitId=" + eduUnitId
                + ", schoolId=" + schoolId + ", addBy=" + addBy + ", oldPath="
                + oldPath + ", content=" + content + ", shootTime=" + shootTime
                + ", PhotoDesc=" + PhotoDesc + ", isCvt=" + isCvt + ", getRule="
                + getRule + "]";
    }

}
