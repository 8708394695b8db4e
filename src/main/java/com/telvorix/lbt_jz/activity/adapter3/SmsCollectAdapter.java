/*
 * Backs a swipeable list of saved messages. generateView inflates a row and wires its delete
 * button once, fillValues tags that button with the current SmsCollectBean on every bind, and the
 * delete listeners read the bean back from the tag. The login user, progress HUD, executor,
 * futures list and ApiRequest handler are held so SmsDeleteConfirmListener can send the delete
 * request. The dialog field is set by SmsCollectDeleteListener and dismissed by the confirm
 * listener.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.lbt.SmsCollectBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.component.swipeListView.SwipeLayout;
import com.telvorix.lbt_jz.component.swipeListView.adapters.BaseSwipeAdapter;
import com.telvorix.lbt_jz.util.ApiRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 我的短信--收藏列表Adapter
 */
public class SmsCollectAdapter extends BaseSwipeAdapter {
  Context context;
  List<SmsCollectBean> items;
  private int layoutResId;

  Dialog dialog;
  LoginUserBean loginUser;

  KProgressHUD progressHud;
  ExecutorService executor;
  /**
   * Shared with the caller; each confirmed delete adds its Future here.
   */
  ArrayList<Future> futures;
  ApiRequest handler;

  public SmsCollectAdapter(
      Context c,
      List<SmsCollectBean> items,
      int layoutResID,
      LoginUserBean loginUser,
      KProgressHUD progressHUD,
      ExecutorService executor,
      ArrayList<Future> futures,
      ApiRequest handler
  ) {
    this.context = c;
    this.items = items;
    this.layoutResId = layoutResID;
    this.loginUser = loginUser;
    this.progressHud = progressHUD;
    this.executor = executor;
    this.futures = futures;
    this.handler = handler;
  }

  @Override
  public int getSwipeLayoutResourceId(int i) {
    return R.id.swipe_sms_collect;
  }

  @Override
  public View generateView(final int i, final ViewGroup viewGroup) {
    View v = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false);
    SwipeLayout swipeLayout = (SwipeLayout)v.findViewById(getSwipeLayoutResourceId(i));
    swipeLayout.findViewById(R.id.sms_collect_delete)
        .setOnClickListener(new SmsCollectDeleteListener(this, swipeLayout));
    return v;
  }

  @Override
  public void fillValues(int i, View view) {
    SmsCollectBean bean = (SmsCollectBean)getItem(i);
    TextView content = (TextView)view.findViewById(R.id.sms_collect_content);
    // Points the delete button's tag at the bean now shown, which the confirm listener then
    // deletes.
    view.findViewById(R.id.sms_collect_delete).setTag(bean);
    content.setText(bean.getContent());
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the id, so ids shift when items are removed.
    return i;
  }

  /** delete all items */
  public void clearItems(){
    // Doesn't call notifyDataSetChanged, so a caller that clears without adding must notify on its
    // own; addItems below does notify.
    items.clear();
  }

  /** add all items from list */
  public void addItems(List<SmsCollectBean> list){
    items.addAll(list);
    this.notifyDataSetChanged();
  }
}
