/*
 * Binds C_ParentingVideoBean items into rows that add a type label to the name, age name and play
 * count. Each row's views are cached in a ParentingVideoTypeHolder kept as the row's tag. On each
 * bind the thumbnail loads through the shared ImageLoader and the numeric type code is turned into
 * a label. All four texts then go to the holder in a fixed order. This adapter has no badge.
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

public class ParentingVideoTypeAdapter extends
        BaseListAdapter<C_ParentingVideoBean> {

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private DisplayImageOptions displayOptions;// 显示图片的配置

    private void initDisplayOptions() {
        // No loading placeholder is set; empty or failed URIs show the green rectangle. Images are
        // cached and decoded as RGB_565 with integer downsampling.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_background_rect_green)
                .showImageOnFail(R.drawable.img_background_rect_green)
                .cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public ParentingVideoTypeAdapter(Context context,
                                     List<C_ParentingVideoBean> list, int res) {
        super(context, list, res);
        initDisplayOptions();
    }

    @Override
    public View createItemView(Context context, List<C_ParentingVideoBean> list, int res, int position, View convertView) {
        ParentingVideoTypeHolder holder;

        if (convertView == null) {
            holder = new ParentingVideoTypeHolder(this);
            convertView = LayoutInflater.from(context).inflate(res, null);

            holder.bindViews(convertView);
            convertView.setTag(holder);


        } else {
            holder = (ParentingVideoTypeHolder) convertView.getTag();
        }

        C_ParentingVideoBean parentingVideoBean = (C_ParentingVideoBean) getItem(position);

        String thumbnail = parentingVideoBean.getThumbnail();
        String name = parentingVideoBean.getName();
        String desc = parentingVideoBean.getAgeName();

        // Left empty when the code matches no case below.
        String type = "";

        int videoType = parentingVideoBean.getType();

        // Only codes 71 to 74 get a label; for example, type 73 gives 英语, while type 0 or 75
        // leaves the label empty.
        switch (videoType) {

            case 71:
                type = "动漫";
                break;
            case 72:
                type = "儿歌";
                break;
            case 73:
                type = "英语";
                break;
            case 74:
                type = "拼音";
                break;
            default:
                break;
        }

        // A play count of 9 gives 9次.
        String clickCount = parentingVideoBean.getPlayCount() + "次";

        imageLoader.displayImage(thumbnail, holder.thumbView, displayOptions);


        // The order must match the holder: name, age name, type label, play count.
        holder.bindTexts(new String[]{name, desc, type, clickCount});

        return convertView;
    }

}
