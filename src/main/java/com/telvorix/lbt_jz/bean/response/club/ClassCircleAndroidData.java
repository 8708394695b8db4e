/*
 * Paged class-circle response that carries a list of content beans, a total count, a totalPages
 * count and a return code. The return code is 10001 unless setRtnCode changes it, and the list
 * stays null until it is set.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class ClassCircleAndroidData implements Serializable {

  private List<ClassCircleContentBean> rtnData;
  private int total;
  private int totalPages;
  /**
   * The field initializer makes 10001 the value every new instance reports until it is
   * overwritten.
   */
  private int rtnCode = 10001;

  public int getRtnCode() {
    return rtnCode;
  }

  public void setRtnCode(int rtnCode) {
    this.rtnCode = rtnCode;
  }

  public List<ClassCircleContentBean> getRtnData() {
    return rtnData;
  }

  public void setRtnData(List<ClassCircleContentBean> rtnData) {
    this.rtnData = rtnData;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public int getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(int totalPages) {
    this.totalPages = totalPages;
  }

  @Override
  public String toString() {
    // The output starts with the label FinderContentAndroidData, shared with the other paged
    // responses, then lists each field; rtnData prints through the List's own toString.
    return "FinderContentAndroidData [rtnCode=" + rtnCode
        + ", rtnData=" + rtnData + ", total=" + total + ", totalPages="
        + totalPages + "]";
  }

}
