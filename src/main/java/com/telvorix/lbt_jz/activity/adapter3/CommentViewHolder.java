/*
 * Caches the views of one comment row, looked up once for a freshly inflated layout and reused
 * from the view tag afterwards. bindComment fills them, and the avatar, reply layout and header
 * layout ids are the ones CommentClickListener switches on.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.functionboard.ClassCircleImage;

class CommentViewHolder {

  CircleImageView avatarView;
  TextView nameView;
  TextView timeView;
  TextView contentView;
  ClassCircleImage imageView;
  LinearLayout replyLayout;
  LinearLayout headerLayout;

  final ClassCircleCommentAdapter adapter;

  CommentViewHolder(ClassCircleCommentAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Must run before bindComment, since every field starts null.
   */
  public void bindViews(View root) {
    avatarView = (CircleImageView)root.findViewById(R.id.class_circle_header_img);
    imageView = (ClassCircleImage)root.findViewById(R.id.class_circle_image);
    nameView = (TextView)root.findViewById(R.id.class_circle_header_name);
    timeView = (TextView)root.findViewById(R.id.class_circle_time);
    contentView = (TextView)root.findViewById(R.id.class_circle_content);
    replyLayout = (LinearLayout)root.findViewById(R.id.class_circle_comment_reply_layout);
    headerLayout = (LinearLayout)root.findViewById(R.id.class_circle_header_layout);
  }
}
