/*
 * Supplies the image grid of a multi-image upload record, one cell per TaskRecordBean. Each cell
 * shows the task's local image file through the owning DynamicRecordAdapter's image loader and
 * display options.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.TaskRecordBean;

import java.util.ArrayList;

class TaskImageAdapter extends BaseAdapter {

	final DynamicRecordAdapter adapter;
	private ArrayList<TaskRecordBean> beans;
	
	/**
	 * Takes a raw ArrayList; an element that is not a TaskRecordBean throws ClassCastException
	 * when its cell is bound.
	 */
	public TaskImageAdapter(DynamicRecordAdapter adapter, ArrayList beans){
		this.adapter = adapter;
		this.beans = beans;
		
	}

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
		// convertView is not reused, so every call inflates a new cell and loads its image again.
		View view = LayoutInflater.from(adapter.context).inflate(
				R.layout.item_task_image, null);
		ImageView iv = (ImageView) view.findViewById(R.id.activity_item_iv);
		TaskRecordBean bean = beans.get(position);
		adapter.imageLoader.displayImage("file://" + bean.getPath(), iv,
				adapter.displayOptions);
		return view;
	}
	
}
