/*
 * Runs the health-record hub page, which has an auto-scrolling article banner, five menu entries
 * and a jump into a paid-service detail page. initData posts the article request through taskUtil,
 * and its callback receives this activity. setupBanner and updateDots read discoverList, and the
 * dots array is built to match it. loadAuth starts a background runnable with a module id. Task
 * 8501, sent by requestPayBusiness, comes back through getBackData, which stores payBusinessList
 * and calls openBusiness on code 10000.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.BannerPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.autoviewpager.AutoScrollViewPager;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;

public class VaccineActivity extends BaseBussActivity {

	private AutoScrollViewPager bannerPager;
	private LinearLayout dotContainer;
	private BannerPagerAdapter bannerAdapter;
	/**
	 * Holds one dot per banner item, created in setupBanner. updateDots indexes it with the same
	 * reduced index it uses for discoverList, so both must have the same length.
	 */
	private ImageView[] dots;
	private TextView titleText;
	private ImageView placeholderImage;
	KProgressHUD progressHud;
	/**
	 * Sent as the "page" parameter. In these methods it only ever supplies "1".
	 */
	private int page = 1;
	/**
	 * Read by setupBanner and updateDots. updateDots divides by its size, so the list must hold at
	 * least one item before page changes are reported.
	 */
	ArrayList<DiscoverData> discoverList;
	private LinearLayout itemLayout1;
	private LinearLayout itemLayout2;
	private LinearLayout itemLayout3;
	private LinearLayout itemLayout4;
	private LinearLayout itemLayout5;
	/**
	 * Taken from the "isLock" extra, or 0 when the extra is missing.
	 */
	int isLock;
	Dialog dialog;
	private ArrayList<PayBusinessBean> payBusinessList;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_vaccine);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		bannerPager = (AutoScrollViewPager) findViewById(R.id.pagerview);
		placeholderImage = (ImageView) findViewById(R.id.image_placeholder);
		dotContainer = (LinearLayout) findViewById(R.id.dots);
		titleText = (TextView) findViewById(R.id.tv_title);
		itemLayout1 = (LinearLayout) findViewById(R.id.linear_item1);
		itemLayout2 = (LinearLayout) findViewById(R.id.linear_item2);
		itemLayout3 = (LinearLayout) findViewById(R.id.linear_item3);
		itemLayout5 = (LinearLayout) findViewById(R.id.linear_item5);
		itemLayout4 = (LinearLayout) findViewById(R.id.linear_item4);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setVisibility(View.GONE);
		tvcenter.setVisibility(View.VISIBLE);
		tvcenter.setText("健康档案");
		if (getIntent() != null) {
			isLock = getIntent().getIntExtra("isLock", 0);
		}
		// Created before any request is made, so getBackData can dismiss it when the 8501 reply
		// arrives.
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		initImageOptions();
		loadDiscoverData();
		loadAuth();
	}

	private void loadAuth() {
		int menuId = tAuthDao.findModuleId("VaccineActivity",
				iCurrStuId);

		// menuId comes from tAuthDao for this screen's name and the current student. The runnable
		// gets both this activity and the id and runs off the UI thread.
		new Thread(new VaccineRefreshRunnable(this, menuId)).start();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		itemLayout1.setOnClickListener(itemClickListener);
		itemLayout2.setOnClickListener(itemClickListener);
		itemLayout3.setOnClickListener(itemClickListener);
		itemLayout4.setOnClickListener(itemClickListener);
		itemLayout5.setOnClickListener(itemClickListener);
	}

	private View.OnClickListener itemClickListener = new VaccineMenuClickListener(
			this);

	private void initImageOptions() {
		// Every image state (loading, empty URI and failure) shows common_image. RGB_565 stores
		// two bytes per pixel with no alpha, and IN_SAMPLE_INT downsamples by an integer factor.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.common_image)
				.showImageForEmptyUri(R.drawable.common_image)
				.showImageOnFail(R.drawable.common_image).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	private void loadDiscoverData() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("typeName", "育儿宝典");
		params.put("typeId", "61");
		params.put("page", page + "");
		params.put("limit", "10");
		VaccineDiscoverCallback callback = new VaccineDiscoverCallback(this);
		// Tells the callback which class to parse the response body into.
		callback.setType(DiscoverAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5,
				"/discover/findByTypeAndPage.do", params, callback);
	}

	/**
	 * Inflating with a null parent returns the layout root itself, so the cast to ImageView holds
	 * only while view_banner_dot's root is an ImageView.
	 */
	public ImageView createDot(int resId) {
		ImageView dot = (ImageView) getLayoutInflater().inflate(
				R.layout.view_banner_dot, null);
		dot.setImageResource(resId);
		return dot;
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new VaccinePageChangeListener(
			this);

	/**
	 * The infinite pager reports ever-growing positions, so they are folded onto the real items.
	 * For example, with 3 items, index 7 gives 7 % 3 = 1: dot 1 is focused, the others are reset,
	 * and the title comes from item 1.
	 */
	final void updateDots(int index) {
		int count = discoverList.size();
		int newIndex = index % count;
		dots[newIndex].setImageResource(R.drawable.dot_focused);
		for (int i = 0; i < dots.length; i++) {
			if (i != newIndex) {
				dots[i].setImageResource(R.drawable.dot_normal);
			}
		}
		String title = "";
		title = !StringUtil.isEmpty(discoverList.get(newIndex).getTitle()) ? discoverList
				.get(newIndex).getTitle() : "";
		titleText.setText(title);
	}

	@Override
	public void getBackData(Object... obj) {
		super.getBackData(obj);
		// The array layout is obj[0] = task id, obj[1] = result code and obj[2] = payload, which
		// may be null.
		int msgId = (Integer) obj[0];
		int httpCode = (Integer) obj[1];
		switch (msgId) {
		case 8501:
			if (obj[2] != null) {
				// A null payload leaves any earlier list in place instead of clearing it.
				payBusinessList = (ArrayList<PayBusinessBean>) obj[2];
			}
			switch (httpCode) {
			case 10000:
				openBusiness();
				break;

			default:
				break;
			}
			// The HUD is dismissed for every 8501 reply, whether or not the code was 10000.
			progressHud.dismiss();
			break;

		default:
			break;
		}
	}
	
	// 开通前功能跳转
		public void openBusiness() {
			// Only the first bean's PayBusiness list is searched. The first entry with service
			// type 4 opens the detail page and the loop stops, and no match means nothing happens.
			if (payBusinessList == null || payBusinessList.isEmpty()) {
				return;
			}
			ArrayList<PayBusiness> payBusinessLit2 = (ArrayList<PayBusiness>) payBusinessList
					.get(0).getPayBusiness();
			if (payBusinessLit2 == null || payBusinessLit2.isEmpty()) {
				return;
			}
			for (int i = 0; i < payBusinessLit2.size(); i++) {
				PayBusiness payBusiness = payBusinessLit2.get(i);
				if (payBusiness != null
						&& payBusiness.getServiceType() != null
						&& payBusiness.getServiceType() == 4) {
					Intent intent = new Intent(_context,
							MyBusinessDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable(
							"payBusiness", payBusiness);
					// isOpen is 0 when the user has no subscription records, 1 when server status
					// is 1 or 2, and 2 for any other status.
					if ((payBusiness.getMyPayBusiness() == null
							|| payBusiness.getMyPayBusiness().isEmpty()))// 没有开通
					{
						bundle.putInt("isOpen", 0);
					} else if (payBusiness.getServerStatus() == 1
							|| payBusiness.getServerStatus() == 2) {
						bundle.putInt("isOpen", 1);
					} else {
						bundle.putInt("isOpen", 2);
					}
					intent.putExtras(bundle);
					// Request code 1000 marks this launch for any onActivityResult handling.
					startActivityForResult(intent, 1000);
					animNext();
					break;
				}
			}
		}

	/**
	 * Does nothing for a null or empty list, so the placeholder image stays visible. Otherwise it
	 * shows the first title, swaps the placeholder for the pager and adds one dot per item, with
	 * dot 0 focused to match page 0.
	 */
	final void setupBanner() {
		if (discoverList == null || discoverList.isEmpty()) {
			return;
		}
		String title = "";
		title = !StringUtil.isEmpty(discoverList.get(0).getTitle()) ? discoverList
				.get(0).getTitle() : "";
		titleText.setText(title);
		bannerAdapter = new BannerPagerAdapter(_context, discoverList,
				R.layout.item_banner_lay2);
		bannerPager.setAdapter(bannerAdapter.setInfinite(true));
		placeholderImage.setVisibility(View.GONE);
		bannerPager.setVisibility(View.VISIBLE);
		bannerPager.setOnPageChangeListener(pageChangeListener);
		dots = new ImageView[discoverList.size()];
		for (int i = 0; i < discoverList.size(); i++) {
			if (i == 0) {
				dots[i] = createDot(R.drawable.dot_focused);
			} else {
				dots[i] = createDot(R.drawable.dot_normal);
			}

			dotContainer.addView(dots[i], i);
		}

		// Scrolling starts and the interval is then set to 3000 ms, so the 3-second pace depends
		// on the pager applying a changed interval while running.
		bannerPager.startAutoScroll();
		bannerPager.setInterval(3000L);
	}

	/**
	 * Sends the stored login credentials and current student id as task 8501 through the shared
	 * executor. The reply is handled in getBackData.
	 */
	public void requestPayBusiness() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("userId", iCurrStuId);
		/**
		 * 任务
		 */
		Task task = new Task(8501, params);
		/**
		 * 任务下发器
		 */
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		/**
		 * 线程池
		 */
		Future future = executorService.submit(dispatcher);
		// The future is kept in the shared futures list rather than discarded.
		futures.add(future);
	}
}
