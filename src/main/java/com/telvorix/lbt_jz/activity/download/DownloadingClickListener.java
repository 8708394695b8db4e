/*
 * Click handler for the pause and start buttons of a downloading row. It sends an intent with a
 * type and the URL to the download service in this app's package. It then sets the running flag at
 * key 3 of the adapter's item at the captured position, and swaps the visible button so the row
 * shows the new state without a redraw.
 */
package com.telvorix.lbt_jz.activity.download;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;

import java.util.HashMap;

class DownloadingClickListener implements View.OnClickListener {
	private String url;
	private DownloadingViewHolder holder;
	private HashMap<Integer, String> item;
	private int position;
	final DownloadingAdapter owner;

	public DownloadingClickListener(DownloadingAdapter owner, String url,
			DownloadingViewHolder holder, HashMap item, int position) {
		this.owner = owner;
		this.url = url;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent("com.telvorix.lbt_jz.service.IDownloadService").setPackage(owner.context.getPackageName());
		String progress = item.get(2);
		String fileSize = item.get(1);
		switch (v.getId()) {
		case R.id.pause_task_button:
			// 暂停下载
			intent.putExtra("type", 5);
			intent.putExtra("url", url);
			owner.context.startService(intent);
			owner.items.get(position).put(2, progress);
			owner.items.get(position).put(1, fileSize);
			owner.items.get(position).put(3, "false");
			holder.pauseButton.setVisibility(View.GONE);
			holder.startButton.setVisibility(View.VISIBLE);
			break;
		case R.id.start_task_button:
			// 继续下载
			intent.putExtra("type", 3);
			intent.putExtra("url", url);
			owner.context.startService(intent);
			owner.items.get(position).put(2, progress);
			owner.items.get(position).put(1, fileSize);
			owner.items.get(position).put(3, "true");
			holder.pauseButton.setVisibility(View.VISIBLE);
			holder.startButton.setVisibility(View.GONE);
			break;
		default:
			break;
		}

	}
}
