/*
 * Describes one way to pay for a business: a numeric pay type and its label, a price, the service
 * validity window as two strings, and two month counts. The five-argument constructor fills
 * everything except the month counts, which stay null until their setters run. The no-argument
 * constructor leaves every field null.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * 支付明细
 */
public class PayBusinessPayType implements Serializable {

    /**
     * 支付类型,在安卓客户端断定监听传输的数字
     */
    private Integer payType;

    /**
     * 支付方式
     */
    private String payTypeDesc;

    /**
     * 价格
     */
    private Double amount;

    /**
     * 业务时间有效期-开始
     */
    private String serviceBeginTime;

    /**
     * 业务时间有效期-结束
     */
    private String serviceEndTime;

    /**
     * 最后可支付月数
     */
    private Integer maxMonth;

    /**
     * 当前可有效月数
     */
    private Integer presentMonth;

    /**
     * Needed next to the five-argument constructor, because declaring any constructor removes
     * Java's implicit no-argument one.
     */
    public PayBusinessPayType() {

    }

    /**
     * Example: new PayBusinessPayType(1, label, 30.0, begin, end) gives maxMonth and presentMonth
     * null, and toString shows them as null.
     */
    public PayBusinessPayType(Integer payType, String payTypeDesc,
                              Double amount, String serviceBeginTime, String serviceEndTime) {

        this.payType = payType;
        this.payTypeDesc = payTypeDesc;
        this.amount = amount;
        this.serviceBeginTime = serviceBeginTime;
        this.serviceEndTime = serviceEndTime;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }


    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    /**
     * The price is a Double, so it is binary floating point, and a value such as 0.1 is held only
     * approximately; it is null until set.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    /**
     * maxMonth and presentMonth are set only through their setters, never by a constructor.
     */
    public Integer getMaxMonth() {
        return maxMonth;
    }

    public void setMaxMonth(Integer maxMonth) {
        this.maxMonth = maxMonth;
    }

    public Integer getPresentMonth() {
        return presentMonth;
    }

    public void setPresentMonth(Integer presentMonth) {
        this.presentMonth = presentMonth;
    }

    /**
     * Prints all seven fields in declaration order, unset ones as null.
     */
    @Override
    public String toString() {
        return "PayBusinessPayType [payType=" + payType + ", payTypeDesc="
                + payTypeDesc + ", amount=" + amount + ", serviceBeginTime="
                + serviceBeginTime + ", serviceEndTime=" + serviceEndTime
                + ", maxMonth=" + maxMonth + ", presentMonth=" + presentMonth
                + "]";
    }

}
