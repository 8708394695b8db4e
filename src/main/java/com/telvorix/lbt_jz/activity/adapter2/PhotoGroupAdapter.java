/*
 * Shows photos grouped by upload date, one row per date, each with its own grid from
 * DateGroupHolder. groupPhotosByDate adds to the date keys and the date map and refreshes the
 * list. appendPhotos only grows allPhotos, the flat list that PhotoItemClickListener sends to the
 * pager. The context must be a BaseBussActivity, because the click listeners cast it to one.
 * dialog is set by PhotoItemClickListener and dismissed by VipDialogListener.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoGroupAdapter extends BaseAdapter {
    Dialog dialog;
    private int itemLayoutRes;
    Context context;
    /**
     * The key order is the order in which each date was first seen, and getView reads it by
     * position.
     */
    private ArrayList<String> dateKeys;
    /**
     * This is the caller's map, stored by reference, so clearData also empties the caller's
     * collection.
     */
    private HashMap<String, ArrayList<CPhotoBean>> photosByDate;
    DisplayImageOptions imageOptions;
    ImageLoader imageLoader;

    String moduleId;
    /**
     * allPhotos is kept apart from the grouping, so a photo appears in the pager only after
     * appendPhotos has added it.
     */
    List<CPhotoBean> allPhotos;

    public PhotoGroupAdapter(Context context, ArrayList<String> dateKeys,
                             HashMap<String, ArrayList<CPhotoBean>> photosGrouped, int itemLayoutRes,
                             DisplayImageOptions imageOptions, ImageLoader imageLoader, String moduleId,
                             List<CPhotoBean> allPhotos) {
        this.itemLayoutRes = itemLayoutRes;
        this.context = context;
        this.dateKeys = dateKeys;
        this.photosByDate = photosGrouped;
        this.imageOptions = imageOptions;
        this.imageLoader = imageLoader;
        this.moduleId=moduleId;
        this.allPhotos=allPhotos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DateGroupHolder holder;
        // 当view为空的时候新建一个View
        if (convertView == null) {
            holder = new DateGroupHolder(this);
            // 用于生成实体视图对象
            convertView = LayoutInflater.from(context).inflate(itemLayoutRes, null);
            // 找到所有的view
            holder.findViews(convertView);
            // 把控件持有者viewholder放到view里面去
            convertView.setTag(holder);
        } else {
            // 如果view非空，直接通过view里面获取viewholder
            holder = (DateGroupHolder) convertView.getTag();
        }
        String group = dateKeys.get(position);
        holder.bindGroup(group, photosByDate.get(group), position);
        return convertView;
    }

    @Override
    public int getCount() {
        return dateKeys.size();
    }

    @Override
    public Object getItem(int arg0) {
        return dateKeys.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * allPhotos is not cleared here, so a refresh that regroups photos has to reset that list on
     * its own.
     */
    public void clearData() {
        dateKeys.clear();
        photosByDate.clear();
    }

    /**
     * 添加获取到的图片
     *
     * @param beans 一页获取的图片
     */
    public void appendPhotos(List<CPhotoBean> beans) {
        // This adds to allPhotos only; nothing is regrouped or redrawn until groupPhotosByDate
        // runs.
        allPhotos.addAll(beans);
    }

    public List<CPhotoBean> getAllPhotos() {
        return allPhotos;
    }

    /**
     * 将照片集合按日期分类
     *
     * @param beans 要分类的照片集合
     */
    public void groupPhotosByDate(List<CPhotoBean> beans) {
        for (CPhotoBean bean : beans) {
            String key = DateUtil.formatDate(bean.getUploadTime());
            ArrayList<CPhotoBean> photos;
            // The first photo of a new date creates its list and adds the key at the end. For
            // photos on dates A, B, A, the keys become [A, B], with two photos under A and one
            // under B.
            if (!photosByDate.containsKey(key)) {
                photos = new ArrayList<CPhotoBean>();
                photos.add(bean);
                photosByDate.put(key, photos);
                dateKeys.add(key);
            } else {
                photos = photosByDate.get(key);
                photos.add(bean);
                photosByDate.put(key, photos);
            }
        }
        notifyDataSetChanged();
    }
}
