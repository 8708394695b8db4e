/*
 * Finds a student row's views once, hides the selection mark and gives the round avatar a border
 * of width 1 in the student_avatar_color. bindData sets the name (null shown as empty) and loads
 * the photo path with the adapter's loader and options. It sets selectedMark both ways, so a
 * recycled row never keeps an earlier row's mark.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.CircleImageView;

class StudentViewHolder {
		final StudentAdapter adapter;

		private TextView nameView;
		private TextView selectedMark;
		private CircleImageView avatarView;

		StudentViewHolder(StudentAdapter adapter) {
			this.adapter = adapter;
		}

		public void bindViews(View baseView) {
			nameView = (TextView) baseView.findViewById(R.id.studentName);
			selectedMark = (TextView) baseView.findViewById(R.id.selectedMark);
			selectedMark.setVisibility(View.GONE);
			avatarView = (CircleImageView) baseView.findViewById(R.id.avatar);
			
			avatarView.setBorderWidth(1); 
			//设置颜色  
			avatarView.setBorderColor(adapter.context.getResources().getColor(R.color.student_avatar_color));
		}
		
		public  void bindData(String[] values,boolean selected){
			nameView.setText(values[0] == null? "" : values[0]);
			adapter.imageLoader.displayImage(values[1], avatarView, adapter.displayOptions);
			if(selected == true){
				selectedMark.setVisibility(View.VISIBLE);
			}else{
				selectedMark.setVisibility(View.GONE);
			}
		}

	}
