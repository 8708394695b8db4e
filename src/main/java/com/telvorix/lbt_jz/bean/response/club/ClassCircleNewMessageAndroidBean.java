/*
 * Response wrapper holding a return code, which defaults to 10001, and a list of new-message beans
 * that stays null until setRtnData is called.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class ClassCircleNewMessageAndroidBean implements Serializable {


  private int rtnCode = 10001;
  private List<ClassCircleNewMessageBean> rtnData;

  public int getRtnCode() {
    return rtnCode;
  }

  public void setRtnCode(int rtnCode) {
    this.rtnCode = rtnCode;
  }

  public List<ClassCircleNewMessageBean> getRtnData() {
    return rtnData;
  }

  public void setRtnData(List<ClassCircleNewMessageBean> rtnData) {
    this.rtnData = rtnData;
  }
}
