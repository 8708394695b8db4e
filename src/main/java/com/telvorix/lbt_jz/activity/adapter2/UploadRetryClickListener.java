/*
 * Retries a failed upload. It restarts the upload of the record through UploadActivity, marks the
 * list entry at the stored position as uploading (task 3), and asks the activity to refresh that
 * row.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.view.View.OnClickListener;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;

class UploadRetryClickListener implements OnClickListener {
	final DynamicRecordAdapter adapter;
	private final DynamicRecordBean bean;
	private final int position;

	UploadRetryClickListener(DynamicRecordAdapter adapter, DynamicRecordBean bean, int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		((UploadActivity) adapter.context).uploadRecord(bean);
		((DynamicRecordBean) adapter.records.get(position)).setTask(3);
		((UploadActivity) adapter.context).updateItemStatus(position);
	}
}
