/*
 * Describes one module on the main menu: its id, icon address, display name, an int type and the
 * full class name the module calls, as the field comments say. It is a plain Serializable bean.
 */
package com.telvorix.lbt_jz.bean;

import java.io.Serializable;

public class MainFragMenuBean implements Serializable {

    private int itemModuleId;//"itemModuleId":"模块ID"
    private String itemModuleImage;//"itemModuleImage":"图标地址"
    private String itemModuleName;//"itemModuleName":"模块名称"
    private int itemModuleType;
    /**
     * Held as text. Turning it into a class is left to whoever reads it.
     */
    private String itemModuleClass;//"itemModuleClass":"模块调用类全名"


    public int getItemModuleId() {
        return itemModuleId;
    }

    public void setItemModuleId(int itemModuleId) {
        this.itemModuleId = itemModuleId;
    }

    public String getItemModuleImage() {
        return itemModuleImage;
    }

    public void setItemModuleImage(String itemModuleImage) {
        this.itemModuleImage = itemModuleImage;
    }

    public String getItemModuleName() {
        return itemModuleName;
    }

    public void setItemModuleName(String itemModuleName) {
        this.itemModuleName = itemModuleName;
    }

    /**
     * Returns the int type under an is-prefixed name and pairs with setItemModuleType.
     */
    public int isItemModuleType() {
        return itemModuleType;
    }

    public void setItemModuleType(int itemModuleType) {
        this.itemModuleType = itemModuleType;
    }

    public String getItemModuleClass() {
        return itemModuleClass;
    }

    public void setItemModuleClass(String itemModuleClass) {
        this.itemModuleClass = itemModuleClass;
    }
}
