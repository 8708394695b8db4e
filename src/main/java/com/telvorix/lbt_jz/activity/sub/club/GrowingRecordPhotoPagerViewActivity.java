/*
 * Shows full-screen photos in a pager, opened with a start page, the photo list, a list position
 * and a module id taken from the launching intent. The like and collect buttons send requests 3102
 * and 3103 through the shared executor. The buttons stay disabled until getBackData handles the
 * reply. A successful reply raises the count on the photo locally and records it in countCache.
 * When the user presses back, finishWithResult returns countCache and position to the caller, so
 * it can update its own list without reloading.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.PhotoPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class GrowingRecordPhotoPagerViewActivity extends BaseBussActivity {
	ViewPager viewPager;
	TextView pageIndicator;
	TextView enjoyCountText;
	TextView collectCountText;
	TextView uploadTimeText;
	View enjoyButton;
	View collectButton;
	private View actionButtonLeft;
	private View actionButtonRight;
	private View bottomBar;
	private View topBar;
	int currentPage;
	int totalPage;
	List<CPhotoBean> photoList;
	private PhotoPagerAdapter pagerAdapter;
	private DisplayImageOptions displayOptions;
	CPhotoBean currentPhoto;
	private int position;
	volatile int currentIndex;
	// Pager index that a pending like or collect request was sent for.
	private int enjoyIndex;
	/**
	 * This is the pager index that a pending collect request was sent for. It is read back when
	 * the 3103 reply arrives.
	 */
	private int collectIndex;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	Dialog dialog;
	private RuleBean rules;
	/**
	 * The value stays -1 unless the rules give a limit for a known rule type. It is sent as
	 * "getRule" with collect requests.
	 */
	private int storageLimit = -1;
	/**
	 * Keys are pager indices. Each value is a two-entry list: slot 0 holds the new like count and
	 * slot 1 the new collect count, with null meaning unchanged. For example, liking index 3 for
	 * the first time stores {3: [1, null]}.
	 */
	private HashMap<Integer, ArrayList<Integer>> countCache;
	private ViewPager.OnPageChangeListener pageChangeListener = new GrowingRecordPhotoPageListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		// 全屏显示相册
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setDisplayTitle(false);
		setCloseDataToast(false);
		setContentView(R.layout.activity_growing_record_photo_pager);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		viewPager.setOnPageChangeListener(pageChangeListener);
		viewPager.setOnTouchListener(new PhotoPagerTouchListener(this));
		enjoyButton.setOnClickListener(clickListener);
		collectButton.setOnClickListener(clickListener);
		actionButtonLeft.setOnClickListener(clickListener);
		actionButtonRight.setOnClickListener(clickListener);
	}

	@Override
	public void initData() {
		super.initData();
		initDisplayOptions();
		Intent intent = getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			// "page" is a zero-based index into photoList. The indicator shows it plus one, so
			// page 0 of 12 reads "1/12".
			currentPage = extras.getInt("page");
			totalPage = extras.getInt("totalPage");
			photoList = (List<CPhotoBean>) extras.getSerializable("cPhotoBeans");
			pageIndicator.setText(String.valueOf(currentPage + 1) + "/" + totalPage);
			position = extras.getInt("position");
			// The cache starts empty for each launch, so only changes made in this session are
			// returned.
			countCache = new HashMap();
			ModuleId = extras.getString("ModuleId");
		}
		currentPhoto = photoList.get(currentPage);
		String enjoy, collect;
		// A null count is shown as 0.
		enjoy = currentPhoto.getEnjoyCount() == null ? "喜欢(" + 0 + ")" : "喜欢("
				+ currentPhoto.getEnjoyCount() + ")";
		collect = currentPhoto.getCollectCount() == null ? "收藏(" + 0 + ")" : "收藏("
				+ currentPhoto.getCollectCount() + ")";
		enjoyCountText.setText(enjoy);
		collectCountText.setText(collect);
		pagerAdapter = new PhotoPagerAdapter(_context, photoList,
				R.layout.item_photo_pager_page, displayOptions, imageLoader);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPage);
		uploadTimeText.setText(photoList.get(currentPage).getUploadTime() == null ? ""
				: DateUtil.formatDate(photoList.get(currentPage).getUploadTime()));
		rules = ((MainApplication) _context.getApplication())
				.getRules(iCurrStuId);
		// The rule type selects which storage key to read: 1 reads the base key, 2 the advanced
		// key and 3 the LBT key. Any other type, a missing map or a missing key leaves
		// storageLimit at -1.
		if (rules != null) {
			int ruleType = rules.getRuleType();
			Map<String, Integer> rulesMap = rules.getRules();
			if (rulesMap != null) {
				Integer limit = null;
				switch (ruleType) {
				case 1:
					limit = rulesMap.get("TYCZ_BASE_STORANGE");
					break;
				case 2:
					limit = rulesMap.get("TYCZ_ADVANCED_STORANGE");
					break;
				case 3:
					limit = rulesMap.get("LBT_STORANGE");
					break;
				default:
					break;
				}
				if (limit != null) {
					storageLimit = limit;
				}
			}
		}
	}

	@Override
	public void initView() {
		super.initView();
		viewPager = (ViewPager) findViewById(R.id.record_photo_pager);
		pageIndicator = (TextView) findViewById(R.id.record_photo_index);
		enjoyCountText = (TextView) findViewById(R.id.record_photo_enjoy_count);
		collectCountText = (TextView) findViewById(R.id.record_photo_collect_count);
		enjoyButton = findViewById(R.id.enjoy_button);
		collectButton = findViewById(R.id.collect_button);
		actionButtonLeft = findViewById(R.id.topLeftLayout);
		bottomBar = findViewById(R.id.record_photo_bottom_bar);
		topBar = findViewById(R.id.photopagerShare);
		uploadTimeText = (TextView) findViewById(R.id.record_photo_upload_time);
		actionButtonRight = findViewById(R.id.comment_button);
	}

	private void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.club_photo_download_error)
				.showImageOnFail(R.drawable.club_photo_download_error).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(100)).build();
	}

	private View.OnClickListener clickListener = new GrowingRecordPhotoClickListener(this);

	/**
	 * getBackData calls this with true on every reply. That re-enables both buttons, even when the
	 * reply is for the other request.
	 */
	public void setButtonsClickable(boolean clickable) {
		collectButton.setClickable(clickable);
		enjoyButton.setClickable(clickable);
	}

	public void enjoyPhoto() {
		// 请求返回前禁止重复点击
		enjoyButton.setClickable(false);
		// The index is recorded when the request is sent. The photo id, however, comes from
		// currentPhoto.
		enjoyIndex = currentIndex;
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("pid", currentPhoto.getPhotoId());
		params.put("usersId", loginUserBean.getiCurrStuId());
		// The request is identified by code 3102 and type 1, and the reply comes back to
		// getBackData under the same code.
		params.put("userType", 2);
		params.put("type", 1);
		Task task = new Task(3102, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		// The future is kept in futures alongside the activity's other pending requests.
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	public void collectPhoto() {
		collectButton.setClickable(false);
		collectIndex = currentIndex;
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("pid", currentPhoto.getPhotoId());
		params.put("studentId", loginUserBean.getiCurrStuId());
		// This passes the storage limit resolved in initData, which is -1 if none was found.
		params.put("getRule", storageLimit);
		params.put("type", 1);
		Task task = new Task(3103, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		// Both buttons are enabled again before the reply code is checked, so this happens for
		// failures and unknown codes too.
		setButtonsClickable(true);
		int state;
		switch ((Integer) objs[0]) {
		case 3102:
			state = (Integer) objs[1];
			switch (state) {
			case 10000:
				// The count is raised locally instead of being refetched. For example, null
				// becomes 1 and 5 becomes 6. The new value is stored on the photo the request was
				// sent for, and the label changes only while that photo is shown.
				CPhotoBean photo = photoList.get(enjoyIndex);
				int currentCount = photo.getEnjoyCount() == null ? 0
						: photo.getEnjoyCount();
				if (enjoyIndex == currentPage) {
					enjoyCountText.setText("喜欢(" + (currentCount + 1) + ")");
				}
				photo.setEnjoyCount(currentCount + 1);
				// If the photo already has a cache entry, only slot 0 is replaced, which keeps any
				// collect count stored in slot 1.
				if (countCache.containsKey(enjoyIndex)) {
					ArrayList<Integer> counts = countCache.get(enjoyIndex);
					counts.set(0, currentCount + 1);
				} else {
					ArrayList<Integer> counts = new ArrayList<Integer>();
					counts.add(0, currentCount + 1);
					counts.add(1, null);
					countCache.put(enjoyIndex, counts);
				}
				break;
			case 10001:
				AppUtil.showShortToast(_context, "您已经赞过");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			default:
				break;
			}
			break;
		case 3103:
			state = (Integer) objs[1];
			switch (state) {
			case 10000:
				// This mirrors the like branch using collectIndex and slot 1. For example, a count
				// of 2 becomes 3, and a fresh entry is stored as [null, 3].
				CPhotoBean photo = photoList.get(collectIndex);
				int currentCount = photo.getCollectCount() == null ? 0
						: photo.getCollectCount();
				if (collectIndex == currentPage) {
					collectCountText.setText("收藏(" + (currentCount + 1) + ")");
				}
				photo.setCollectCount(currentCount + 1);
				if (countCache.containsKey(collectIndex)) {
					ArrayList<Integer> counts = countCache.get(collectIndex);
					counts.set(1, currentCount + 1);
				} else {
					ArrayList<Integer> counts = new ArrayList<Integer>();
					counts.add(0, null);
					counts.add(1, currentCount + 1);
					countCache.put(collectIndex, counts);
				}
				break;
			case 10001:
				// A message from the server in objs[2] takes priority over the default "already
				// collected" text.
				if (objs[2] != null) {
					String tips = objs[2].toString();
					AppUtil.showShortToast(_context, tips);
				} else {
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

	public void toggleBars() {
		// Each bar is toggled separately based on whether it is currently shown, so the two bars
		// could end up in different states.
		if (bottomBar.isShown()) {
			bottomBar.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.bar_bottom_out));
			bottomBar.setVisibility(View.GONE);
		} else {
			bottomBar.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.bar_bottom_in));
			bottomBar.setVisibility(View.VISIBLE);
		}
		if (topBar.isShown()) {
			topBar.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.bar_top_out));
			topBar.setVisibility(View.GONE);
		} else {
			topBar.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.bar_top_in));
			topBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The data goes out on the inherited intent, with "hashMap" and "position" as the keys
	 * GrowingRecordActivity.doActivityResult reads.
	 */
	final void finishWithResult() {
		Bundle data = new Bundle();
		data.putSerializable("hashMap", countCache);
		data.putInt("position", position);
		intent.putExtras(data);
		setResult(RESULT_OK, intent);
		finish();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled here and consumed. Repeated key events fall through
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
