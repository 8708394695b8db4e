/*
 * Handles confirmation of the reminder dialog in a record delete. It closes that dialog and opens
 * the final confirm dialog, whose listener removes the record together with its task files. The
 * double owner hop reaches the DynamicRecordAdapter that holds both dialogs.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class DynamicRecordDeleteConfirmListener
  implements View.OnClickListener
{
  final DynamicRecordDeleteListener owner;
  private final DynamicRecordBean bean;
  private final ArrayList tasks;

  DynamicRecordDeleteConfirmListener(DynamicRecordDeleteListener deleteListener, DynamicRecordBean record, ArrayList taskList)
  {
    this.owner = deleteListener;
    this.bean = record;
    this.tasks = taskList;
  }

  @Override
  public void onClick(View v)
  {
    this.owner.owner.toastDialog.dismiss();
    this.owner.owner.deleteDialog = AppUtil.showConfirmDialog(this.owner.owner.context, "删除", "确定删除？", new DynamicRecordRemoveListener(this, this.bean, this.tasks), true, false);
  }
}
