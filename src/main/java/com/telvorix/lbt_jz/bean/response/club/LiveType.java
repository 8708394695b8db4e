/*
 * Describes one live-stream type by id and name, plus minimum and maximum single-session durations
 * in minutes, kept separately for a user and for a class. Every field is a nullable wrapper or
 * String, so an unset bound reads null rather than 0.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class LiveType implements Serializable {

    // 直播类型id
    private Integer typeId;
    // 直播类型名称
    private String typeName;
    // 单次直播最少时间(分钟)
    private Integer userVideoMin;
    // 单次直播最多时间(分钟)
    private Integer userVideoMax;
    // 班级单次直播最少时间(分钟)
    private Integer classVideoMin;
    // 班级单次直播最多时间(分钟)
    private Integer classVideoMax;

    /**
     * Kept alongside the id constructor because declaring any constructor removes Java's implicit
     * no-argument one; this one leaves every field null.
     */
    public LiveType() {
        //SUPPRESS CHECKSTYLE
    }

    /**
     * Sets only the id, leaving the name and all four duration bounds null until their setters
     * run.
     */
    public LiveType(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getUserVideoMin() {
        return userVideoMin;
    }

    public void setUserVideoMin(Integer userVideoMin) {
        this.userVideoMin = userVideoMin;
    }

    public Integer getUserVideoMax() {
        return userVideoMax;
    }

    public void setUserVideoMax(Integer userVideoMax) {
        this.userVideoMax = userVideoMax;
    }

    public Integer getClassVideoMin() {
        return classVideoMin;
    }

    public void setClassVideoMin(Integer classVideoMin) {
        this.classVideoMin = classVideoMin;
    }

    public Integer getClassVideoMax() {
        return classVideoMax;
    }

    public void setClassVideoMax(Integer classVideoMax) {
        this.classVideoMax = classVideoMax;
    }


    /**
     * Prints all six fields, with unset bounds shown as null.
     */
    @Override
    public String toString() {
        return "LiveType [typeId=" + typeId + ", typeName=" + typeName
                + ", userVideoMin=" + userVideoMin + ", userVideoMax="
                + userVideoMax + ", classVideoMin=" + classVideoMin
                + ", classVideoMax=" + classVideoMax + "]";
    }

}
