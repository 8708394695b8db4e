/*
 * Routes clicks on a post row's header, avatar, delete, reply and praise views to the callback
 * held by ClassCircleAdapter, choosing the method by the clicked view's id; each instance is tied
 * to one post.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;

class ClassCircleClickListener implements View.OnClickListener {

  private ClassCircleContentBean content;
  private View view;
  private int position;
  final ClassCircleAdapter adapter;

  /**
   * Keeps the anchor view and list position that comment and praise clicks pass on.
   */
  public ClassCircleClickListener(
      ClassCircleAdapter adapter,
      View view,
      ClassCircleContentBean content,
      int position
  ) {
    this.adapter = adapter;
    this.view = view;
    this.content = content;
    this.position = position;
  }

  /**
   * Leaves view null and position 0, so it fits the name, header and delete clicks, which pass
   * just the post.
   */
  public ClassCircleClickListener(ClassCircleAdapter adapter, ClassCircleContentBean content) {
    this.adapter = adapter;
    this.content = content;
  }

  @Override
  public void onClick(View v) {
    // Ids not listed here fall through and do nothing.
    switch (v.getId()) {
      case R.id.class_circle_header_layout:
        adapter.callback.onNameClick(content);
        break;
      case R.id.class_circle_header_img:
        adapter.callback.onHeaderClick(content);
        break;
      case R.id.class_circle_delete_iv:
        adapter.callback.onDeleteClick(content);
        break;
      case R.id.class_circle_reply_tv:
        adapter.callback.onCommentClick(view, content, position);
        break;
      case R.id.class_circle_praise_iv:
        adapter.callback.onPraiseClick(view, content, position);
        break;
    }
  }
}
