/*
 * Lists dynamic records, one row per record, each paired with its task records from a
 * LinkedHashMap. The constructor copies the map's keys into a list so rows are indexed by position
 * in the map's insertion order, and the map then supplies each row's tasks. Each bind attaches
 * fresh delete and retry listeners. These reach back into this adapter's shared fields (dialogs,
 * progress HUD, DAO, both collections) to confirm and remove records.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DynamicRecordAdapter extends BaseAdapter
{
  Context context;
  DisplayImageOptions displayOptions;
  private int layoutId;
  /**
   * Positional view of the map's keys. It and groupedRecords must change together, as
   * DynamicRecordRemoveListener does, because getCount reads the map and getItem reads this list.
   */
  ArrayList<DynamicRecordBean> records;
  LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> groupedRecords;
  int userId;
  KProgressHUD progressHud;
  ImageLoader imageLoader = ImageLoader.getInstance();
  UploadDao recordDao;
  /**
   * Set by the delete listeners when they open a confirm dialog, and dismissed by the listener
   * that finally removes the record.
   */
  Dialog deleteDialog;
  /**
   * Holds the reminder dialog; DynamicRecordDeleteConfirmListener dismisses it before opening the
   * confirm dialog.
   */
  Dialog toastDialog;

  public DynamicRecordAdapter(Context ctx, LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> recordMap, int itemLayoutId, DisplayImageOptions options, int currentUserId)
  {
    this.context = ctx;
    this.groupedRecords = recordMap;
    this.layoutId = itemLayoutId;
    this.displayOptions = options;
    this.userId = currentUserId;
    this.progressHud = AppUtil.createLoadingHud(ctx, "请稍候...");
    this.recordDao = new UploadDao(ctx);
    this.records = new ArrayList<>();
    this.records.addAll(recordMap.keySet());
  }

  @Override
  public int getCount()
  {
    return this.groupedRecords.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.records.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    DynamicRecordHolder holder;
    if (convertView == null)
    {
      holder = new DynamicRecordHolder(this);
      convertView = LayoutInflater.from(this.context).inflate(this.layoutId, null);
      holder.findViews(convertView);
      convertView.setTag(holder);
    }
    else
    {
      holder = (DynamicRecordHolder)convertView.getTag();
    }
    DynamicRecordBean record = this.records.get(position);
    ArrayList<TaskRecordBean> tasks = this.groupedRecords.get(record);
    // Listeners are recreated on every bind so that a recycled row view acts on the record now at
    // this position, not the one it showed before.
    holder.deleteView.setOnClickListener(new DynamicRecordDeleteListener(this, record, tasks));
    holder.retryView.setOnClickListener(new UploadRetryClickListener(this, record, position));
    holder.bindRecord(record, tasks);
    return convertView;
  }

  public ArrayList<DynamicRecordBean> getRecords()
  {
    return this.records;
  }
}
