/*
 * Picture or media entry attached to a post: a dynamicid, a pvid, a file path and its thumbnail
 * path, and a resType that starts at 0 unless set.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

public class ClassIconBean implements Serializable {

     private int dynamicid       ;
   private String      path       ;
   /**
    * The initializer means an entry whose type is never set reports 0.
    */
   private int resType = 0;

  /**
   * The field is spelled with a lowercase p, so its accessors are getThumbpath and setThumbpath,
   * unlike thumbPath in the other beans.
   */
  private String      thumbpath ;
private int pvid;
  
  

  public int getPvid() {
	return pvid;
}

public void setPvid(int pvid) {
	this.pvid = pvid;
}

public int getDynamicid() {
    return dynamicid;
  }

  public void setDynamicid(int dynamicid) {
    this.dynamicid = dynamicid;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public int getResType() {
    return resType;
  }

  public void setResType(int resType) {
    this.resType = resType;
  }

  public String getThumbpath() {
    return thumbpath;
  }

  public void setThumbpath(String thumbpath) {
    this.thumbpath = thumbpath;
  }

}
