/*
 * Binds C_ParentingVideoBean items into list rows using the view-holder pattern. A freshly
 * inflated row has its child views looked up once into a ParentingVideoHolder, which is stored as
 * the row's tag; recycled rows just fetch that tag. Each bind loads the thumbnail through the
 * shared ImageLoader and sets the badge from getIsDefault(). It then hands the name, age name and
 * play count to the holder in that order.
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

public class ParentingVideoAdapter extends BaseListAdapter<C_ParentingVideoBean> {

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private DisplayImageOptions displayOptions;// 显示图片的配置

    /**
     * The green rectangle drawable covers loading, empty URIs and failures. RGB_565 uses two bytes
     * per pixel instead of ARGB_8888's four.
     */
    private void initDisplayOptions() {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_background_rect_green)
                .showImageOnFail(R.drawable.img_background_rect_green)
                .showImageOnLoading(R.drawable.img_background_rect_green)
                .cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public ParentingVideoAdapter(Context context,
                                 List<C_ParentingVideoBean> list, int res) {
        super(context, list, res);
        initDisplayOptions();
    }

    @Override
    public View createItemView(Context context, List<C_ParentingVideoBean> list,
                               int res, int position, View convertView) {

        ParentingVideoHolder holder;

        if (convertView == null) {
            holder = new ParentingVideoHolder(this);
            convertView = LayoutInflater.from(context).inflate(res, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ParentingVideoHolder) convertView.getTag();


        }


        // Assumes a non-null item at position, since its getters are called without a check.
        C_ParentingVideoBean videoBean = (C_ParentingVideoBean) getItem(position);
        String thumbnail = videoBean.getThumbnail();
        String videoName = videoBean.getName();
        String videoDesc = videoBean.getAgeName();

        // A play count of 12 yields 12次.
        String clickCount = videoBean.getPlayCount() + "次";

        
        // Both branches are needed because a recycled row keeps the badge state of its previous
        // item; any value other than 0 shows the badge.
        if (videoBean.getIsDefault() == 0) {
            holder.badgeView.setVisibility(View.GONE);
        	
		}else {
			holder.badgeView.setVisibility(View.VISIBLE);
		}
        

        imageLoader.displayImage(thumbnail, holder.thumbView, displayOptions);

        holder.bindTexts(new String[]{videoName, videoDesc, clickCount});

        return convertView;
    }

}
