/*
 * Serves the thumbnails of one date group to its grid, reading the image loader and options from
 * the owning PhotoGroupAdapter. Each thumbnail's border view gets an R.id.imagefail tag, and
 * ThumbLoadingListener updates that tag when a load completes.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.component.RectangleLayout;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;

public class DatePhotoAdapter extends BaseAdapter {
    final PhotoGroupAdapter owner;
    private ArrayList<CPhotoBean> photos;

    public DatePhotoAdapter(PhotoGroupAdapter owner, ArrayList mPhotos) {
        this.owner = owner;
        photos = mPhotos;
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
    public View getView(int pos, View arg1, ViewGroup arg2) {
        // Every call inflates a new cell and ignores the recycled view, so no image request or tag
        // from an earlier cell carries over.
        View view = LayoutInflater.from(owner.context).inflate(R.layout.activity_growing_record_child_photoitem, null);
        ImageView photo = (ImageView) view.findViewById(R.id.photo);
        RectangleLayout border = (RectangleLayout) view.findViewById(R.id.border);
        CPhotoBean bean = photos.get(pos);
        // The tag starts as "false" and is switched to "true" only by
        // ThumbLoadingListener.onLoadingComplete when a border was passed to it.
        border.setTag(R.id.imagefail, "false");
        if (owner.imageLoader != null) {
            try {
                // With no thumbnail path, the loader gets a null URI and a listener built without
                // the border, so the tag stays "false" whatever happens.
                if (StringUtil.isEmpty(bean.getThumbPath())) {
                    owner.imageLoader.displayImage(null, photo, owner.imageOptions, new ThumbLoadingListener(owner));
                } else
                    owner.imageLoader.displayImage(bean.getThumbPath(),
                            photo,
                            owner.imageOptions,
                            new ThumbLoadingListener(owner,
                                    border, photo));
            } catch (Exception exception) {
                // Any exception from starting the load ends in a garbage-collection request, and
                // the cell is returned without an image request.
                System.gc();
            }
        }
        return view;
    }

    public ArrayList<CPhotoBean> getPhotos() {
        return photos;
    }
}
