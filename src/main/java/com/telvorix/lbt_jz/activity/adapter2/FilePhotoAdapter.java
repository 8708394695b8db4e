package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.FilePhotoBean;

import java.util.HashMap;
import java.util.List;

/**
 * Grid adapter for local photos. Mode 1 shows single photos with selection marks. Mode 0 shows
 * entries with a cover image, a name and a count.
 */
public class FilePhotoAdapter extends BaseListAdapter<FilePhotoBean> {
    private DisplayImageOptions displayOptions;
    private String filePrefix = "file://";
    ImageLoader imageLoader;
    int imageHeight;
    private int displayMode;
    /**
     * A photo counts as selected when its id is a key here. The values are not read in this class.
     */
    private HashMap<String, String> selectedIds;

    public FilePhotoAdapter(Context paramContext, List<FilePhotoBean> paramList, int paramInt1, boolean paramBoolean, DisplayImageOptions paramDisplayImageOptions, ImageLoader paramImageLoader, int paramInt2) {
        super(paramContext, paramList, paramInt1, paramBoolean);
        this.displayOptions = paramDisplayImageOptions;
        this.imageLoader = paramImageLoader;
        this.imageHeight = paramInt2;
        this.selectedIds = new HashMap<>();
    }

    @Override
    public View createItemView(Context paramContext, List<FilePhotoBean> paramList, int paramInt1, int paramInt2, View paramView) {
        FilePhotoViewHolder localFilePhotoViewHolder;
        if (paramView == null) {
            localFilePhotoViewHolder = new FilePhotoViewHolder(this);
            paramView = LayoutInflater.from(paramContext).inflate(paramInt1, null);
            localFilePhotoViewHolder.initViews(paramView);
            paramView.setTag(localFilePhotoViewHolder);
        } else {
            localFilePhotoViewHolder = (FilePhotoViewHolder) paramView.getTag();
        }
        FilePhotoBean localFilePhotoBean = (FilePhotoBean) getItem(paramInt2);
        String str = localFilePhotoBean.getName();
        // displayMode starts at 0. Any value other than 0 or 1 leaves a recycled cell exactly as
        // it was last bound.
        if (this.displayMode == 1) {
            localFilePhotoViewHolder.checkIcon.setImageResource(2130837705);
            if (this.selectedIds.containsKey(localFilePhotoBean.getId())) {
                localFilePhotoViewHolder.selectedOverlay.setVisibility(View.VISIBLE);
                localFilePhotoViewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                localFilePhotoViewHolder.selectedOverlay.setVisibility(View.GONE);
                localFilePhotoViewHolder.checkIcon.setVisibility(View.GONE);
            }
            localFilePhotoViewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            localFilePhotoViewHolder.container.setVisibility(View.GONE);
            if (this.imageLoader != null)
                try {
                    // Mode 1 builds the URI from getName, while mode 0 uses getPath. Only mode 1
                    // passes a failure listener.
                    this.imageLoader.displayImage(this.filePrefix + str, localFilePhotoViewHolder.thumbnail, this.displayOptions, new FilePhotoLoadingListener(this, localFilePhotoViewHolder));
                } catch (Exception localException) {
                    // Exceptions from displayImage are swallowed. Only a GC is requested, and the
                    // thumbnail keeps what it showed before.
                    System.gc();
                }
        } else if (this.displayMode == 0) {
            localFilePhotoViewHolder.checkIcon.setVisibility(View.VISIBLE);
            localFilePhotoViewHolder.checkIcon.setImageResource(2130839613);
            localFilePhotoViewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (this.imageLoader != null)
                try {
                    this.imageLoader.displayImage(this.filePrefix + localFilePhotoBean.getPath(), localFilePhotoViewHolder.thumbnail, this.displayOptions);
                } catch (Exception localException) {
                    System.gc();
                }
            localFilePhotoViewHolder.container.setVisibility(View.VISIBLE);
            localFilePhotoViewHolder.nameText.setText(str);
            // A count of 12 is shown as "(12)".
            localFilePhotoViewHolder.countText.setText("(" + localFilePhotoBean.getCount() + ")");
            // Mode 0 never shows the selection overlay, even for ids in selectedIds.
            localFilePhotoViewHolder.selectedOverlay.setVisibility(View.GONE);
        }
        return paramView;
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    public void setDisplayMode(int paramInt) {
        this.displayMode = paramInt;
    }

    /**
     * Returns the live map. Callers change the selection through it and must refresh the adapter
     * to redraw the marks.
     */
    public HashMap<String, String> getSelectedIds() {
        return this.selectedIds;
    }
}
