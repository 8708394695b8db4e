package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.ReleasestatusWithVedioActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;

import java.io.File;
import java.util.List;

public class PhotoGridAdapter extends BaseListAdapter<FilePhotoBean> {

	private DisplayImageOptions displayOptions;
	private String uriPrefix = "file://";
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private int folderId;
	private String currentPhotoPath;

	public PhotoGridAdapter(Context c, List<FilePhotoBean> items_,
			int layoutId_, DisplayImageOptions displayOptions_, int folderId_) {
		super(c, items_, layoutId_);
		this.displayOptions = displayOptions_;
		this.folderId = folderId_;
	}

	@Override
	public View createItemView(Context context, List<FilePhotoBean> items,
			int layoutId, int position, View convertView) {
		// A fresh row is inflated on every call, with no recycling, so visibility and listeners
		// are set from scratch each time.
		LayoutInflater inflater = LayoutInflater.from(context);
		convertView = inflater.inflate(layoutId, null);

		ImageView viewphotoImageView = (ImageView) convertView
				.findViewById(R.id.viewphoto_photo);
		ImageView addImageView = (ImageView) convertView
				.findViewById(R.id.viewphoto_add);
		FilePhotoBean item = (FilePhotoBean) getItem(position);

		// A null item is the "add photo" slot
		if (item == null) {
			viewphotoImageView.setVisibility(View.GONE);
			addImageView.setVisibility(View.VISIBLE);
		} else {
			String url = ((FilePhotoBean) getItem(position)).getName();
			viewphotoImageView.setVisibility(View.VISIBLE);
			addImageView.setVisibility(View.GONE);
			imageLoader.displayImage(new StringBuilder().append(uriPrefix)
					.append(url == null ? "" : url).toString(),
					viewphotoImageView, displayOptions);
		}

		// Listeners are attached to both views even when one is hidden; the photo listener
		// receives the position so it can find its item.
		addImageView.setOnClickListener(new AddPhotoClickListener(this));
		viewphotoImageView.setOnClickListener(new PhotoItemClickListener(this, position));

		return convertView;
	}

	/**
	 * Stays null until openCamera has taken the non-delegating branch; after that it holds the
	 * most recent target path, which the caller can read once the capture result arrives.
	 */
	public String getCurrentPhotoPath() {
		return currentPhotoPath;
	}

	final void openCamera() {
		if (DeviceUtil.hasSdCard()) {
			File file = null;
			if (context instanceof ReleasestatusWithVedioActivity) {
				((ReleasestatusWithVedioActivity) context).takePhoto();
			} else {
				try {
					long timeMillis = System.currentTimeMillis();
					// With folderId 3 and a current time of 123456 ms, the path is <external
					// root>/eduinformat/image/3/123456.
					currentPhotoPath = Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ File.separator
							+ "eduinformat/image/"
							+ folderId
							+ "/" + timeMillis;
					file = new File(Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ File.separator
							+ "eduinformat/image/" + folderId);
					// Creates the folder first so the camera app can write to the target file.
					if (!file.exists()) {
						file.mkdirs();
					}
					file = new File(currentPhotoPath);
				} catch (Exception e) {
					e.printStackTrace();
					file = null;
				}
				Uri uri = Uri.fromFile(file);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra("orientation", 0);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				((BaseBussActivity) context).startActivityForResult(intent, 10);
			}
		} else {
			// Without an SD card, only the toast is shown and no activity is started.
			AppUtil.showShortToast(context, "未检测到SD卡");
		}
	}

	final void openAlbum() {
		if (DeviceUtil.hasSdCard()) {
			Intent intent = new Intent(context, SystemPhotosActivity.class);
			Bundle bundle = new Bundle();
			// Treats one entry as the add slot: four entries mean three photos, so 9 - 3 = 6 more
			// photos may be picked.
			int limit = 9 - (getCount() - 1);
			bundle.putInt("limit", limit);
			bundle.putBoolean("isFirst", true);
			intent.putExtras(bundle);
			((BaseBussActivity) context).startActivityForResult(intent, 20);
		} else {
			AppUtil.showShortToast(context, "未检测到SD卡");
		}
	}
}
