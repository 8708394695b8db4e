/*
 * Shows the logged-in child's avatar, name and age above a tabbed pager of VaccineFragment pages,
 * one page per entry of the vaccine_age_items array. initData first runs updateAge on the stored
 * birthday, which fills ageInMonths; getAgeLabel then turns that count into a tab title, and the
 * tab whose title matches becomes currentTabIndex. Vaccine lists come back through getBackData
 * under method 8200 and go to the fragment at the index carried in the result. Activity results
 * with request code 1000 update one item of a fragment the same way, and both routes rely on
 * fragments keeping the order of the tab titles.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StringArrayPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.club.VaccineFragment;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.TabPageIndicator;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 
 *疫苗模块
 */
public class VaccineModuleActivity extends BaseBussActivity implements
		FragmentCallBack{

	private CircleImageView avatarView;
	private TextView nameView, ageView;

	private StringArrayPagerAdapter pagerAdapter;
	List<Fragment> fragments;
	TextView titleView;
	TabPageIndicator tabIndicator;
	private ViewPager viewPager;

	/**
	 * Set by updateAge from the parsed birthday. birthMonth comes from Calendar.MONTH, so it is
	 * zero-based, with January as 0.
	 */
	int birthYear, birthMonth, birthDay;

	KProgressHUD progressHUD;
	/**
	 * Whole months of age, written by updateAge as years times 12 plus the remaining months. It
	 * stays 0 if updateAge fails, and getAgeLabel then falls through to "一个月".
	 */
	private int ageInMonths;

	VaccineCountdownHandler ageRunnable;
	VaccineModuleDateHandler titleRunnable;

	/**
	 * Index of the tab matching the child's age label; it stays 0 when no title matches. Being
	 * volatile, a write on one thread is visible to other threads that read it.
	 */
	volatile int currentTabIndex = 0;
	UserDao studentDao;

	String[] tabTitles;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.club_vaccine_module_);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false,
				null);
		setActionBarVisible(false);

	}

	@Override
	public void initView() {
		super.initView();

		avatarView = (CircleImageView) findViewById(R.id.imageView_avatar);
		nameView = (TextView) findViewById(R.id.textView_name);
		ageView = (TextView) findViewById(R.id.textView_age);

		titleView = (TextView) findViewById(R.id.tv_title_name);
		tabIndicator = (TabPageIndicator) findViewById(R.id.vaccine_tab_indicator);
		viewPager = (ViewPager) findViewById(R.id.content_view);

	}

	@Override
	public void initData() {
		super.initData();

		initImageOptions();
		studentDao = new UserDao(_context);
		progressHUD = AppUtil.createLoadingHud(_context, "请稍候...");

		btnTitle2.setVisibility(View.VISIBLE);
		btnSearch.setVisibility(View.VISIBLE);

		btnTitle2.setBackgroundResource(R.drawable.action_more_btn);
		btnSearch.setBackgroundResource(R.drawable.vaccine_badge);

		ageRunnable = new VaccineCountdownHandler(this);
		titleRunnable = new VaccineModuleDateHandler(this);

		VaccineCountdownThread vt = new VaccineCountdownThread(this);
		vt.start();

		imageLoader
				.displayImage(loginUserBean.getvPhotoPath(), avatarView, options);
		nameView.setText(loginUserBean.getvStuName());

		// An unparseable birthday or any other exception here only shows a toast. ageInMonths then
		// keeps its earlier value, and the tab choice below uses that value.
		try {
			updateAge(loginUserBean.getvBirthday());
		} catch (Exception e1) {
			AppUtil.showShortToast(_context, "设置年龄出错");
		}

		// Must run after updateAge, because the label is read from ageInMonths.
		String ageLabel = getAgeLabel();

		tabTitles = getResources().getStringArray(R.array.vaccine_age_items);
		fragments = new ArrayList<Fragment>();
		for (int i = 0; i < tabTitles.length; i++) {
			String tabTitle = tabTitles[i];
			// Every title is checked, so if two titles equal the label, the later index wins.
			if (tabTitle.equals(ageLabel)) {
				currentTabIndex = i;
			}
			// Fragments are added in the same order as tabTitles, so a fragment's list index is
			// its tab position; getBackData and doActivityResult depend on this.
			VaccineFragment fragment = new VaccineFragment(_context,
					R.layout.fragment_club_vaccine, tabTitle, i, loginUserBean);
			fragments.add(fragment);
		}
		pagerAdapter = new StringArrayPagerAdapter(fragments, _context,
				getSupportFragmentManager(), tabTitles);
		viewPager.setAdapter(pagerAdapter);

		tabIndicator.setViewPager(viewPager);

		tabIndicator.getViewTreeObserver().addOnGlobalLayoutListener(
				new VaccineModuleLayoutListener(this));
		
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

		tabIndicator.setOnPageChangeListener(pageChangeListener);

		ageView.setOnClickListener(clickListener);
		btnTitle2.setOnClickListener(clickListener);
		btnSearch.setOnClickListener(clickListener);

	}

	private View.OnClickListener clickListener = new VaccineModuleClickListener(
			VaccineModuleActivity.this);

	private ViewPager.OnPageChangeListener pageChangeListener = new VaccineModulePageChangeListener(this);

	private void initImageOptions() {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.transparent)
				.showImageForEmptyUri(R.drawable.transparent)
				.showImageOnFail(R.drawable.transparent).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		// A result arrives as an array: method id, then status, then for method 8200 the vaccine
		// list and the index of the fragment that asked for it.
		int method = (Integer) params[0];
		int status = (Integer) params[1];
		switch (method) {
		case 8200:
			ArrayList<CVaccineBean> vaccineList = params[2] != null ? (ArrayList<CVaccineBean>) params[2]
					: null;
			// A missing index falls back to the first page, while a non-numeric one makes parseInt
			// throw.
			int fragmentIndex = params[3] != null ? Integer
					.parseInt(params[3].toString()) : 0;
			VaccineFragment fragment = (VaccineFragment) fragments
					.get(fragmentIndex);
			// A fragment not currently added gets nothing, so a result for a detached page is
			// dropped, including the onLoadComplete call.
			if (fragment.isAdded()) {
				switch (status) {
				// Statuses 10000 and 10002 both show the list, and 10001 and 10003 show an error
				// carrying that code. Any other status changes nothing here but still reaches
				// onLoadComplete below.
				case 10000:
					fragment.showVaccineList(vaccineList);
					break;
				case 10001:
					fragment.showError(10001);
					break;
				case 10002:
					fragment.showVaccineList(vaccineList);
					break;
				case 10003:
					fragment.showError(10003);
					break;
				
				default:
					break;
				}
				fragment.onLoadComplete();
				
			}
			break;

		}

	}

	@Override
	public void onFragmentEvent(Object... params) {
		
	}

	/**
	 * Turns a birthday string into the displayed age. The birthday is normalised by
	 * DateUtil.formatDate and parsed as yyyy-MM-dd into the birth fields. The month count from
	 * DateUtil.monthsBetween against today is then split into years and months; for example, 30
	 * months shows "2岁6个月" and sets ageInMonths to 30.
	 */
	public void updateAge(String birthday) {
		birthday = DateUtil.formatDate(birthday);
		
		Calendar c = Calendar.getInstance();
		c.setTime(DateUtil.parseDate(birthday, "yyyy-MM-dd"));
		birthDay = c.get(Calendar.DAY_OF_MONTH);
		birthMonth = c.get(Calendar.MONTH);
		birthYear = c.get(Calendar.YEAR);

		String nowDate = DateUtil.getToday();
		// A failure in the month count is only printed, leaving the age text and ageInMonths
		// unchanged.
		try {
			int days = DateUtil.monthsBetween(nowDate, birthday);
			int month = days % 12;
			int year = days / 12;
			ageView.setText(new StringBuilder(String.valueOf(year)).append("岁")
					.append(month).append("个月").toString());
			ageInMonths = year * 12 + month;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when the month count between today and the given date is from 0 to 72
	 * inclusive. For example, 72 gives true, while 73 or any negative count gives false.
	 */
	public boolean isVaccinable(String studyDateStr) throws ParseException {
		studyDateStr = DateUtil.formatDate(studyDateStr);
		String format = "yyyy-MM-dd";
		String nowDate = DateUtil.formatDate(new Date(), format);
		int days = DateUtil.monthsBetween(nowDate, studyDateStr);
		if (days >= 0 && days <= 72) {
			return true;
		}

		return false;
	}

	@Override
	protected void doActivityResult(final int requestCode, Intent data,
			Bundle arguments) {
		super.doActivityResult(requestCode, data, arguments);

		// The returned bundle names the fragment by "f_index", the item inside it by "index" and
		// the new status by "status". A missing key reads as 0.
		if (requestCode == 1000) {
			int fragmentIndex = arguments.getInt("f_index");
			int vaccineStatus = arguments.getInt("status");
			int position = arguments.getInt("index");
			
			VaccineFragment fragment = (VaccineFragment) fragments
					.get(fragmentIndex);
			fragment.updateVaccineStatus(position, vaccineStatus);
		}
	}

	/**
	 * Maps the month count to one of the tab titles, rounding a count between milestones down to
	 * the earlier one. For example, 7 gives "半岁", 10 gives "八个月", 30 gives "两周岁" and 60 gives
	 * "四周岁". A count of 72 or more gives "六周岁", and 0 or a negative count gives "一个月".
	 */
	public String getAgeLabel() {
		return ageInMonths == 1 ? "一个月" : 
			ageInMonths ==2 ? "两个月" : 
				ageInMonths ==3 ? "三个月" : 
					ageInMonths ==4 ? "四个月" : 
						ageInMonths ==5 ? "五个月" : 
							ageInMonths ==6 ? "半岁" : 
								ageInMonths ==7 ? "半岁" : 
									ageInMonths ==8 ? "八个月" : 
										ageInMonths > 8 && ageInMonths < 12 ? "八个月" : 
											ageInMonths ==12 ? "一周岁" : 
												ageInMonths > 12 && ageInMonths < 18 ? "一周岁" : 
													ageInMonths ==18 ? "一岁半" : 
														ageInMonths > 18 && ageInMonths < 24 ? "一岁半" :
															ageInMonths ==24 ? "两周岁" : 
																ageInMonths > 24 && ageInMonths < 36 ? "两周岁" : 
																	ageInMonths ==36 ? "三周岁" : 
																		ageInMonths > 36 && ageInMonths < 48 ? "三周岁" :
																			ageInMonths ==48 ? "四周岁" : 
																				ageInMonths > 48 && ageInMonths < 72 ? "四周岁" : 
																					ageInMonths ==72 ? "六周岁" : 
																						ageInMonths > 62 ? "六周岁" : "一个月";
	}
	
	
	
}
