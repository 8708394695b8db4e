/*
 * Lists media grouped by formatted add date, one row per date, each with a grid of that date's
 * items. The dates list and the groupedPhotos map hold the same keys, dates in first-seen order.
 * photoList is a separate flat list that VideoItemClickListener2 sends to the pager screen. The
 * row holders and grid adapters read this adapter's context, loader and options directly.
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

public class PhotoGroupAdapter3 extends BaseAdapter {
    Context context;
    private int layoutRes;
    /**
     * Row order; each key of groupedPhotos appears here exactly once, added in addPhotos the first
     * time its date is seen.
     */
    private ArrayList<String> dates;
    private HashMap<String, ArrayList<CPvcollectBean>> groupedPhotos;
    DisplayImageOptions options;
    ImageLoader imageLoader;
    /**
     * Not used for display; it is forwarded as the "friendId" extra when a video is opened.
     */
    int friendId;
    /**
     * Kept apart from the grouped data, so clearPhotos does not empty it and clearPhotoList does
     * not touch the rows.
     */
    List<CPvcollectBean> photoList;

    public PhotoGroupAdapter3(Context context, ArrayList<String> dates, HashMap<String, ArrayList<CPvcollectBean>> groupedPhotos,
                              int layoutRes, DisplayImageOptions options, ImageLoader imageLoader, int friendId, List<CPvcollectBean> photoList) {
        this.layoutRes = layoutRes;
        this.context = context;
        this.dates = dates;
        this.groupedPhotos = groupedPhotos;
        this.options = options;
        this.imageLoader = imageLoader;
        this.friendId = friendId;
        this.photoList = photoList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoDateHolder holder = null;

        if (convertView == null) {
            holder = new PhotoDateHolder(this);
            // The parent is null, so the layout's root layout params are not applied to the row.
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoDateHolder) convertView.getTag();
        }

        String date = dates.get(position);
        // Relies on dates and groupedPhotos agreeing; a date with no map entry would pass null
        // beans to the holder and the grid adapter.
        ArrayList<CPvcollectBean> beans = groupedPhotos.get(date);
        holder.bind(date, beans, position);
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
        // Every row reports id 0.
        return 0;
    }

    /**
     * Does not call notifyDataSetChanged, so the list keeps its old rows until the next addPhotos
     * or an explicit notify.
     */
    public void clearPhotos() {
        dates.clear();
        groupedPhotos.clear();
    }

    /**
     * Example: beans added on D1, D2, D1 give dates [D1, D2] and map D1 to two beans and D2 to one
     * bean. Bean order inside a date follows input order.
     */
    public void addPhotos(List<CPvcollectBean> beans) {
        for (CPvcollectBean cPvcollectBean : beans) {
            String createTime = DateUtil.formatDate(cPvcollectBean.getAddTime());

            if (!groupedPhotos.containsKey(createTime)) {
                ArrayList<CPvcollectBean> list = new ArrayList<CPvcollectBean>();
                list.add(cPvcollectBean);
                groupedPhotos.put(createTime, list);
                dates.add(createTime);
            } else {
                ArrayList<CPvcollectBean> list = groupedPhotos.get(createTime);
                list.add(cPvcollectBean);
                groupedPhotos.put(createTime, list);
            }
        }
        // A single refresh after the whole batch, not one per bean.
        notifyDataSetChanged();
    }

    /**
     * @return the dates
     */
    public ArrayList<String> getDates() {
        return dates;
    }

    /**
     * @return the groupedPhotos
     */
    public HashMap<String, ArrayList<CPvcollectBean>> getGroupedPhotos() {
        return groupedPhotos;
    }

    public List<CPvcollectBean> getPhotoList() {
        return this.photoList;
    }

    public void appendPhotos(List<CPvcollectBean> photoList) {
        // Adds to the flat list only, without notifying; the rows change only through addPhotos.
        this.photoList.addAll(photoList);
    }

    public void clearPhotoList() {
        this.photoList.clear();
    }
}
