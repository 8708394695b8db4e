/*
 * Adapter for the download history list, where each row shows a thumbnail from Universal Image
 * Loader, a name, a size string with a type suffix and a delete button. Deletion runs through
 * DeleteHistoryClickListener and ConfirmDeleteListener, which reach back into this adapter's
 * package-private fields for the dialog, the DAO, the count label and the empty view.
 */
package com.telvorix.lbt_jz.activity.download;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.download.DownHistoryBean;
import com.telvorix.lbt_jz.dao.DownHistoryDao;
import com.telvorix.lbt_jz.util.FileUtil;

import java.util.List;

/**
 * 下载历史适配器
 */
public class DownHistoryAdapter extends BaseListAdapter<DownHistoryBean> {

	LinearLayout emptyView;
	TextView countView;
	/**
	 * Created here from the context; ConfirmDeleteListener uses it to delete records by URL.
	 */
	DownHistoryDao historyManager;
	/**
	 * Replaced by DeleteHistoryClickListener each time a dialog opens; ConfirmDeleteListener
	 * dismisses whichever dialog is held here.
	 */
	Dialog confirmDialog;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public DownHistoryAdapter(Context context, List<DownHistoryBean> list,
			int layoutResId, ImageLoader imgLoader, DisplayImageOptions options,
			TextView countView, LinearLayout emptyView) {
		super(context, list, layoutResId);
		imageLoader = imgLoader;
		displayOptions = options;
		this.countView = countView;
		this.emptyView = emptyView;
		historyManager = new DownHistoryDao(context);
	}

	@Override
	public View createItemView(final Context context,
			final List<DownHistoryBean> list, int layoutResId, final int position,
			View itemView) {
		DownHistoryBean item = (DownHistoryBean) getItem(position);
		DownHistoryViewHolder vh;
		if (itemView == null) {
			vh = new DownHistoryViewHolder(this);
			itemView = LayoutInflater.from(context).inflate(layoutResId, null);
			vh.bindViews(itemView);
			itemView.setTag(vh);
		} else {
			vh = (DownHistoryViewHolder) itemView.getTag();
			// A recycled row may have hidden the play icon for an image, so it is reset to visible
			// before the type check below.
			vh.playIcon.setVisibility(View.VISIBLE);
		}
		final String fileUrl = item.getFileUrl();
		final String filePath = item.getFilePath();
		String fileName = item.getFileName();
		String fileSize = FileUtil.formatFileSize(item
				.getFileSize());
		String fileType = item.getFile_type();
		String thumbPath = item.getFile_thumbPath();
		// Types are matched by substring; a type containing neither word leaves the size without a
		// suffix and the icon visible.
		if (fileType.contains("image")) {
			fileSize = fileSize + "; 类型  : 图片";
			vh.playIcon.setVisibility(View.GONE);
		} else if (fileType.contains("video")) {
			fileSize = fileSize + "; 类型  : 视频";
			vh.playIcon.setVisibility(View.VISIBLE);
		}
		vh.nameView.setText(fileName);
		vh.sizeView.setText(fileSize);
		imageLoader.displayImage(thumbPath, vh.thumbnail,displayOptions);
		// 删除下载历史
		vh.actionButton.setOnClickListener(new DeleteHistoryClickListener(this,
				context, position, fileUrl, list, filePath));
		return itemView;
	}

}
