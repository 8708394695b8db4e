/*
 * Shows the photos of one day as grid cells. Each call inflates a new cell, marks its frame as not
 * loaded, and asks the group adapter's image loader to show the photo's thumbnail with an
 * ImageLoadListener that updates that marker. The list passed in is returned by getPhotos for the
 * click listener.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.component.RectangleLayout;

import java.util.ArrayList;

/**
 * 功能描述：相片布局适配器
 */
public class PhotoGridAdapter  extends BaseAdapter {

    final PhotoGroupAdapter2 parent;
    private ArrayList<CPvcollectBean> photos;

    /**
     * The raw list is stored unchecked. Its elements must be CPvcollectBean or getView fails when
     * reading them, and a null list fails in getCount.
     */
    public PhotoGridAdapter(PhotoGroupAdapter2 photoGroupAdapter, ArrayList selectPhotos) {
        parent = photoGroupAdapter;
        photos = selectPhotos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        convertView = LayoutInflater.from(parent.context).inflate(R.layout.photo_select_item, null);
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.photo_select_item_image);
        RectangleLayout frame = (RectangleLayout) convertView
                .findViewById(R.id.photo_select_item_frame);

        CPvcollectBean photo = photos.get(position);

        // Reset on every new cell, so the tag reads "true" only after this cell's own load
        // completes.
        frame.setTag(R.id.widget_frame_image, "false");

        if (parent.imageLoader != null) {
            try {
                CPhotoBean cPhotoBean = photo.getcPhotoBean();

                if (cPhotoBean != null) {
                    parent.imageLoader.displayImage(
                            cPhotoBean.getThumbPath(),
                            imageView,
                            parent.options,
                            new ImageLoadListener(parent, frame, imageView));
                } else {
                    // A photo without a CPhotoBean is shown with a null URI and a listener that
                    // has no frame, so its marker stays "false".
                    parent.imageLoader
                            .displayImage(
                                    null,
                                    imageView,
                                    parent.options,
                                    new ImageLoadListener(parent));
                }
            } catch (Exception e) {
                // Any exception while starting the load is swallowed; a garbage collection is
                // requested and the cell is returned without an image.
                System.gc();
            }
        }
        return convertView;
    }

    public ArrayList<CPvcollectBean> getPhotos() {
        return photos;
    }

}
