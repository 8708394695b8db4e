/*
 * Supplies pager pages that each show a video cover thumbnail and a play-count caption from a
 * C_ParentingVideoBean. The item count is read from the list once in the constructor. setLoop
 * switches between a pager of exactly that size and an effectively endless one whose positions
 * wrap onto the list. Every cover gets a LoopItemClickListener, which casts the adapter's context
 * to ChildrenFairylandActivity, so the adapter must be built with that activity.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.pager.BasePagerAdapter;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.util.List;

public class LoopVideoPagerAdapter extends BasePagerAdapter<C_ParentingVideoBean> {

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private int itemCount;
    private boolean loop;

    private DisplayImageOptions displayOptions;// 显示图片的配置

    /**
     * No loading placeholder is set here; empty or failed URIs show the green rectangle drawable.
     */
    private void initDisplayOptions() {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_background_rect_green)
                .showImageOnFail(R.drawable.img_background_rect_green)
                .cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public LoopVideoPagerAdapter(Context context, List<C_ParentingVideoBean> list, int res) {
        super(context, list, res);
        initDisplayOptions();
        // Fixed at construction, so later changes to the list's size are not seen by getCount or
        // toRealPosition.
        itemCount = list.size();
        loop = false;

    }

    @Override
    public void destroyItemView(ViewGroup container, int position, Object object) {
        // object is cast straight to View, so it must be the view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(Context context, List<C_ParentingVideoBean> list, int res, int position, ViewGroup container, View convertView) {

        convertView = LayoutInflater.from(context).inflate(res, container, false);

        ImageView scheduleImgView = (ImageView) convertView.findViewById(R.id.imageview);

        // 设置点击次数
        TextView tvClickCount = (TextView) convertView.findViewById(R.id.tv_count);

        // 获取当前position对应的封面
        C_ParentingVideoBean videoBean = list.get(toRealPosition(position));


        // 设置图片资源
        String thumbnail = videoBean.getThumbnail();


        String clickCount = videoBean.getPlayCount() + "";

        // A play count of 25 gives the caption 播放25次.
        tvClickCount.setText("播放" + clickCount + "次");


        imageLoader.displayImage(thumbnail, scheduleImgView, displayOptions);


        // 设置点击事件
        scheduleImgView.setOnClickListener(new LoopItemClickListener(this));
        container.addView(convertView, 0);

        convertView.setId(position);
        return convertView;
    }

    @Override
    public int getCount() {
        // With loop on, the pager reports Integer.MAX_VALUE pages, so scrolling effectively never
        // reaches an end.
        return loop ? Integer.MAX_VALUE : itemCount;
    }

    private int toRealPosition(int position) {
        // Wraps positions onto the list: with 3 items, position 7 maps to 7 % 3 = 1. With loop on,
        // itemCount must be above zero, because % 0 throws ArithmeticException.
        return loop ? position % itemCount : position;
    }

    public LoopVideoPagerAdapter setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }



}
