/*
 * Carries an int return code and a list of RedaflowerNum entries, each holding one remaining-count
 * integer.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class SendRedFlowerNumData implements Serializable {

    /**
     * 赠送小红花的剩余数量
     */
    private int rtnCode;
    private List<RedaflowerNum> rtnData;
    public int getRtnCode() {
        return rtnCode;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    public List<RedaflowerNum> getRtnData() {
        return rtnData;
    }

    public void setRtnData(List<RedaflowerNum> rtnData) {
        this.rtnData = rtnData;
    }

    /**
     * As a non-static inner class, it can only be created through an enclosing
     * SendRedFlowerNumData instance.
     */
    public class RedaflowerNum{
        /**
         * Package-private and reads 0 until setSurplusNum is called.
         */
        int surplusNum;

        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }
    }

}
