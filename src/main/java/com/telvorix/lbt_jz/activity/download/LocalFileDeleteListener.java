package com.telvorix.lbt_jz.activity.download;

import android.widget.CompoundButton;

import java.io.File;

class LocalFileDeleteListener implements CompoundButton.OnCheckedChangeListener {
	final DeleteHistoryClickListener parent;
	private final String filePath;

	LocalFileDeleteListener(final DeleteHistoryClickListener parent,
			final String filePath) {
		this.parent = parent;
		this.filePath = filePath;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		// Deletes the file at the row's path when the box is checked and the file is present.
		File file = new File(filePath);
		if (isChecked && file.exists()) {
			file.delete();
		}
	}
}
