/*
 * Builds the pages of a photo pager. Each page shows the thumbnail first and then loads the
 * full-size path over it, with PhotoLoadingListener receiving the progress bar. Pages are added to
 * the container in instantiateItem and removed in destroyItemView.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.pager.BasePagerAdapter;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class PhotoPagerAdapter extends BasePagerAdapter<CPhotoBean> {
    DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;

    public PhotoPagerAdapter(Context context, List<CPhotoBean> data, int layoutId,
                             DisplayImageOptions imageOptions, ImageLoader imageLoader) {
        super(context, data, layoutId);
        this.imageOptions = imageOptions;
        this.imageLoader = imageLoader;
    }

    @Override
    public void destroyItemView(ViewGroup container, int position, Object object) {
        // object must be the View that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(Context context, List<CPhotoBean> data,
                                int layoutId, int position, ViewGroup container, View convertView) {
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        ImageView photo = (ImageView) view.findViewById(R.id.imageView);
        final ProgressBar spinner = (ProgressBar) view.findViewById(R.id.loading);
        CPhotoBean bean = (CPhotoBean) getItem(position);
        String url = bean.getPath();
        // The thumbnail is requested first, so the page shows something while the larger image is
        // still loading.
        imageLoader.displayImage(bean.getThumbPath(), photo, imageOptions);

        // With no full-size path the page keeps only the thumbnail, and no listener is created for
        // the spinner.
        if (!StringUtil.isEmpty(url)) {
            imageLoader.displayImage(url, photo,
                    imageOptions, new PhotoLoadingListener(this, context, imageLoader, photo, spinner));
        }
        container.addView(view, 0);
        // The page view's id is set to its position, which makes the page findable by its index.
        view.setId(position);
        return view;
    }
}
