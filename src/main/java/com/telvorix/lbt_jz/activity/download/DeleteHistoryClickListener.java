/*
 * Handles a history row's delete button by opening a check dialog through AppUtil and storing it
 * on the adapter, so ConfirmDeleteListener can dismiss it later. The confirm action carries the
 * row's position, URL and list. The check option goes to LocalFileDeleteListener with the local
 * file path.
 */
package com.telvorix.lbt_jz.activity.download;

import android.content.Context;
import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

import java.util.List;

class DeleteHistoryClickListener implements View.OnClickListener {
	final DownHistoryAdapter adapter;
	private final Context context;
	private final int position;
	private final String fileUrl;
	private final List list;
	private final String filePath;

	DeleteHistoryClickListener(final DownHistoryAdapter adapter,
			final Context context, final int position,
			final String fileUrl, final List list, final String filePath) {
		this.adapter = adapter;
		this.context = context;
		this.position = position;
		this.fileUrl = fileUrl;
		this.list = list;
		this.filePath = filePath;
	}

	@Override
	public void onClick(final View v) {
		adapter.confirmDialog = AppUtil.showCheckDialog(context, "提醒",
				"删除下载历史记录", "同时删除本地文件", new ConfirmDeleteListener(this,
						position, fileUrl, list), new LocalFileDeleteListener(
						this, filePath), true, false);
	}
}
