/*
 * Holds one record of a student's dynamic post: its time, content, unit and upload settings. It is
 * Serializable so it can travel in a Bundle, as the upload callbacks do when they pass it under
 * the key "bean". Identity rests on id alone, because equals and hashCode ignore every other
 * field. Two records with the same id count as the same item in sets and maps.
 */
package com.telvorix.lbt_jz.bean;

import java.io.Serializable;

public class DynamicRecordBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private int studentId;
    private int task;
    private String time;
    private int uploadType;
    private String pvtype;
    private String content;
    private int eduUnitId;
    /**
     * CommentUploadCallback compares this with -1. Any other value sends a successful upload
     * through CommentRefreshRunnable; -1 notifies the upload screen directly.
     */
    private int uploadFlag;
    private int mybaby;
    private int eduUnit;

    public int getMybaby() {
        return mybaby;
    }

    public void setMybaby(int mybaby) {
        this.mybaby = mybaby;
    }

    public int getEduUnit() {
        return eduUnit;
    }

    public void setEduUnit(int eduUnit) {
        this.eduUnit = eduUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public String getPvtype() {
        return pvtype;
    }

    public void setPvtype(String pvtype) {
        this.pvtype = pvtype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEduUnitId() {
        return eduUnitId;
    }

    public void setEduUnitId(int eduUnitId) {
        this.eduUnitId = eduUnitId;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    @Override
    public boolean equals(Object o) {
        // The other record's id must be non-null, since equals is called on it. A null argument
        // fails the instanceof test and returns false.
        if ((o instanceof DynamicRecordBean)
                && (((DynamicRecordBean) o).getId().equals(getId()))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Records with equal ids get equal hashes, which keeps this
        // consistent with equals.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // Prints id and the upload fields but leaves out mybaby and eduUnit.
        return "DynamicRecordBean [id=" + id + ", studentId=" + studentId
                + ", task=" + task + ", time=" + time + ", uploadType="
                + uploadType + ", pvtype=" + pvtype + ", content=" + content
                + ", eduUnitId=" + eduUnitId + ", uploadFlag=" + uploadFlag
                + "]";
    }

}
