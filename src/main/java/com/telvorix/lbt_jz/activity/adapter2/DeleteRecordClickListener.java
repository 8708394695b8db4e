package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.view.View.OnClickListener;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;

/**
 * Confirms deletion of one record by closing the dialog, dropping it from both lists and the
 * database, then redrawing.
 */
class DeleteRecordClickListener implements OnClickListener {

	final DeleteRecordPrompt prompt;
	private final DynamicRecordBean bean;

	DeleteRecordClickListener(DeleteRecordPrompt prompt, DynamicRecordBean bean) {
		this.prompt = prompt;
		this.bean = bean;
	}

	// 关闭对话框并删除该记录
	@Override
	public void onClick(View v) {
		prompt.adapter.deleteDialog.dismiss();
		prompt.adapter.progressHud.showLoading();
		// 在上传队列删除该数据
		prompt.adapter.groupedRecords.remove(bean);
		prompt.adapter.records.remove(bean);
		// 去数据库中删除该数据
		prompt.adapter.recordDao.deleteById(bean.getId());
		prompt.adapter.notifyDataSetChanged();
		// 刷新数据
		((UploadActivity) prompt.adapter.context).reloadRecords();
		prompt.adapter.progressHud.hideLoading();
	}
}
