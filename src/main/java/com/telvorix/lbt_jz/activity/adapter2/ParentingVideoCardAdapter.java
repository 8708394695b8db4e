/*
 * Fills card-style rows from C_ParentingVideoBean items. Each inflated row holds a
 * ParentingVideoCardHolder in its tag, so view lookups happen only once per row. A bind loads the
 * thumbnail through the shared ImageLoader, shows or hides the badge from getIsDefault(), and
 * passes the three texts to the holder in the fixed order name, age name, play count.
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
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.util.List;

public class ParentingVideoCardAdapter extends
        BaseListAdapter<C_ParentingVideoBean> {

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private DisplayImageOptions displayOptions;// 显示图片的配置

    private void initDisplayOptions() {
        // Loading, empty-URI and failed images all show the green rectangle. Results are cached in
        // memory and on disc, and decoded in RGB_565 with integer downsampling.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_background_rect_green)
                .showImageOnFail(R.drawable.img_background_rect_green)
                .showImageOnLoading(R.drawable.img_background_rect_green)
                .cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public ParentingVideoCardAdapter(Context context,
                                     List<C_ParentingVideoBean> list, int res) {
        super(context, list, res);
        initDisplayOptions();
    }

    @Override
    public View createItemView(Context context, List<C_ParentingVideoBean> list,
                               int res, int position, View convertView) {

        ParentingVideoCardHolder holder;

        if (convertView == null) {
            holder = new ParentingVideoCardHolder(this);
            convertView = LayoutInflater.from(context).inflate(res, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set by setTag below, so the cast relies
            // on every row of this adapter being built here.
            holder = (ParentingVideoCardHolder) convertView.getTag();
        }

        C_ParentingVideoBean videoBean = (C_ParentingVideoBean) getItem(position);
        String thumbnail = videoBean.getThumbnail();
        String videoName = videoBean.getName();
        String videoDesc = videoBean.getAgeName();

        // For example, a play count of 7 becomes 7次.
        String clickCount = videoBean.getPlayCount() + "次";

        // Visibility is set on both paths because recycled cards keep whatever badge state their
        // last item left.
        if (videoBean.getIsDefault() == 0) {
            holder.badgeView.setVisibility(View.GONE);

        } else {
            holder.badgeView.setVisibility(View.VISIBLE);
        }
        imageLoader.displayImage(thumbnail, holder.thumbView, displayOptions);
        holder.bindTexts(new String[]{videoName, videoDesc, clickCount});

        return convertView;
    }

}
