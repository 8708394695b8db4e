/*
 * Wraps a response whose data is a list of integers. The helpers either set the return code or
 * append values to that list.
 */
package com.telvorix.lbt_jz.bean;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

import java.util.ArrayList;

public class AppData extends AbstractAndroidResponse<Integer> {

    public AppData() {
    }

    /**
     * Stores the argument as the return code only. The data list stays unset.
     */
    public AppData(Integer result) {
        super();
        this.setRtnCode(result);
    }

    /**
     * Ignores null, and creates the list on the first non-null value, so a response that never
     * gets one keeps null data instead of an empty list.
     */
    public void addResult(Integer result) {
        if (result == null) {
            return;
        }
        if (getRtnData() == null) {
            setRtnData(new ArrayList<Integer>());
        }
        getRtnData().add(result);
    }

    @Override
    public String toString() {
        return "AppData [getRtnCode()=" + getRtnCode() + ", getRtnData()="
                + getRtnData() + ", getResult()=" + getResult()
                + ", getClass()=" + getClass() + ", hashCode()=" + hashCode()
                + ", toString()=" + super.toString() + "]";
    }

}
