/*
 * Feeds a ViewPager of full-screen photos. Each page first shows the thumbnail and, when a full
 * path exists, loads the full image through PhotoLoadListener. That listener reads this adapter's
 * image loader, options and context, and it enables zooming once the image arrives.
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
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

/**
 * 照片预览页面适配器
 */
public class BabyPhotoPagerAdapter extends BasePagerAdapter<CPvcollectBean> {


    /**
     * Pages are added in instantiateItem and removed here, so the object passed in is always the
     * page view returned there.
     */
    @Override
    public void destroyItemView(ViewGroup container, int position, Object object) {
        // 移除view
        container.removeView((View) object);
    }

    /**
     * Package-private so PhotoLoadListener can reuse the same options when it shows the fallback
     * image.
     */
    DisplayImageOptions options;
    
    /**
     * Shared with PhotoLoadListener, which cancels and restarts display tasks on this same loader.
     */
    ImageLoader imageLoader;

    public BabyPhotoPagerAdapter(Context context, List<CPvcollectBean> beans, int layoutId, DisplayImageOptions options, ImageLoader imageLoader) {
        super(context, beans, layoutId);
        this.options = options;
        this.imageLoader = imageLoader;
    }

    @Override
    public View instantiateItem(Context context, List<CPvcollectBean> beans, int layoutId, final int position, ViewGroup container, View convertView) {
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);

        CPvcollectBean bean = (CPvcollectBean) getItem(position);
        String path = bean.getcPhotoBean().getPath();

        // The thumbnail goes in first, so something is visible at once; the full-size request
        // below targets the same ImageView and replaces it.
        imageLoader.displayImage(bean.getcPhotoBean().getThumbPath(), imageView, options);
        // 加载图片
        if (!StringUtil.isEmpty(path)) {
            // Only this request carries the listener, so only the full image drives the progress
            // bar and the zoom attacher. An empty path leaves just the thumbnail.
            imageLoader.displayImage(path, imageView, options, new PhotoLoadListener(this, imageView, progressBar));
        }
        // 添加照片
        container.addView(view, 0);
        // The page's view id is set to its position in the bean list.
        view.setId(position);
        return view;
    }

}
