/*
 * Dispatches taps on a comment row to the adapter's ClassCircleCommentListener by view id: the
 * header layout goes to onAvatarClick, the avatar image to onHeaderClick and the reply area to
 * onReplyClick, each with the comment the row showed when bound.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;

class CommentClickListener implements View.OnClickListener {

  private ClassCircleCommentContentBean comment;
  final ClassCircleCommentAdapter adapter;

  public CommentClickListener(ClassCircleCommentAdapter adapter, ClassCircleCommentContentBean comment) {
    this.adapter = adapter;
    this.comment = comment;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.class_circle_header_layout:
        adapter.listener.onAvatarClick(comment);
        break;
      case R.id.class_circle_header_img:
        adapter.listener.onHeaderClick(comment);
        break;
      case R.id.class_circle_comment_reply_layout:
        adapter.listener.onReplyClick(comment);
        break;
    }
  }
}
