/*
 * Caches the views of one class-circle post row so they are looked up once per inflated layout
 * rather than on every bind. The ids it reads include the header layout, avatar, delete, reply and
 * praise views that ClassCircleClickListener switches on, so the two must stay in step.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.functionboard.ClassCircleImage;

class ClassCircleViewHolder {
  CircleImageView avatarView;
  TextView nameView;
  TextView timeView;
  TextView contentView;
  ClassCircleImage imageView;
  TextView praiseView;
  TextView commentView;
  ImageView actionIconView;
  ImageView levelIcon;
  private RelativeLayout rootLayout;
  LinearLayout headerLayout;
  final ClassCircleAdapter adapter;

  ClassCircleViewHolder(ClassCircleAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Each lookup casts to the widget type the row layout is expected to hold; a layout with a
   * different widget under one of these ids fails here with a ClassCastException.
   */
  public void bindViews(View root) {
    avatarView = (CircleImageView)root.findViewById(R.id.class_circle_header_img);
    imageView = (ClassCircleImage)root.findViewById(R.id.class_circle_image);
    nameView = (TextView)root.findViewById(R.id.class_circle_header_name);
    timeView = (TextView)root.findViewById(R.id.class_circle_time);
    contentView = (TextView)root.findViewById(R.id.class_circle_content);
    praiseView = (TextView)root.findViewById(R.id.class_circle_praise_iv);
    commentView = (TextView)root.findViewById(R.id.class_circle_reply_tv);
    actionIconView = (ImageView)root.findViewById(R.id.class_circle_delete_iv);
    rootLayout = (RelativeLayout)root.findViewById(R.id.class_circle_content_layout);
    headerLayout = (LinearLayout)root.findViewById(R.id.class_circle_header_layout);
    levelIcon = (ImageView)root.findViewById(R.id.class_circle_header_level_iv);
  }
}
