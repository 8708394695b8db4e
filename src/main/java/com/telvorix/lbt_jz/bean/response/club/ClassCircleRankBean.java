/*
 * One ranked class-circle post: a String _id, content text, created-at text, status, int counts
 * for flowers, cat and comments, a list of picture beans and a poster bean. Every accessor reads
 * or writes its field directly, with no checks or conversion.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class ClassCircleRankBean implements Serializable {

  /**
   * The field name starts with an underscore, so its accessors are get_id and set_id, and bean
   * tools see the property as _id.
   */
  private String _id;
  private String content;

  private String createdAtStr;
  private String status;
  /**
   * These counts are primitive ints, so an unset value reads as 0, not null.
   */
  private int flowerCount;
  private int cat;
  private int commentCount;

  /**
   * pics and poster are object references that stay null until set, so readers must check them
   * before use.
   */
  private List<ClassIconBean> pics;
  private ClassModuleBean poster;

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getCreatedAtStr() {
    return createdAtStr;
  }

  public void setCreatedAtStr(String createdAtStr) {
    this.createdAtStr = createdAtStr;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getFlowerCount() {
    return flowerCount;
  }

  public void setFlowerCount(int flowerCount) {
    this.flowerCount = flowerCount;
  }

  public int getCat() {
    return cat;
  }

  public void setCat(int cat) {
    this.cat = cat;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public List<ClassIconBean> getPics() {
    return pics;
  }

  public void setPics(List<ClassIconBean> pics) {
    this.pics = pics;
  }

  public ClassModuleBean getPoster() {
    return poster;
  }

  public void setPoster(ClassModuleBean poster) {
    this.poster = poster;
  }
}
