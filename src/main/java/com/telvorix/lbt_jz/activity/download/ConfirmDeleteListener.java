/*
 * Confirm action of the delete dialog: it closes the dialog, removes the row from the adapter,
 * deletes the history record by URL, and updates the count label. It shows the empty view once
 * StringUtil reports the list empty. The list is the adapter's own item list, so its size already
 * reflects the removal.
 */
package com.telvorix.lbt_jz.activity.download;

import android.view.View;

import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

class ConfirmDeleteListener implements View.OnClickListener {
	final DeleteHistoryClickListener parent;
	private final int position;
	private final String fileUrl;
	private final List list;

	ConfirmDeleteListener(final DeleteHistoryClickListener parent,
			final int position, final String fileUrl, final List list) {
		this.parent = parent;
		this.position = position;
		this.fileUrl = fileUrl;
		this.list = list;
	}

	@Override
	public void onClick(final View v) {
		parent.adapter.confirmDialog.dismiss();
		parent.adapter.removeItem(position);
		parent.adapter.historyManager.deleteByUrl(fileUrl);
		parent.adapter.countView.setText("(" + list.size() + ")");
		if (StringUtil.isEmpty(list)) {
			parent.adapter.emptyView.setVisibility(View.VISIBLE);
		}
	}
}
