/*
 * Lists videos grouped by upload day, where each row is a date key plus a grid of that day's
 * videos, built by DayViewHolder with DayVideoGridAdapter. The key list and the key-to-videos map
 * are the caller's own collections, kept by reference, so clear and addVideos change them for the
 * caller as well. The separate flat video list feeds the pager opened on click and grows only
 * through appendVideos. Helper classes in the package read context, imageLoader, displayOptions,
 * moduleId and dialog directly.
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
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoDateAdapter extends BaseAdapter {
	private int itemLayoutRes;
	Context context;
	String moduleId;
	private ArrayList<String> dateKeys;
	private HashMap<String, ArrayList<CVideoBean>> videosByDate;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	Dialog dialog;
	List<CVideoBean> videos;

	public VideoDateAdapter(Context context, ArrayList<String> dateKeys,
			HashMap<String, ArrayList<CVideoBean>> videosByDate,
			int itemLayoutIdRes, DisplayImageOptions displayOptions,
			ImageLoader imageLoader, String moduleId, List<CVideoBean> videos) {
		super();
		this.displayOptions = displayOptions;
		this.imageLoader = imageLoader;
		this.itemLayoutRes = itemLayoutIdRes;
		this.context = context;
		this.dateKeys = dateKeys;
		this.videosByDate = videosByDate;
		this.moduleId = moduleId;
		this.videos = videos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DayViewHolder holder;
		if (convertView == null) {
			holder = new DayViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(itemLayoutRes,
					null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DayViewHolder) convertView.getTag();
		}
		// Assumes every key in dateKeys has a list in the map; addVideos keeps the two in step.
		String key = dateKeys.get(position);
		holder.bind(key, videosByDate.get(key), position);
		return convertView;
	}

	@Override
	public int getCount() {
		return dateKeys.size();
	}

	@Override
	public Object getItem(int position) {
		return dateKeys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void clear() {
		dateKeys.clear();
		videosByDate.clear();
	}

	/**
	 * Keys are the formatted upload times, appended in first-seen order, so videos from day A,
	 * then day B, then day A give keys [A, B], with A holding two videos. The flat list is not
	 * touched here.
	 */
	public void addVideos(List<CVideoBean> videos) {
		for (CVideoBean photo : videos) {
			String key = DateUtil.formatDate(photo.getUploadTime());
			if (!videosByDate.containsKey(key)) {
				ArrayList<CVideoBean> list = new ArrayList<CVideoBean>();
				list.add(photo);
				videosByDate.put(key, list);
				dateKeys.add(key);
			} else {
				ArrayList<CVideoBean> list = videosByDate.get(key);
				list.add(photo);
				videosByDate.put(key, list);
			}
		}
		notifyDataSetChanged();
	}

	public List<CVideoBean> getVideos() {
		return videos;
	}

	
	public void appendVideos(List<CVideoBean> thisVideos) {
		videos.addAll(thisVideos);		
	}
}
