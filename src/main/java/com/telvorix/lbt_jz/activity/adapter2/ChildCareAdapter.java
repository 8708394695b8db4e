/*
 * List adapter for child-care articles: each row shows a bean's head image, title and content
 * through a ChildCareViewHolder. The holder is created and bound to the inflated layout once per
 * new row and then kept in the view tag for reuse. On every call, the bean's three values are
 * passed to bindData in the order cover url, title, content. Images load through the caller's
 * ImageLoader with the displayOptions this adapter builds.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.ChildCareBean;

import java.util.List;

public class ChildCareAdapter extends BaseListAdapter<ChildCareBean> {

    /**
     * Supplied by the caller and read by ChildCareViewHolder, which is why it is package-private.
     */
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    public ChildCareAdapter(Context context, List<ChildCareBean> items, int itemViewResource, ImageLoader imageLoader) {
        super(context, items, itemViewResource);
        initOptions();
        this.imageLoader = imageLoader;
    }

    @Override
    public View createItemView(Context context, List<ChildCareBean> items, int itemViewResource, int position, View convertView) {
        ChildCareViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ChildCareViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(itemViewResource, null);
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildCareViewHolder) convertView.getTag();
        }
        ChildCareBean bean = (ChildCareBean) getItem(position);
        String cover = bean.getHeadUrl();
        String title = bean.getTitle();
        String content = bean.getContent();
        viewHolder.bindData(new String[] { cover, title, content });
        return convertView;
    }

    private void initOptions() {
        // Empty urls and failed loads show childcare_default. No loading placeholder is set, and
        // EXIF orientation is ignored.
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.childcare_default)
                .showImageOnFail(R.drawable.childcare_default).cacheInMemory(true).cacheOnDisc(true)
                .considerExifParams(false).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
}
