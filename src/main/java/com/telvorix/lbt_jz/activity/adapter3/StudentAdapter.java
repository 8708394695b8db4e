/*
 * Lists students by name and avatar and marks the one whose id equals selectedStudentId. That
 * field is 0 until setSelectedStudentId is called, so before then a student with id 0 is the one
 * marked. Changing the selection does not redraw anything; rows update when they are next bound.
 * The holder reads imageLoader and displayOptions from this adapter.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.StudentBean;

import java.util.List;

public class StudentAdapter extends BaseListAdapter<StudentBean> {
	
	private int selectedStudentId;
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions  ;
	
	public StudentAdapter (Context context, List<StudentBean> items, int itemResourceId,DisplayImageOptions displayOptions){
		
		super(context, items, itemResourceId);
		this.displayOptions = displayOptions;
	}
	
	public void setSelectedStudentId(int selectedStudentId) {
		this.selectedStudentId = selectedStudentId;
	}

	@Override
	public View createItemView(Context context, List<StudentBean>  items,
			int resource, int position, View convertView) {
		StudentViewHolder holder = null;
		if (convertView == null) {
			holder = new StudentViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(resource, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (StudentViewHolder) convertView.getTag();
		}

		StudentBean item = (StudentBean) getItem(position);
		// Index 0 is the name and index 1 the photo path, the order StudentViewHolder.bindData
		// expects.
		String[] values = {item.getStudentName() , item.getvPhotoPath()};
		if(item.getStudentID() == selectedStudentId){
			holder.bindData(values,true);
		}else{
			holder.bindData(values,false);
		}
		
		return convertView;
	}
	
	
}
