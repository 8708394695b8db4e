/*
 * Pages a list of class icons: each page inflates the item layout, loads the bean's path into its
 * image through the supplied ImageLoader and display options, and passes the image and progress
 * bar to an ImageLoadCallback. Pages are added to and removed from the container directly, and the
 * page view itself is the object that links instantiateItem to destroyItemView.
 */
package com.telvorix.lbt_jz.activity.adapter3;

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
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;

import java.util.List;

public class ClassIconPagerAdapter extends BasePagerAdapter<ClassIconBean>{

    DisplayImageOptions displayOptions;
    ImageLoader imageLoader;
    public ClassIconPagerAdapter(Context context, List<ClassIconBean> datum, int layoutResId,
                                 DisplayImageOptions displayOptions,ImageLoader imageLoader) {
        super(context, datum, layoutResId);
        this.displayOptions = displayOptions;
        this.imageLoader = imageLoader;
    }

    @Override
    public void destroyItemView(ViewGroup container, int position, Object object) {
        // The object here is the page view returned by instantiateItem, so it can be removed
        // straight from the container.
        View view = (View)object;
        container.removeView(view);
    }

    @Override
    public View instantiateItem(Context context, List<ClassIconBean> datum, int layoutResId,
                                int position, ViewGroup container, View child) {
        // Inflated against the container for its layout params but not attached; the page is added
        // explicitly below.
        View itemview = LayoutInflater.from(context).inflate(layoutResId, container,false);
        ImageView picview = (ImageView)itemview.findViewById(R.id.image_img);
        ProgressBar progressBar = (ProgressBar)itemview.findViewById(R.id.progressBar);
        ClassIconBean bean = (ClassIconBean) getItem(position);
        String url = bean.getPath();
        imageLoader.displayImage(url, picview, displayOptions, new ImageLoadCallback(this, picview, progressBar));
        // Inserted at index 0 rather than appended to the end.
        container.addView(itemview, 0);
        child = itemview;
        // The page's view id is set to its position; the incoming child argument is ignored and
        // replaced by the new view.
        child.setId(position);
        return child;
    }
}
