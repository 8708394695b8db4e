package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.FilePhotoBean;

import java.util.HashMap;
import java.util.List;

public class FilePhotoAdapter extends BaseListAdapter<FilePhotoBean> {
    private DisplayImageOptions displayOptions;
    /**
     * Prepended to the name or path so the image loader reads the photo from local storage.
     */
    private String filePrefix = "file://";
    ImageLoader imageLoader;
    int imageHeight;
    /**
     * Starts at 0. A value other than 0 or 1 runs neither branch, so a recycled cell keeps what it
     * last showed.
     */
    private int displayMode;
    /**
     * Keyed by photo id; only its keys are read here. getSelectedIds hands out this same map, so
     * changes made through it appear on the next bind.
     */
    private HashMap<String, String> selectedIds;

    public FilePhotoAdapter(Context ctx, List<FilePhotoBean> photoList, int layoutId, boolean withState, DisplayImageOptions options, ImageLoader loader, int thumbHeight) {
        super(ctx, photoList, layoutId, withState);
        this.displayOptions = options;
        this.imageLoader = loader;
        this.imageHeight = thumbHeight;
        this.selectedIds = new HashMap<>();
    }

    @Override
    public View createItemView(Context ctx, List<FilePhotoBean> photoList, int layoutId, int position, View convertView) {
        FilePhotoViewHolder holder;
        if (convertView == null) {
            holder = new FilePhotoViewHolder(this);
            convertView = LayoutInflater.from(ctx).inflate(layoutId, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FilePhotoViewHolder) convertView.getTag();
        }
        FilePhotoBean photo = (FilePhotoBean) getItem(position);
        String name = photo.getName();
        if (this.displayMode == 1) {
            holder.checkIcon.setImageResource(R.drawable.btn_select);
            if (this.selectedIds.containsKey(photo.getId())) {
                holder.selectedOverlay.setVisibility(View.VISIBLE);
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedOverlay.setVisibility(View.GONE);
                holder.checkIcon.setVisibility(View.GONE);
            }
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each branch sets the container and overlay explicitly, so a cell recycled from the
            // other mode does not carry its state over.
            holder.container.setVisibility(View.GONE);
            if (this.imageLoader != null)
                try {
                    // Only this branch passes a FilePhotoLoadingListener, which cancels the
                    // display task on failure.
                    this.imageLoader.displayImage(this.filePrefix + name, holder.thumbnail, this.displayOptions, new FilePhotoLoadingListener(this, holder));
                } catch (Exception e) {
                    // A load error is swallowed and a garbage collection is only requested; the
                    // cell is still returned.
                    System.gc();
                }
        } else if (this.displayMode == 0) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.checkIcon.setImageResource(R.drawable.ic_photo_unchecked);
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (this.imageLoader != null)
                try {
                    this.imageLoader.displayImage(this.filePrefix + photo.getPath(), holder.thumbnail, this.displayOptions);
                } catch (Exception e) {
                    System.gc();
                }
            holder.container.setVisibility(View.VISIBLE);
            holder.nameText.setText(name);
            // For a count of 5 the text reads "(5)".
            holder.countText.setText("(" + photo.getCount() + ")");
            holder.selectedOverlay.setVisibility(View.GONE);
        }
        return convertView;
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public HashMap<String, String> getSelectedIds() {
        return this.selectedIds;
    }
}
