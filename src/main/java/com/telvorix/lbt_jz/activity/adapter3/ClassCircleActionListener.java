/*
 * Callback contract for a class-circle post row; ClassCircleClickListener picks one method per
 * clicked view id, and only comment and praise clicks get the view and position.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;

public interface ClassCircleActionListener {

  public void onDeleteClick(ClassCircleContentBean content);

  public void onCommentClick(View view, ClassCircleContentBean content, int pos);

  public void onPraiseClick(View view, ClassCircleContentBean content, int pos);

  public void onHeaderClick(ClassCircleContentBean content);

  public void onNameClick(ClassCircleContentBean content);
}
