package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity;
import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoUploadAdapter extends BaseListAdapter<FilePhotoBean> {
    private ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /**
     * Item names are treated as local file paths; this prefix turns them into URIs the image
     * loader accepts.
     */
    private String filePrefix = "file://";
    private DisplayImageOptions options;
    /**
     * Used as a folder name, so camera shots for different albums land in different directories.
     */
    private int albumId;

    /**
     * filterId is accepted but not stored.
     */
    public PhotoUploadAdapter(Context context, List<FilePhotoBean> data, int layoutId, DisplayImageOptions options, int filterId, int albumId) {
        super(context, data, layoutId);
        this.options = options;
        this.albumId = albumId;
    }

    /**
     * A new view is inflated on every call and convertView is ignored, so no view state carries
     * over between positions.
     */
    @Override
    public View createItemView(Context context, List<FilePhotoBean> data, int layoutId, int position, View convertView) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        ImageView centerView = (ImageView) view.findViewById(R.id.imageview);

        // 显示对应的View
        if (getItem(position) == null) {
            // A null item is rendered as the centred add button instead of a thumbnail.
            imageView.setVisibility(View.GONE);
            centerView.setVisibility(View.VISIBLE);
        } else {
            String string = ((FilePhotoBean) getItem(position)).getName();
            imageView.setVisibility(View.VISIBLE);
            centerView.setVisibility(View.GONE);
            imageLoader.displayImage(filePrefix + (string == null ? "" : string), imageView, options);
        }

        // 添加按钮
        centerView.setOnClickListener(new AddPhotoClickListener(this));
        // Both listeners are attached whatever the item is; only one of the two views is visible,
        // so only that one can be tapped.
        imageView.setOnClickListener(new PhotoPreviewClickListener(this, position));

        return view;
    }

    /**
     * Set by takePhoto before the camera starts, and read back through getSavedPath when the
     * camera result arrives.
     */
    private String savedPath;

    /**
     * @return the savedPath
     */
    public String getSavedPath() {
        return savedPath;
    }

    /**
     * 拍照
     */
    final void takePhoto() {
        // Checked first; without storage the user only gets a toast and nothing is written.
        if (DeviceUtil.hasSdCard()) {
            File out = null;
            try {
                // 采用时间戳命名
                savedPath = Constants.SDPATH + File.separator + "lebeitong_jz/image/" + albumId + "/"
                        + System.currentTimeMillis();
                // 创建文件目录
                File file = new File(Constants.SDPATH + File.separator + "lebeitong_jz/image/" + albumId);
                // mkdirs creates every missing parent folder; its boolean result is not checked.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // 文件
                out = new File(savedPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The camera writes its full-size output to this file URI, not into the result intent.
            Uri uri = Uri.fromFile(out);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            ((MyBabyUploadConfigActivity) context).startActivityForResult(intent, 10);
        } else {
            AppUtil.showShortToast(context, "未检测到SD卡");
        }
    }

    /**
     * 从相册选取照片
     */
    final void pickFromAlbum() {
        if (DeviceUtil.hasSdCard()) {
            Intent intent = new Intent(context, SystemPhotosActivity.class);
            Bundle bundle = new Bundle();
            // Assumes the list holds the add cell as one null entry. Example: 4 items means 3
            // photos, so the limit is 9 - 3 = 6 more picks.
            bundle.putInt("limit", 9 - (getCount() - 1));

            // More than one item means at least one real photo sits beside the add cell.
            if (getCount() > 1) {
                // Works on a copy, so removing the null below leaves the adapter's own list and
                // its add cell untouched.
                ArrayList<FilePhotoBean> list = (ArrayList<FilePhotoBean>) ((ArrayList<FilePhotoBean>) (getItems())).clone();
                // remove(Object) drops only the first null entry.
                list.remove(null);
                bundle.putSerializable("photoList", list);
            }
            intent.putExtras(bundle);
            ((MyBabyUploadConfigActivity) context).startActivityForResult(intent, 20);
        } else {
            AppUtil.showShortToast(context, "未检测到SD卡");
        }
    }
}
