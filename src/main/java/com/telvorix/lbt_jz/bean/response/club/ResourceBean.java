/*
 * Bundles what a client needs for one resource upload: a base address, an upload token and input
 * key, collection parameters in CPvcollectBean, a progress type, a code and description, a type
 * id, a record id, the kind of resource, and a list of CommandItem entries. The String and object
 * fields are null until set, and the two int fields start at 0.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class ResourceBean implements Serializable {

    /**
     * 资源 基础地址
     */
    private String baseUrl;
    /**
     * 七牛上传凭证
     */
    private String uploadToken;
    /**
     * 资源 收集 参数
     */
    private CPvcollectBean pvcollect;
    /**
     * 七牛云 名称
     */
    private String inputKey;
    /**
     * 进度
     */
    private int proType;
    /**
     * 编号
     */
    private String code;
    /**
     * 字符串 内容
     */
    private String desc;
    /**
     * 资源 类型id
     */
    private String id;
    /**
     * 资源id
     */
    private int recordId;
    /**
     * 此次是什么资源类型上传 声音 图片...
     */
    private String pvtype;
    /**
     * Null until setItems runs; this class neither copies nor checks the list it is given.
     */
    private List<CommandItem> items;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public CPvcollectBean getPvcollect() {
        return pvcollect;
    }

    public void setPvcollect(CPvcollectBean pvcollect) {
        this.pvcollect = pvcollect;
    }

    public String getInputKey() {
        return inputKey;
    }

    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CommandItem> getItems() {
        return items;
    }

    public void setItems(List<CommandItem> items) {
        this.items = items;
    }

    /**
     * Prints only code, desc, id, items and uploadToken. It leaves out baseUrl, pvcollect,
     * inputKey, proType, recordId and pvtype, so a log line from it does not show them.
     */
    @Override
    public String toString() {
        return "ResourceBean [code=" + code + ", desc=" + desc + ", id=" + id
                + ", items=" + items + ", uploadToken=" + uploadToken + "]";
    }

    /**
     * proType is an int that defaults to 0, so an unset value cannot be told apart from an
     * explicit 0.
     */
    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    /**
     * recordId likewise reads 0 when never set.
     */
    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getPvtype() {
        return pvtype;
    }

    public void setPvtype(String pvtype) {
        this.pvtype = pvtype;
    }
}
