/*
 * Handles the confirm tap in the record-delete prompt. It closes the dialog, removes the record
 * from the owner's in-memory lists and from the database, then refreshes the list and has the
 * upload screen reload its records.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.view.View.OnClickListener;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;

class DeleteRecordClickListener implements OnClickListener {

	final DynamicRecordDeleteListener prompt;
	private final DynamicRecordBean bean;

	DeleteRecordClickListener(DynamicRecordDeleteListener prompt, DynamicRecordBean bean) {
		this.prompt = prompt;
		this.bean = bean;
	}

	// 关闭对话框并删除该记录
	@Override
	public void onClick(View v) {
		prompt.owner.deleteDialog.dismiss();
		prompt.owner.progressHud.show();
		// 在上传队列删除该数据
		prompt.owner.groupedRecords.remove(bean);
		prompt.owner.records.remove(bean);
		// 去数据库中删除该数据
		prompt.owner.recordDao.deleteDynamic(bean.getId());
		prompt.owner.notifyDataSetChanged();
		// 刷新数据
		((UploadActivity) prompt.owner.context).reloadRecords();
		prompt.owner.progressHud.dismiss();
	}
}
