/*
 * Performs the confirmed delete of one dynamic record. It drops the record from both adapter
 * collections and deletes each task's file and thumbnail from disk. It then deletes the record in
 * the DAO by id, refreshes the list, and asks the host, which must be an UploadActivity, to
 * reload. The triple owner hop leads to the DynamicRecordAdapter.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class DynamicRecordRemoveListener
  implements View.OnClickListener
{
  final DynamicRecordDeleteConfirmListener owner;
  private final DynamicRecordBean bean;
  private final ArrayList tasks;

  DynamicRecordRemoveListener(DynamicRecordDeleteConfirmListener confirmListener, DynamicRecordBean record, ArrayList taskList)
  {
    this.owner = confirmListener;
    this.bean = record;
    this.tasks = taskList;
  }

  @Override
  public void onClick(View v)
  {
    this.owner.owner.owner.deleteDialog.dismiss();
    this.owner.owner.owner.progressHud.show();
    // Removing from both the map and the list keeps getCount and getItem in step for the rows that
    // remain.
    this.owner.owner.owner.groupedRecords.remove(this.bean);
    this.owner.owner.owner.records.remove(this.bean);
    Iterator iterator = this.tasks.iterator();
    while (iterator.hasNext())
    {
      TaskRecordBean task = (TaskRecordBean)iterator.next();
      String path = task.getPath();
      String thumbPath = task.getThumbPath();
      FileUtil.deleteFile(new File(path));
      FileUtil.deleteFile(new File(thumbPath));
    }
    // The database row goes only after every task file is deleted.
    this.owner.owner.owner.recordDao.deleteDynamic(this.bean.getId());
    this.owner.owner.owner.notifyDataSetChanged();
    ((UploadActivity)this.owner.owner.owner.context).reloadRecords();
    this.owner.owner.owner.progressHud.dismiss();
  }
}
