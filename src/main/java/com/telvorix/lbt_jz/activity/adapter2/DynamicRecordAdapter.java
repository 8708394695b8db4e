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

/**
 * List of upload records. Each DynamicRecordBean maps to its TaskRecordBean files, and records
 * holds the map's keys in insertion order so positions map to keys.
 */
public class DynamicRecordAdapter extends BaseAdapter
{
  Context context;
  DisplayImageOptions displayOptions;
  private int layoutId;
  ArrayList<DynamicRecordBean> records;
  LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> groupedRecords;
  int userId;
  KProgressHUD progressHud;
  /**
   * Uses the shared ImageLoader instance, not one passed in by the caller.
   */
  ImageLoader imageLoader = ImageLoader.getInstance();
  UploadDao recordDao;
  Dialog deleteDialog;
  Dialog toastDialog;

  public DynamicRecordAdapter(Context paramContext, LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> paramLinkedHashMap, int paramInt1, DisplayImageOptions paramDisplayImageOptions, int paramInt2)
  {
    this.context = paramContext;
    this.groupedRecords = paramLinkedHashMap;
    this.layoutId = paramInt1;
    this.displayOptions = paramDisplayImageOptions;
    this.userId = paramInt2;
    this.progressHud = AppUtil.createLoadingHud(paramContext, "请稍候...");
    this.recordDao = new UploadDao(paramContext);
    this.records = new ArrayList<>();
    // The keys are copied once. Any later removal from the map must also be made in records, as
    // DynamicRecordRemoveListener does.
    this.records.addAll(paramLinkedHashMap.keySet());
  }

  @Override
  public int getCount()
  {
    // The count comes from the map, but items come from records, so both must keep the same size.
    return this.groupedRecords.size();
  }

  @Override
  public Object getItem(int paramInt)
  {
    return this.records.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    DynamicRecordHolder localDynamicRecordHolder;
    if (paramView == null)
    {
      localDynamicRecordHolder = new DynamicRecordHolder(this);
      paramView = LayoutInflater.from(this.context).inflate(this.layoutId, null);
      localDynamicRecordHolder.findViews(paramView);
      paramView.setTag(localDynamicRecordHolder);
    }
    else
    {
      localDynamicRecordHolder = (DynamicRecordHolder)paramView.getTag();
    }
    DynamicRecordBean localDynamicRecordBean = this.records.get(paramInt);
    ArrayList<TaskRecordBean> localArrayList = this.groupedRecords.get(localDynamicRecordBean);
    // New listeners are built on every bind, so a recycled row always acts on the record it
    // currently shows.
    localDynamicRecordHolder.deleteView.setOnClickListener(new DynamicRecordDeleteListener(this, localDynamicRecordBean, localArrayList));
    localDynamicRecordHolder.retryView.setOnClickListener(new UploadRetryClickListener(this, localDynamicRecordBean, paramInt));
    localDynamicRecordHolder.bindRecord(localDynamicRecordBean, localArrayList);
    return paramView;
  }

  public ArrayList<DynamicRecordBean> getRecords()
  {
    return this.records;
  }
}
