/*
 * Full-screen pager over class-circle photos passed in the launch intent. initData reads the list,
 * the start page and the total, fills the page counter, and hides sharing when the start photo's
 * pvid is 0. It then binds ClassIconPagerAdapter and reads a storage limit from the application's
 * rules for the current student. PhotoPageChangeListener and PhotoPagerClickListener receive this
 * activity and handle page changes and the collect and share buttons. getBackData turns the
 * collect result into a toast, and back closes the screen through closeAndRelease.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.ClassIconPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.HttpRequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * @ClassName: ClassCirclePhotoPagerViewActivity.java 
 * @Description: 班级圈点击图库图片查看界面
 *  
 */

public class ClassCirclePhotoPagerViewActivity extends BaseBussActivity {
	/**
	 * initData hands this same loader instance to the pager adapter.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	private ViewPager viewPager;
	private View collectButton, moreButton;
	TextView pageIndexText;
	private TextView countText;
	private TextView nameText;

	View shareButton;
	
	int currentPage;
	int totalPage;
	List<ClassIconBean> photoList;
	private ClassIconPagerAdapter photoAdapter;
	private DisplayImageOptions displayOptions;
	
	ClassIconBean currentPhoto;

	private int position;

	private RuleBean ruleBean;
	/**
	 * Created empty in initData, and only when the launch intent is present.
	 */
	private HashMap<Integer, ArrayList<Integer>> pageIdMap;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		// requestWindowFeature has to be called before setContentView below, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 不要状态栏
		this.setDisplayTitle(false);
		this.setCloseDataToast(false);
		setContentView(R.layout.activity_class_circle_photo_pager);
		_context = this;
		this.setSlidingMenu(-1, false, null);
		this.setActionBarVisible(false);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		viewPager.setOnPageChangeListener(pageChangeListener);
		collectButton.setOnClickListener(itemClickListener);
		shareButton.setOnClickListener(itemClickListener);
	}

	@Override
	public void initData() {
		super.initData();

		// The options must be built before the adapter is created further down, because the
		// adapter receives them.
		setupDisplayOptions();
		
		Intent data = getIntent();
		if (data != null) {
			Bundle extras = data.getExtras();
			// Bundle.getInt returns 0 for a missing key, so a missing "page" extra opens the first
			// photo.
			currentPage = extras.getInt("page");
			totalPage = extras.getInt("totalPage");
			photoList = (List<ClassIconBean>) extras.getSerializable("cPhotoBeans");
			
			// currentPage counts from zero and the counter from one: page 2 of 5 shows "3/5".
			pageIndexText.setText(String.valueOf(currentPage + 1) + "/"
					+ totalPage);
			 position = extras.getInt("position");
			pageIdMap = new HashMap<Integer, ArrayList<Integer>>();
		}
		
		// Only the photo at the start page is checked for a pvid of 0 here.
		currentPhoto = photoList.get(currentPage);
		if (currentPhoto.getPvid() == 0) {
			shareButton.setVisibility(View.GONE);//分享按钮消失
		}
		
		photoAdapter = new ClassIconPagerAdapter(_context, photoList, R.layout.item_pager_image_pager, displayOptions, imageLoader);
		viewPager.setAdapter(photoAdapter);
		// setCurrentItem comes after setAdapter so the pager opens on the requested photo rather
		// than page 0.
		viewPager.setCurrentItem(currentPage);

		// Rules are looked up by student id; when the result is null, storageLimit keeps its
		// default of -1.
		ruleBean = ((MainApplication) _context.getApplication())
				.getRules(iCurrStuId);
		if (ruleBean != null) {
			int ruleType = ruleBean.getRuleType();
			Map<String, Integer> rules = ruleBean.getRules();
			if (rules != null) {
				// Each rule type reads a different key, and any other type or a missing key leaves
				// storageLimit at -1.
				Integer limit = null;
				switch (ruleType) {
				case 1:
					limit = rules.get("TYCZ_BASE_STORANGE");
					break;
				case 2:
					limit = rules.get("TYCZ_ADVANCED_STORANGE");
					break;
				case 3:
					limit = rules.get("LBT_STORANGE");
					break;
				default:
					break;
				}
				if (limit != null) {
					// Example: ruleType 2 with 500 stored under its key sets storageLimit to 500.
					storageLimit = limit;
				}
			}
		}

	}

	@Override
	public void initView() {
		super.initView();
		viewPager=(ViewPager)findViewById(R.id.photoViewPager);
		pageIndexText=(TextView)findViewById(R.id.photopagerIndex);
		countText=(TextView)findViewById(R.id.photopagerCount);
		collectButton=findViewById(R.id.photopagerCollect);
		moreButton=findViewById(R.id.photopagerMore);
		shareButton=findViewById(R.id.photopagerShare);
		nameText=(TextView)findViewById(R.id.photopagerName);
	}

	private void setupDisplayOptions() {
		// Images are not scaled and are decoded as RGB_565, which uses two bytes per pixel instead
		// of four. They fade in over 100 ms and are cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(100)).build();
	}


	/**
	 * Both listeners are built at field initialization with this activity and attached in
	 * BindComponentEvent.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);
	private View.OnClickListener itemClickListener = new PhotoPagerClickListener(this);

	@Override
	public void getBackData(Object... obj) {
		super.getBackData(obj);
		// Only result 8822 is handled. obj[1] picks the toast, and 10001 prefers the server text
		// in obj[2] when there is one.
		switch ((Integer) obj[0]) {
		case 8822:
			String str = null;
			// Both obj[0] and obj[1] are cast to Integer, so callers must pass integer values in
			// those slots.
			switch ((Integer)obj[1]) {
			case 10000:
				AppUtil.showShortToast(_context, "已收藏");
				break;
			case 10001:
				if (obj[2] != null) {
					str = obj[2].toString();
					AppUtil.showShortToast(_context, str);
				}else {
					AppUtil.showShortToast(_context, "您已经收藏过");
				}				
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}
	}

	int storageLimit = -1;
	 protected HttpRequestHelper sharedHelper =
	 HttpRequestHelper.getInstance();

	/**
	 * finish ends the activity; System.gc only requests a collection and does not force one.
	 */
	final void closeAndRelease() {
		this.finish();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a back press closes the screen; repeats from a held key and all
		// other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			closeAndRelease();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
