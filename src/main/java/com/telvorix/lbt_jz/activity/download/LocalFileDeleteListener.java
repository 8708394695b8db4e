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
		// Deletes the file at the row's path only if it is present. A missing file is left alone.
		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
		}
	}
}
