/*
 * Shows one date's videos as a grid inside a PhotoGroupAdapter3 row. It borrows the owner's
 * context, loader and options, and it loads each cover through a VideoLoadListener. That listener
 * reveals the play icon and marks the frame loaded once the cover arrives.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.component.RectangleFrameLayout;

import java.util.ArrayList;

public class VideoGridAdapter extends BaseAdapter {
    /**
     * The raw list is stored unchecked as a list of CPvcollectBean; the beans come from the
     * owner's grouped map.
     */
    public VideoGridAdapter(PhotoGroupAdapter3 owner, ArrayList beans) {
        super();
        this.owner = owner;
        this.beans = beans;
    }

    final PhotoGroupAdapter3 owner;
    private ArrayList<CPvcollectBean> beans;

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated fresh per cell with convertView ignored, so the play icon starts in whatever
        // state the layout declares.
        View view = LayoutInflater.from(owner.context).inflate(R.layout.layout_video_grid_item, null);
        ImageView videoImage = (ImageView) view.findViewById(R.id.video_image);
        ImageView videoPlay = (ImageView) view.findViewById(R.id.video_play);
        RectangleFrameLayout rectangleFrame = (RectangleFrameLayout) view.findViewById(R.id.vdieo_container);
        CPvcollectBean bean = beans.get(position);

        // Marks the frame as not loaded; VideoLoadListener switches it to "true" only on success.
        rectangleFrame.setTag(R.id.frame_data, "false");
        if (owner.imageLoader != null) {
            try {
                CVideoBean videoBean = bean.getcVideoBean();

                // Items without video data still get a display call, with a null URI and a
                // view-less listener, so their callbacks change nothing.
                if (videoBean != null) {
                    owner.imageLoader.displayImage(videoBean.getThumbPath(), videoImage, owner.options, new VideoLoadListener(owner, rectangleFrame, videoImage,
                            videoPlay));
                } else {
                    owner.imageLoader.displayImage(null, videoImage, owner.options, new VideoLoadListener(owner));
                }
            } catch (Exception e) {
                // Any exception while starting the load is swallowed, and the cell is returned
                // without a cover.
                System.gc();
            }
        }
        return view;
    }

    public ArrayList<CPvcollectBean> getBeans() {
        return beans;
    }
}
