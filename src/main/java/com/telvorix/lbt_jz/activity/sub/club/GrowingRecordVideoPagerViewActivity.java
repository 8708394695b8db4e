/*
 * Shows the videos passed in by the launching intent in a full-screen pager, with like and collect
 * buttons for the video on screen. initData and BindComponentEvent both use the views that
 * initView looks up, so initView has to run before them. Like and collect requests run on the
 * background executor. getBackData then applies each reply to the video and pager index that were
 * recorded when the request was sent, and stores the new counts in changedCounts. On back,
 * finishWithResult returns that map and the clicked position to the caller. Page changes and
 * clicks go to separate listener classes that hold this activity.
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
import com.telvorix.lbt_jz.activity.adapter2.VideoPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class GrowingRecordVideoPagerViewActivity extends BaseBussActivity
{
	ViewPager viewPager;
	TextView pageIndexText;
	TextView likeCountText;
	TextView collectCountText;
	TextView uploadTimeText;
	View likeButton;
	View collectButton;
	private View prevButton;
	private View nextButton;
	private View bottomBar;
	private View topBar;
	int currentPage;
	int totalPage;
	List<CVideoBean> videos;
	private VideoPagerAdapter pagerAdapter;
	private DisplayImageOptions displayOptions;
	CVideoBean currentVideo;
	private int position;// 记录点击第几个item
	volatile int currentIndex;
	// Video and pager index that a pending like or collect request was sent for.
	private CVideoBean likeTarget;
	private int likeTargetIndex;
	private CVideoBean collectTarget;
	private int collectTargetIndex;
	Dialog dialog;
	// 增值权限规则
	private RuleBean rules;

	/**
	 * Maps a pager index to a two-element list. Slot 0 holds the new like count and slot 1 the new
	 * collect count, with null in a slot whose count did not change.
	 */
	private HashMap<Integer, ArrayList<Integer>> changedCounts;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	// 存储上限
	private int storageLimit = -1;

	@Override
	public void setCustomLayout()
	{
		super.setCustomLayout();
		// The window features are requested before setContentView below, as Android requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setDisplayTitle(false);
		this.setCloseDataToast(false);
		this.setContentView(R.layout.comp_dynamic_video_detail);
		_context = this;
		this.setSlidingMenu(-1, false, null);
		this.setActionBarVisible(false);
	}

	@Override
	public void BindComponentEvent()
	{
		super.BindComponentEvent();
		viewPager.setOnPageChangeListener(pageChangeListener);
		likeButton.setOnClickListener(clickListener);
		collectButton.setOnClickListener(clickListener);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);

	}

	@Override
	public void initData()
	{
		super.initData();
		this.initDisplayOptions();
		Intent intent = this.getIntent();
		if (null != intent)
		{
			Bundle bundle = intent.getExtras();
			currentPage = bundle.getInt("page");
			totalPage = bundle.getInt("totalPage");
			videos = (List<CVideoBean>) bundle.getSerializable("cVideoBeans");
			// The page number is shown 1-based. The int addition runs before the string
			// concatenation, so page 0 of 5 reads "1/5".
			pageIndexText.setText(currentPage + 1 + "/" + totalPage);
			position = bundle.getInt("position");
			changedCounts = new HashMap<Integer, ArrayList<Integer>>();
			this.ModuleId = bundle.getString("ModuleId");
		}

		// The like and collect labels start from the video at the opening page, and a null count
		// shows as 0.
		currentVideo = videos.get(currentPage);
		likeCountText.setText(currentVideo.getEnjoyCount() == null ? "喜欢(0)" : "喜欢(" + currentVideo.getEnjoyCount() + ")");
		collectCountText.setText(currentVideo.getCollectCount() == null ? "收藏(0)" : "收藏(" + currentVideo.getCollectCount() + ")");

		pagerAdapter = new VideoPagerAdapter(_context, videos, R.layout.comp_dynamic_video_detail_item, displayOptions, imageLoader);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPage);
		// A null upload time leaves the label blank.
		uploadTimeText.setText(videos.get(currentPage).getUploadTime() == null ? "" : DateUtil.formatDate(videos.get(currentPage).getUploadTime()));

		// The storage limit comes from the current student's value-added rules. Rule type 1, 2 or
		// 3 picks one key from the rules map.
		rules = ((MainApplication) _context.getApplication()).getRules(iCurrStuId);
		if (null != rules)
		{
			int ruleType = rules.getRuleType();
			Map<String, Integer> tmpRules = rules.getRules();
			if (null != tmpRules)
			{
				Integer limit = null;
				switch (ruleType)
				{
				case 1:
					limit = tmpRules.get("TYCZ_BASE_STORANGE");
					break;
				case 2:
					limit = tmpRules.get("TYCZ_ADVANCED_STORANGE");
					break;
				case 3:
					limit = tmpRules.get("LBT_STORANGE");
					break;
				}
				if (null != limit)
					storageLimit = limit;
			}
		}
	}

	@Override
	public void initView()
	{
		super.initView();
		viewPager = (ViewPager) findViewById(R.id.pager);
		pageIndexText = (TextView) findViewById(R.id.page_index);
		likeCountText = (TextView) findViewById(R.id.chart_like_count);
		collectCountText = (TextView) findViewById(R.id.chart_collect_count);
		likeButton = findViewById(R.id.chart_like);
		collectButton = findViewById(R.id.chart_collect);
		prevButton = findViewById(R.id.prev_button);
		bottomBar = findViewById(R.id.bottom_bar);
		topBar = findViewById(R.id.top_bar);
		uploadTimeText = (TextView) findViewById(R.id.upload_time);
		nextButton = findViewById(R.id.next_button);
	}

	private void initDisplayOptions()
	{
		// Images are cached in memory and on disk, subsampled by a whole-number factor, decoded as
		// RGB_565 at two bytes per pixel, and faded in over 100 ms.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(100)).build();
	}

	/**
	 * getBackData calls this with true on every reply, so both buttons are re-enabled together
	 * whichever request answered.
	 */
	public void setButtonsClickable(boolean clickable)
	{
		this.collectButton.setClickable(clickable);
		this.likeButton.setClickable(clickable);
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new GrowingRecordVideoPageListener(this);

	private View.OnClickListener clickListener = new GrowingRecordVideoClickListener(this);

	/**
	 * Disables the like button and records the current video and index. That way the reply updates
	 * the video the request was for, even if the user has paged on. The future is kept in futures
	 * with the others.
	 */
	public void likeVideo()
	{
		this.likeButton.setClickable(false);
		likeTarget = currentVideo;
		likeTargetIndex = currentIndex;
		HashMap params = new HashMap();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("pid", currentVideo.getVideoId());
		params.put("usersId", loginUserBean.getiCurrStuId());
		params.put("userType", 2);
		params.put("type", 2);
		Task task = new Task(3104, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * Works like likeVideo but sends task 3105 and includes storageLimit as getRule.
	 */
	public void collectVideo()
	{
		this.collectButton.setClickable(false);
		collectTarget = currentVideo;
		collectTargetIndex = currentIndex;
		HashMap params = new HashMap();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("pid", currentVideo.getVideoId());
		params.put("studentId", loginUserBean.getiCurrStuId());
		params.put("getRule", storageLimit);
		params.put("type", 2);
		Task task = new Task(3105, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... objs)
	{
		super.getBackData(objs);
		setButtonsClickable(true);
		int ModuleId = (Integer) objs[0];
		int messageId = (Integer) objs[1];
		switch (ModuleId)
		{
		case 3104: // 点赞
			switch (messageId)
			{
			case 10000:
				// The new count is the stored count plus one, with a null count treated as 0, so a
				// stored 4 becomes 5.
				int enjoyCount = likeTarget.getEnjoyCount() == null ? 0 : likeTarget.getEnjoyCount();
				// The reference check updates the label only if the liked video is still on
				// screen. The stored count and changedCounts are updated either way.
				if (likeTarget == currentVideo)
					likeCountText.setText("喜欢(" + (enjoyCount + 1) + ")");
				videos.get(likeTargetIndex).setEnjoyCount(enjoyCount + 1);

				// Only slot 0 is written, so an existing entry keeps its collect slot. A new entry
				// gets null in slot 1 so the caller can tell that collect did not change.
				if (changedCounts.containsKey(likeTargetIndex))
					changedCounts.get(likeTargetIndex).set(0, enjoyCount + 1);
				else
				{
					ArrayList<Integer> values = new ArrayList<Integer>();
					values.add(0, enjoyCount + 1);
					values.add(1, null);
					changedCounts.put(likeTargetIndex, values);
				}
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			case 10001:
				AppUtil.showShortToast(_context, "您已经赞过");
				break;
			}
			break;
		case 3105: // 收藏
			switch (messageId)
			{
			case 10000:
				// Mirrors the like case, using collectTarget and slot 1 of changedCounts.
				int collectCount = collectTarget.getCollectCount() == null ? 0 : collectTarget.getCollectCount();
				if (collectTarget == currentVideo)
					collectCountText.setText("收藏(" + (collectCount + 1) + ")");
				videos.get(collectTargetIndex).setCollectCount(collectCount + 1);

				if (changedCounts.containsKey(collectTargetIndex))
					changedCounts.get(collectTargetIndex).set(1, collectCount + 1);
				else
				{
					ArrayList<Integer> values = new ArrayList<Integer>();
					values.add(0, null);
					values.add(1, collectCount + 1);
					changedCounts.put(collectTargetIndex, values);
				}
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			case 10001: // 有返回信息时显示返回信息
				if (null != objs[2]){
					String errorMsg = objs[2].toString();
					AppUtil.showShortToast(_context, errorMsg);
				}else{
					AppUtil.showShortToast(_context, "您已经收藏过");
				}
				break;
			}
			break;
		}
	}

	/**
	 * Each bar flips on its own according to whether it is shown now. The animation is started
	 * before the visibility changes.
	 */
	public void toggleBars()
	{
		if (this.bottomBar.isShown())
		{
			bottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
			bottomBar.setVisibility(View.GONE);
		}
		else
		{
			bottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
			bottomBar.setVisibility(View.VISIBLE);
		}

		if (this.topBar.isShown())
		{
			topBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_top_out));
			topBar.setVisibility(View.GONE);
		}
		else
		{
			topBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_top_in));
			topBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Puts changedCounts under videohashMap and the clicked position into the intent field, and
	 * returns it with RESULT_OK before finishing.
	 */
	final void finishWithResult()
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("videohashMap", changedCounts);
		bundle.putInt("position", this.position);
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);

		GrowingRecordVideoPagerViewActivity.this.finish();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first back event is handled, so holding the key does not repeat it. Returning
		// true stops the default back handling from also finishing the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			this.finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
