/*
 * Callback for taps on a comment row; CommentClickListener picks the method from the clicked
 * view's id and passes that row's comment.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;

public interface ClassCircleCommentListener {

  public void onReplyClick(ClassCircleCommentContentBean comment);

  public void onAvatarClick(ClassCircleCommentContentBean comment);

  public void onHeaderClick(ClassCircleCommentContentBean comment);
}
