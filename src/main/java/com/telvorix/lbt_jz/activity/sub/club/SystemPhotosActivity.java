package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.FilePhotoAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：选择系统相册照片
 * <p>
 * A grid of the device's images, read from MediaStore by AppUtil.getPhotoFolders. A tap ticks or
 * unticks a photo, at most "limit" of them; the photos already chosen ("photoList") are left out.
 * Confirm returns the ticked photos as "photoList"; a long press opens one in
 * SystemPhotosDetailActivity.
 */
public class SystemPhotosActivity extends BaseBussActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	FilePhotoAdapter adapter;
	private GridView gridView;
	private Button confirmButton;
	private View backButton;
	private int limit;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_system_photos);
		_context = this;
		setDisplayTitle(false);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		gridView = (GridView) findViewById(R.id.system_photos_grid);
		confirmButton = (Button) findViewById(R.id.system_photos_confirm);
		backButton = findViewById(R.id.system_photos_back);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initData() {
		super.initData();
		Bundle extras = getIntent().getExtras();
		limit = extras.getInt("limit");
		ArrayList<FilePhotoBean> photos = new ArrayList<FilePhotoBean>();
		for (ArrayList<FilePhotoBean> folder : AppUtil.getPhotoFolders(_context).values()) {
			photos.addAll(folder);
		}
		// Beans are equal by id, so the photos passed in drop out of the grid.
		if (extras.getSerializable("photoList") != null) {
			photos.removeAll((ArrayList<FilePhotoBean>) extras.getSerializable("photoList"));
		}
		adapter = new FilePhotoAdapter(_context, photos, R.layout.item_system_photo, false,
				options, imageLoader, getResources().getDisplayMetrics().widthPixels / 3);
		adapter.setDisplayMode(1);
		gridView.setAdapter(adapter);
		showCount();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(new PhotoLongClickListener(this));
		confirmButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FilePhotoBean photo = (FilePhotoBean) adapter.getItem(position);
		HashMap<String, String> selected = adapter.getSelectedIds();
		if (selected.containsKey(photo.getId())) {
			selected.remove(photo.getId());
		} else if (selected.size() < limit) {
			selected.put(photo.getId(), photo.getName());
		} else {
			AppUtil.showShortToast(_context, "最多只能选择" + limit + "张照片");
		}
		adapter.notifyDataSetChanged();
		showCount();
	}

	/**
	 * Confirm hands the ticked photos back in grid order; the back button leaves without a result.
	 */
	@Override
	public void onClick(View v) {
		if (v == confirmButton) {
			ArrayList<FilePhotoBean> chosen = new ArrayList<FilePhotoBean>();
			for (FilePhotoBean photo : adapter.getItems()) {
				if (adapter.getSelectedIds().containsKey(photo.getId())) {
					chosen.add(photo);
				}
			}
			Intent data = new Intent();
			data.putExtra("photoList", chosen);
			setResult(RESULT_OK, data);
		}
		onBackPressed();
	}

	private void showCount() {
		confirmButton.setText("完成(" + adapter.getSelectedIds().size() + "/" + limit + ")");
	}
}
