/*
 * Binds one day row. It sets the date title and gives the row's grid a new PhotoGridAdapter for
 * that day's photos, plus a click listener that knows the row's position. Creating a new grid
 * adapter on each bind keeps a recycled row from showing another day's photos.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.component.MyGridView;

import java.util.ArrayList;

/**
* 功能描述：照片日期分组ViewHolder
*/
class PhotoGroupHolder {
	public MyGridView gridView;
	final PhotoGroupAdapter2 adapter;
	/** 日期 */
	private TextView title;

	PhotoGroupHolder(PhotoGroupAdapter2 adapter) {
		this.adapter = adapter;
	}

	/**
	 * Must run before bindData, which uses both views.
	 */
	final void bindViews(View view) {
		title = (TextView) view.findViewById(R.id.mybaby_pv_date);
		gridView = (MyGridView) view.findViewById(R.id.mybaby_pv_gridview);
	}

	/**
	 * 描述：数据显示
	 * @param date 创建日期
	 * @param photos 该日期的照片
	 * @param position 父顺序，照片浏览时使用，本照片在这个位置上
	 */
	public void bindData(String date, ArrayList<CPvcollectBean> photos, int position) {
		title.setText(date);
		PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(this.adapter, photos);
		this.gridView.setAdapter(photoGridAdapter);
		// 照片点击事件
		this.gridView.setOnItemClickListener(new PhotoItemClickListener2(this.adapter,
				photoGridAdapter, position));
	}
}
