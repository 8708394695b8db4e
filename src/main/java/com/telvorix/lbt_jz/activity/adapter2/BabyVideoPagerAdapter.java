/*
 * Feeds a ViewPager that previews videos. Each page shows the video's thumbnail, has a play button
 * bound to that page's bean, and gets a BabyVideoLoadListener that receives the page's image view,
 * progress bar and play icon.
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

import java.util.List;

/**
 * 视频预览页面适配器
 */
public class BabyVideoPagerAdapter extends BasePagerAdapter<CPvcollectBean> {


    @Override
    public void destroyItemView(ViewGroup container, int position, Object object) {
        // 移除view
        container.removeView((View) object);
    }

    /**
     * Package-private so helper listeners in this package can read the shared display options.
     */
    DisplayImageOptions options;
    /**
     * Also handed to BabyVideoLoadListener in each page, so one loader serves every page.
     */
    private ImageLoader imageLoader;

    public BabyVideoPagerAdapter(Context context, List<CPvcollectBean> beans, int layoutId, DisplayImageOptions options, ImageLoader imageLoader) {
        super(context, beans, layoutId);
        this.options = options;
        this.imageLoader = imageLoader;
    }

    @Override
    public View instantiateItem(Context context, List<CPvcollectBean> beans, int layoutId, final int position, ViewGroup container, View convertView) {
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        ImageView videoPlay = (ImageView) view.findViewById(R.id.video_play);

        CPvcollectBean bean = (CPvcollectBean) getItem(position);
        // Only the thumbnail is loaded here; the video path itself is read when the play button is
        // tapped.
        String path = bean.getcVideoBean().getThumbPath();

        // The listener captures this page's bean, so each page plays its own video whatever the
        // pager's current item is.
        videoPlay.setOnClickListener(new VideoPlayClickListener2(this, bean));

        // The play icon is passed to the load listener as well, which lets that listener manage it
        // together with the progress bar.
        imageLoader.displayImage(path, imageView, options, new BabyVideoLoadListener(this, context, imageLoader, imageView, progressBar, videoPlay));
        // 添加视图
        container.addView(view, 0);
        view.setId(position);
        return view;
    }


}
