/*
 * Serializable entry for a drop-down list: the value sent back, the text shown, and whether the
 * entry is ticked.
 */
package com.telvorix.lbt_jz.bean;

import java.io.Serializable;

/**
 * 下拉框实体
 */
public class ComboxData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String v_real_value;
    private String v_display_value;// "显示名称"
    /**
     * A boolean field, so a new entry starts unticked until setCheckState is called.
     */
    private boolean checkState;

    public String getV_real_value() {
        return v_real_value;
    }

    public void setV_real_value(String v_real_value) {
        this.v_real_value = v_real_value;
    }

    public String getV_display_value() {
        return v_display_value;
    }

    public void setV_display_value(String v_display_value) {
        this.v_display_value = v_display_value;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }
}
