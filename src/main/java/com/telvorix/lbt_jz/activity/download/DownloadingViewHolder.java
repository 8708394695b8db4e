/*
 * Looks up the views of a downloading row and fills them from the item map used by
 * DownloadingAdapter. The map's keys are 0 for URL, 1 for size text, 2 for progress and 3 for the
 * running flag. buildItemData creates that map and bindData reads it back, while updateItem
 * refreshes the views from loose values.
 */
package com.telvorix.lbt_jz.activity.download;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.TextProgressBar;
import com.telvorix.lbt_jz.util.StringUtil;
import com.telvorix.lbt_jz.util.UrlUtil;

import java.util.HashMap;

public class DownloadingViewHolder {

	public TextView titleView;
	public TextProgressBar progressBar;
	public TextView infoView;
	public ImageButton pauseButton;
	public ImageButton startButton;

	public DownloadingViewHolder(View itemView) {

		// A null view leaves every field null, so bindData and updateItem need a holder built on a
		// real row.
		if (null != itemView) {
			titleView = (TextView) itemView.findViewById(R.id.down_name);
			progressBar = (TextProgressBar) itemView
					.findViewById(R.id.down_process);
			infoView = (TextView) itemView.findViewById(R.id.down_process_info);
			pauseButton = (ImageButton) itemView.findViewById(R.id.pause_task_button);
			startButton = (ImageButton) itemView.findViewById(R.id.start_task_button);
		}
	}

	public static HashMap<Integer, String> buildItemData(String url,
			String progress, String fileSize, String begin) {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		map.put(0, url);
		map.put(1, fileSize);
		map.put(2, progress);
		map.put(3, begin);
		return map;
	}

	public void bindData(HashMap<Integer, String> data) {
		titleView.setText(UrlUtil.getFileName(data.get(0)));
		infoView.setText(data.get(1));
		final String progress = data.get(2);
		// Progress must be an integer string when present; e.g. "42" sets the bar to 42, while an
		// empty value sets 0.
		if(StringUtil.isEmpty(progress)){
			progressBar.setProgress(0);
		}else{
			progressBar.setProgress(Integer.parseInt(progress));
		}
		//正在下载时显示暂停按钮
		if(Boolean.parseBoolean(data.get(3))){
			showPauseButton();
		}
	}

	public void updateItem(String url, String progress, String fileSize,
			String begin) {
		// The map only reuses buildItemData's key layout and is dropped afterwards; the adapter's
		// items are not changed.
		HashMap<Integer, String> data = buildItemData(url, progress, fileSize, begin);
		titleView.setText(UrlUtil.getFileName(data.get(0)));
		infoView.setText(fileSize);
		if (TextUtils.isEmpty(progress)) {
			progressBar.setProgress(0);
		}else{
			progressBar.setProgress(Integer.parseInt(data.get(2)));
		}
	}
	
	public void showPauseButton(){
		startButton.setVisibility(View.GONE);
		pauseButton.setVisibility(View.VISIBLE);
	}
	
}
