/*
 * Lists photos grouped by day. dates holds the day keys in the order first seen, and photosByDate
 * maps each key to that day's photos; each row hands one day's list to PhotoGroupHolder, which
 * builds a PhotoGridAdapter for it. The grid adapter, the load listener and the click listener of
 * those rows read the context, image loader, options, friendId and flat photos list from here. The
 * flat list is kept apart from the grouping, and it is the list the photo viewer pages through.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：照片以天分组适配器
 */
public class PhotoGroupAdapter2 extends BaseAdapter {

    private int layoutRes;
    /**
     * Cast to Activity when a photo is clicked, so it must be an Activity.
     */
    Context context;
    DisplayImageOptions options;
    ImageLoader imageLoader;
    private ArrayList<String> dates;
    private HashMap<String, ArrayList<CPvcollectBean>> photosByDate;
    int friendId;
    List<CPvcollectBean> photos;

    public PhotoGroupAdapter2(Context context, ArrayList<String> selectDates,
                              HashMap<String, ArrayList<CPvcollectBean>> photosByDate, int layoutRes, DisplayImageOptions options, ImageLoader imageLoader, int friendId, List<CPvcollectBean> photos) {
        this.layoutRes = layoutRes;
        this.context = context;
        dates = selectDates;
        this.photosByDate = photosByDate;
        this.options = options;
        this.imageLoader = imageLoader;
        this.friendId = friendId;
        this.photos = photos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoGroupHolder holder = null;
        if (convertView == null) {
            holder = new PhotoGroupHolder(this);
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoGroupHolder) convertView.getTag();
        }

        String date = dates.get(position);
        // Every key in dates must have a map entry, otherwise the grid adapter gets a null list;
        // groupByDate always adds the two together.
        holder.bindData(date, photosByDate.get(date), position);
        return convertView;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Empties both collections but does not notify, so the list only changes on screen after a
     * later refresh or regroup.
     */
    public void clear() {
        dates.clear();
        photosByDate.clear();
    }

    /**
     * Adds to the existing groups rather than rebuilding them. For example, beans on days X, Y, X
     * append dates X then Y, with two photos under X and one under Y. Call clear first for a fresh
     * grouping.
     */
    public void groupByDate(List<CPvcollectBean> cPvcollectBeans) {
        ArrayList<CPvcollectBean> photos = null;
        for (CPvcollectBean cPvcollectBean : cPvcollectBeans) {
            String dateKey = DateUtil.formatDate(cPvcollectBean.getAddTime());
            if (!photosByDate.containsKey(dateKey)) {
                photos = new ArrayList<CPvcollectBean>();
                photos.add(cPvcollectBean);
                photosByDate.put(dateKey, photos);
                dates.add(dateKey);
            } else {
                ArrayList<CPvcollectBean> photos_ = photosByDate.get(dateKey);
                photos_.add(cPvcollectBean);
                photosByDate.put(dateKey, photos_);
            }
        }
        this.notifyDataSetChanged();
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    public HashMap<String, ArrayList<CPvcollectBean>> getPhotosByDate() {
        return photosByDate;
    }

    public List<CPvcollectBean> getPhotos() {
        return photos;
    }

    /**
     * Changes only the flat list, not the grouping, and does not notify.
     */
    public void appendPhotos(List<CPvcollectBean> pvcollectBeans) {
        photos.addAll(pvcollectBeans);
    }

    public void clearPhotos() {
        photos.clear();
    }

}
