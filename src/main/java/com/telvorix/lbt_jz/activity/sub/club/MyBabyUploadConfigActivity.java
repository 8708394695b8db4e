/*
 * Lets the user add a description and pick a category before uploading either a set of photos
 * (type extra 0) or a video (any other type), both passed in through the launching Intent's
 * extras. initData reads countText and itemWidth, so it relies on initView having run first. In
 * photo mode the grid adapter's list holds the photos plus a null entry used as an extra cell, and
 * doActivityResult adds or removes photos from camera, gallery and preview results while keeping
 * that null only when fewer than nine photos remain. compressPhotos turns each photo into a large
 * and a thumbnail JPEG in a per-student temp folder and reports failures to the handler with
 * message code 2.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.PhotoUploadAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.dao2.PvTypeDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.BitmapUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//我的宝贝->上传->配置属性
public class MyBabyUploadConfigActivity extends BaseBussActivity
{
	EditText etDescription;
	private RelativeLayout typeLayout;
	private TextView typeText;
	private GridView photoGrid;
	private DisplayImageOptions imageOptions;
	private int itemWidth;
	PhotoUploadAdapter photoAdapter;
	private ArrayList<FilePhotoBean> photoList;
	private PvTypeDao typeLoader;
	private TextWatcher textWatcher = new MyBabyUploadConfigTextWatcher(this);
	private View.OnClickListener clickListener = new UploadConfigClickListener(this);
	/**
	 * Category selection sent to UploadTypeActivity and replaced by the one it returns under
	 * request code 1000.
	 */
	HashMap<String, String> selectMap;
	String typeCode;
	private String typeName;
	String videoPath;
	/**
	 * Copied from the isChange extra in video mode.
	 */
	int changeFlag;
	String videoThumbPath;
	int videoLength;
	Dialog dialog;
	KProgressHUD progressHud;
	UploadDao fileHelper;
	int uploadType;
	UploadHandler handler;
	/**
	 * While true in video mode, pressing back asks for confirmation instead of closing at once.
	 */
	boolean notStarted = true;
	TextView countText;
	/**
	 * Parsed from the count view's initial text, so that text must be a plain integer or initData
	 * throws NumberFormatException.
	 */
	int maxCount;
	RuleBean rules;

	@Override
	public void setCustomLayout()
	{
		super.setCustomLayout();
		setContentView(R.layout.my_baby_upload_config_layout);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initData()
	{
		super.initData();
		// Rules are looked up for the current student id.
		rules = ((MainApplication)_context.getApplication()).getRules(iCurrStuId);
		tvTitleName.setText("上传");
		btnSure.setVisibility(View.VISIBLE);
		buildImageOptions();
		typeLoader = new PvTypeDao(_context);
		handler = new UploadHandler(this);
		maxCount = Integer.parseInt(countText.getText().toString());
		fileHelper = new UploadDao(_context);
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		Bundle bundle = getIntent().getExtras();
		// Only the value 0 selects photo mode; every other value takes the video branch.
		uploadType = bundle.getInt("type");

		if (uploadType == 0)
		{
			photoList = (ArrayList<FilePhotoBean>)bundle.getSerializable("photoList");

			// A null item is appended as an extra grid cell only while there are fewer than 9
			// photos; later results remove or restore it.
			if (photoList.size() < 9)
			{
				photoList.add(null);
			}

			// itemWidth comes from initView, which sizes each grid cell to a quarter of the
			// screen.
			photoAdapter = new PhotoUploadAdapter(_context, photoList, R.layout.adapter_photo_grid_upload, imageOptions, itemWidth, iCurrStuId);
			photoGrid.setAdapter(photoAdapter);
		}
		else
		{
			videoPath = bundle.getString("videoPath");
			videoThumbPath = bundle.getString("videoThumbPath");
			changeFlag = bundle.getInt("isChange");
			videoLength = bundle.getInt("videoLength");
			// photoAdapter stays null in this branch, so compressPhotos and result codes 10, 20
			// and 30 only apply in photo mode.
			photoGrid.setVisibility(View.GONE);
		}
	}

	@Override
	public void initView()
	{
		super.initView();
		etDescription = (EditText)findViewById(R.id.my_baby_edit_description);
		typeLayout = (RelativeLayout)findViewById(R.id.my_baby_type_layout);
		photoGrid = (GridView)findViewById(R.id.photo_upload_config_grid);
		typeText = (TextView)findViewById(R.id.my_baby_upload_type_text);
		Display display = this.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		// A quarter of the display width minus 8 px; a 720 px wide screen gives 172 px per cell.
		itemWidth = (width / 4) - 8;
		countText = (TextView)findViewById(R.id.tv_my_baby_upload_count);
	}

	@Override
	public void BindComponentEvent()
	{
		super.BindComponentEvent();
		etDescription.addTextChangedListener(textWatcher);
		btnTitleBack.setOnClickListener(new ExitConfirmListener(this));
		typeLayout.setOnClickListener(clickListener);
		btnSure.setOnClickListener(clickListener);
	}

	private void buildImageOptions()
	{
		// Shows a stub while loading and the empty image for a missing or failed URI, caches in
		// memory and on disk, honours EXIF orientation, and uses RGB_565 at 2 bytes per pixel
		// instead of 4 for ARGB_8888.
		imageOptions = new DisplayImageOptions.Builder()

		.showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_empty).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public void openUploadTypeActivity()
	{
		ArrayList<String> groups = new ArrayList<String>();
		// groups is passed in empty and sent on together with the returned child lists, so both
		// extras describe the same type tree.
		ArrayList<List<CPvtypeBean>> childs = typeLoader.findTypeTree(groups);
		Intent intent = new Intent(_context, UploadTypeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("group", groups);
		bundle.putSerializable("child", childs);
		bundle.putSerializable("selectMap", selectMap);
		intent.putExtras(bundle);
		// The chosen category comes back through doActivityResult under this same code 1000.
		startActivityForResult(intent, 1000);
		animNext();
	}

	/**
	 * 压缩图片
	 */
	final ArrayList<String[]> compressPhotos() throws IOException
	{
		System.gc();
		List<FilePhotoBean> list = photoAdapter.getItems();
		// List.remove(Object) drops only the first null, which is the extra grid cell, so the loop
		// sees photo beans only.
		list.remove(null);
		ArrayList<String[]> photoList = new ArrayList<String[]>();

		for (FilePhotoBean photoBean : list)
		{
			String path = photoBean.getName();
			Bitmap bitmap;
			ByteArrayOutputStream boas = null;
			FileOutputStream out = null;
			// One timestamp names both files of a photo, so the large and thumb outputs pair up as
			// <millis>temp and <millis>tempThumb.
			long curr = System.currentTimeMillis();
			// Index 0 holds the large image path and index 1 the thumbnail path; index 0 stays
			// null if the first step fails.
			String[] strs = new String[2];

			try
			{
				//以大图格式压缩
				bitmap = BitmapUtil.decodeScaledBitmap(path, 720, 1280, true);
				File dir = new File(Constants.SDPATH + "/lebeitong_jz/image/upload/temp/" + iCurrStuId);

				if (!dir.exists())
				{
					dir.mkdirs();
				}

				path.lastIndexOf(".");
				File p = new File(Constants.SDPATH + "/lebeitong_jz/image/upload/temp/" + iCurrStuId + "/" + curr + "temp");
				out = new FileOutputStream(p);
				boas = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 88, boas);
				out.write(boas.toByteArray());

				if (!bitmap.isRecycled())
				{
					bitmap.recycle();
				}

				System.gc();
				strs[0] = p.getAbsolutePath();
			}
			catch (Exception e)
			{
				// A failure here is caught and reported with message 2, and the loop goes on to
				// the thumbnail step with strs[0] left null.
				e.printStackTrace();
				Message msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
			}
			finally
			{
				try
				{
					if (out != null)
					{
						out.flush();
						out.close();
					}
					if (boas != null)
					{
						boas.close();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 2;
					handler.sendMessage(msg);
				}
			}

			try
			{
				//以缩略图格式压缩
				bitmap = BitmapUtil.decodeScaledBitmap(path, 150, 150, true);
				File dir = new File(Constants.SDPATH + "/lebeitong_jz/image/upload/temp/" + iCurrStuId);

				if (!dir.exists())
				{
					dir.mkdirs();
				}

				path.lastIndexOf(".");
				File p = new File(Constants.SDPATH + "/lebeitong_jz/image/upload/temp/" + iCurrStuId + "/" + curr + "tempThumb");
				out = new FileOutputStream(p);
				boas = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, boas);
				out.write(boas.toByteArray());

				if (!bitmap.isRecycled())
				{
					bitmap.recycle();
				}

				System.gc();
				strs[1] = p.getAbsolutePath();
			}
			finally
			{
				try
				{
					if (out != null)
					{
						out.flush();
						out.close();
					}
					if (boas != null)
					{
						boas.close();
					}
				}
				catch (Exception e)
				{
					Message msg = new Message();
					msg.what = 2;
					handler.sendMessage(msg);
				}
			}

			// One pair is added per photo, in the adapter's order.
			photoList.add(strs);
		}

		return photoList;
	}

	@Override
	protected void doActivityResult(int requestCode, Intent intent, Bundle bundle)
	{
		super.doActivityResult(requestCode, intent, bundle);

		// Code 10 is a camera capture whose file path the adapter saved; an empty path means
		// nothing was taken.
		if (requestCode == 10)
		{
			String path = photoAdapter.getSavedPath();

			if (StringUtil.isEmpty(path))
			{
				return;
			}

			String id = System.currentTimeMillis() + "";
			FilePhotoBean bean = new FilePhotoBean();
			bean.setName(path);
			// The take prefix plus the current millis gives the new bean an id.
			bean.setId("take" + id);
			photoAdapter.getItems().add(0, bean);

			// 原图超过10张去null
			if (photoAdapter.getItems().size() == 10)
			{
				photoAdapter.getItems().remove(null);
			}

			photoAdapter.notifyDataSetChanged();
		}
		else if (requestCode == 20)
		{
			if (bundle.getSerializable("photoList") != null)
			{
				ArrayList<FilePhotoBean> list = (ArrayList<FilePhotoBean>)bundle.getSerializable("photoList");
				// Gallery picks go to the front; the null cell is removed only when the total is
				// exactly 10.
				photoAdapter.getItems().addAll(0, list);

				// 原图超过10张去null
				if (photoAdapter.getItems().size() == 10)
				{
					photoAdapter.getItems().remove(null);
				}

				photoAdapter.notifyDataSetChanged();
			}
		}
		else if (requestCode == 30)
		{
			if (bundle.getSerializable("cancelList") != null)
			{
				ArrayList<FilePhotoBean> cancelList = (ArrayList<FilePhotoBean>)bundle.getSerializable("cancelList");

				if (cancelList.size() > 0)
				{
					// removeAll matches entries using FilePhotoBean's equals, so the returned
					// beans must compare equal to the ones held in the grid.
					photoAdapter.getItems().removeAll(cancelList);

					// 少于10张原图补上null
					if (photoAdapter.getItems().indexOf(null) == -1)
					{
						photoAdapter.getItems().add(null);
					}

					photoAdapter.notifyDataSetChanged();
				}
			}
		}
		else if (requestCode == 1000)
		{
			// The category's display name goes to typeText, and its code is kept in typeCode.
			typeName = bundle.getString("typeNameString");
			typeCode = bundle.getString("typeString");
			selectMap = (HashMap<String, String>)bundle.getSerializable("selectMap");
			typeText.setText(typeName);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Photo mode and started uploads close at once; only video mode before the upload starts
		// asks the user to confirm leaving.
		if (notStarted && uploadType != 0)
		{
			dialog = AppUtil.showConfirmDialog(_context, "提醒", "上传未开始，本次编辑的信息将不被保存，确定要离开吗？", new ExitListener(this), true, false);
			dialog.show();
		}
		else
		{
			this.finish();
		}
	}
}
