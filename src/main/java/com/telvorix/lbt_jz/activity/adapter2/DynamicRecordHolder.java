/*
 * Holds the views of one upload-record row and fills them from a record and its image tasks.
 * findViews must run on the inflated row before bindRecord. bindRecord picks a grid of all task
 * images or a single thumbnail by upload type and formats the upload time. It also sets the status
 * label and which of the retry and delete controls show, based on the task code.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.component.RectangleFrameLayout;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;

public class DynamicRecordHolder {

	public TextView timeText;
	public TextView contentText;
	public RectangleFrameLayout frame;
	public ImageView thumbImage;
	public ImageView overlayImage;
	public GridView gridView;
	public TextView statusText;
	public TextView retryView;
	public TextView deleteView;
	
	public View rootView;

	/**
	 * Owning adapter; its image loader and display options are reused here and by the grid's
	 * TaskImageAdapter.
	 */
	final DynamicRecordAdapter adapter;

	public DynamicRecordHolder(DynamicRecordAdapter adapter) {
		this.adapter = adapter;
	}
	
	final void findViews(View view) {
		timeText = (TextView) view.findViewById(R.id.activity_record_hid_time);
		contentText = (TextView) view.findViewById(R.id.activity_record_tv_content);
		gridView = (GridView) view.findViewById(R.id.activity_record_gv_image);
		frame = (RectangleFrameLayout) view.findViewById(R.id.activity_record_ly_upload);
		thumbImage = (ImageView) view.findViewById(R.id.activity_record_iv_upload_content);
		overlayImage = (ImageView) view.findViewById(R.id.activity_record_iv_upload_element);
		statusText = (TextView) view.findViewById(R.id.activity_record_tv_status);
		retryView = (TextView) view.findViewById(R.id.activity_record_btn_retry);
		deleteView = (TextView) view.findViewById(R.id.activity_record_btn_delete);
		rootView = view.findViewById(R.id.activity_record_root_item);
	}
	
	final void bindRecord(DynamicRecordBean bean, ArrayList<TaskRecordBean> childBeans){
		// 首先判断上传照片类型
		if (bean.getUploadType() == 1) {
			// 照片类型多
			frame.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// A new grid adapter is built on every bind, so a recycled row shows the current
			// record's images.
			TaskImageAdapter taskAdapter = new TaskImageAdapter(adapter, childBeans);
			gridView.setAdapter(taskAdapter);
		} else {
			// 照片类型单张
			gridView.setVisibility(View.GONE);
			frame.setVisibility(View.VISIBLE);
			// 拿到bean对象数据
			TaskRecordBean childBean = childBeans.get(0);
			if(childBean!=null){
				adapter.imageLoader.displayImage("file://" + childBean.getThumbPath(),
						thumbImage, adapter.displayOptions);	
			}
		}
		// 设置时间（上传时间）
		Date date = new Date(Long.parseLong(bean.getTime()));
		timeText.setText("上传时间   " + DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
		// 设置内容文字
		if (!StringUtil.isEmpty(bean.getContent()))
		{
			contentText.setText(bean.getContent());
			contentText.setVisibility(View.VISIBLE);
		} else
		{
			contentText.setVisibility(View.GONE);
		}
		// 设置上传状态
		if (bean.getTask() == 1) {
			statusText.setText("上传完毕");
			retryView.setVisibility(View.GONE);
			deleteView.setVisibility(View.VISIBLE);
		} else if (bean.getTask() == 2) {
			statusText.setText("上传失败");
			retryView.setVisibility(View.VISIBLE);
			deleteView.setVisibility(View.VISIBLE);
		} else if (bean.getTask() == 3) {
			statusText.setText("上传中");
			retryView.setVisibility(View.GONE);
			deleteView.setVisibility(View.GONE);
		} else {
			statusText.setText("上传中");
			retryView.setVisibility(View.GONE);
			deleteView.setVisibility(View.GONE);
		}
	}
}
