/*
 * Handles a row's delete button by opening one of two dialogs, chosen by a preference read through
 * AppUtil.getBoolean with a default of true. For userId 7 the key is "deleteToast7". When set, a
 * reminder dialog leads on to DynamicRecordDeleteConfirmListener, with ToastToggleListener also
 * passed. Otherwise a confirm dialog goes straight to DeleteRecordClickListener, which receives
 * the record but not its tasks.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class DynamicRecordDeleteListener
  implements View.OnClickListener
{
  final DynamicRecordAdapter owner;
  private final DynamicRecordBean bean;
  private final ArrayList tasks;

  DynamicRecordDeleteListener(DynamicRecordAdapter adapter, DynamicRecordBean record, ArrayList taskList)
  {
    this.owner = adapter;
    this.bean = record;
    this.tasks = taskList;
  }

  @Override
  public void onClick(View v)
  {
    // while the per-user "deleteToast" flag is set, first explain that only local records are removed
    if (AppUtil.getBoolean(this.owner.context, "deleteToast" + this.owner.userId, true))
      this.owner.toastDialog = AppUtil.showCheckDialog(this.owner.context, "提醒", "删除记录只删除本地的记录，并不会删除您上传之后的文件", null, new DynamicRecordDeleteConfirmListener(this, this.bean, this.tasks), new ToastToggleListener(this), false, false);
    else
      this.owner.deleteDialog = AppUtil.showConfirmDialog(this.owner.context, "删除", "确定删除？", new DeleteRecordClickListener(this, this.bean), true, false);
  }
}
