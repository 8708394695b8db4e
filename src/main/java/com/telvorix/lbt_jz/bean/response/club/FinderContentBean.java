/*
 * One finder item: a String _id, a title, a category bean, a comment count and a list of cover
 * icon beans.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.List;

public class FinderContentBean implements Serializable {

  private String _id;
  private String title;
  /**
   * Here cat is a FinderModuleBean object, while ClassCircleRankBean keeps cat as an int.
   */
  private FinderModuleBean cat;
  private int commentCount;
  private List<FinderIconBean> covers;

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public FinderModuleBean getCat() {
    return cat;
  }

  public void setCat(FinderModuleBean cat) {
    this.cat = cat;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public List<FinderIconBean> getCovers() {
    return covers;
  }

  public void setCovers(List<FinderIconBean> covers) {
    this.covers = covers;
  }

  @Override
  public String toString() {
    // cat and covers print through their own toString output, so a null value shows as "null".
    return "FinderContentBean [_id=" + _id + ", title=" + title
        + ", cat=" + cat + ", commentCount=" + commentCount + ", covers="
        + covers + "]";
  }

}
