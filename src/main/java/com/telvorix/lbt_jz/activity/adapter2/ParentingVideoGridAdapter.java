/*
 * Binds C_ParentingVideoBean items to grid cells, keeping each cell's child views in a
 * ParentingVideoGridHolder stored as the view's tag. New cells are inflated and looked up once,
 * and recycled cells reuse their tagged holder. Every bind loads the thumbnail through the shared
 * ImageLoader and shows the badge unless getIsDefault() is 0. It then passes name, age name and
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

public class ParentingVideoGridAdapter extends
        BaseListAdapter<C_ParentingVideoBean> {


    private ImageLoader imageLoader = ImageLoader.getInstance();

    private DisplayImageOptions displayOptions;// 显示图片的配置
    
    
    private void initDisplayOptions() {
        // The green rectangle is shown while loading, on an empty URI and on failure. Images are
        // cached in memory and on disc and decoded as RGB_565 with integer downsampling to save
        // memory.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_background_rect_green)
                .showImageOnFail(R.drawable.img_background_rect_green)
                .showImageOnLoading(R.drawable.img_background_rect_green)
                .cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    
    

    public ParentingVideoGridAdapter(Context context,
                                     List<C_ParentingVideoBean> list, int res) {
        super(context, list, res);
        initDisplayOptions();
    }

    @Override
    public View createItemView(Context context, List<C_ParentingVideoBean> list,
                               int res, int position, View convertView) {

        ParentingVideoGridHolder holder;

        if (convertView == null) {
            holder = new ParentingVideoGridHolder(this);
            convertView = LayoutInflater.from(context).inflate(res, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);




        } else {
            // Reuses the holder that the first branch attached to this cell.
            holder = (ParentingVideoGridHolder) convertView.getTag();
        }

        C_ParentingVideoBean videoBean = (C_ParentingVideoBean) getItem(position);
        String thumbnail = videoBean.getThumbnail();
        String videoName = videoBean.getName();
        String videoDesc = videoBean.getAgeName();
        
        // A play count of 40 produces 40次.
        String clickCount = videoBean.getPlayCount() + "次";
        
        // The else branch matters for recycled cells, which keep the badge visibility of their
        // previous item.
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
