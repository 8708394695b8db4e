/*
 * Hosts an inbox fragment and an outbox fragment as tabs in a ViewPager and routes tagged results
 * back to them. initData puts the inbox at index 0 and the outbox at index 1, and getBackData, the
 * page listener and the context-menu handler all rely on that order. getBackData switches on a
 * request tag in obj[0] and an error code in obj[1], handing any list in obj[2] to the matching
 * fragment or showing a toast. The time-range menu on the second title button reloads whichever
 * fragment currentTab names, and the page-change listener keeps currentTab up to date.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StringArrayPagerAdapterB;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.lbt.InBoxFragment;
import com.telvorix.lbt_jz.activity.fragment.lbt.OutBoxFragment;
import com.telvorix.lbt_jz.component.TabPageIndicator;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SmsManageActivity extends BaseBussActivity implements
		FragmentCallBack {

	/**
	 * Built at field initialisation with this activity; the same listener instance serves both the
	 * search button and the second title button.
	 */
	private View.OnClickListener clickListener = new SmsManageClickListener(this);
	private TabPageIndicator tabIndicator;
	private ViewPager viewPager;
	/**
	 * Index into fragments of the selected tab; it starts at the int default 0, which is the
	 * inbox, and only onPageSelected changes it.
	 */
	int currentTab;

	/**
	 * Fixed order after initData: index 0 is the InBoxFragment, index 1 the OutBoxFragment.
	 */
	private List<Fragment> fragments;
	private StringArrayPagerAdapterB pagerAdapter;

	private AuthDao authDao;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_sms_manage);

		// _context must be set here because initData later passes it to AuthDao, both fragments
		// and the pager adapter.
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);// 设置ActionBar不可见
		setActivityName(_context);
	}

	@Override
	public void initView() {

		super.initView();

		btnSearch.setVisibility(View.VISIBLE);
		tabIndicator = (TabPageIndicator) findViewById(R.id.sms_tab_indicator);
		// BindComponentEvent dereferences tabIndicator, so it relies on this lookup having run
		// first.
		viewPager = (ViewPager) findViewById(R.id.sms_pager);
	}

	@Override
	public void BindComponentEvent() {

		super.BindComponentEvent();

		btnSearch.setOnClickListener(clickListener);
		btnTitle2.setOnClickListener(clickListener);
		// The page listener is registered on the indicator, not directly on viewPager.
		tabIndicator.setOnPageChangeListener(pageChangeListener);
	}

	@Override
	public void initData() {

		super.initData();

		tvTitleName.setVisibility(View.GONE);
		authDao = new AuthDao(_context);
		btnSearch.setImageResource(R.drawable.lbt_crm_search_icon);
		btnTitle2.setImageResource(R.drawable.lbt_crm_time_manage_icon);
		btnTitle2.setVisibility(View.VISIBLE);
		// Long-pressing btnTitle2 opens the menu built in onCreateContextMenu.
		registerForContextMenu(btnTitle2);

		fragments = new ArrayList<Fragment>();
		OutBoxFragment outBox = new OutBoxFragment(_context,
				R.layout.fragment_sms);
		InBoxFragment inBox = new InBoxFragment(_context,
				R.layout.fragment_sms);

		// The inbox is added first even though the outbox was created first, so the inbox becomes
		// page 0; the title array below must follow the same order.
		fragments.add(inBox);
		fragments.add(outBox);
		pagerAdapter = new StringArrayPagerAdapterB(fragments, _context,
				getSupportFragmentManager(), new String[] { "收件箱", "发件箱" });

		viewPager.setAdapter(pagerAdapter);
		// The adapter is set on viewPager before it is attached to the indicator, so the indicator
		// sees both pages.
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setVisibility(View.VISIBLE);

		startLoading();
	}

	/**
	 * 加载页面数据<br>
	 * 获取该Activity对应的ModuleID，并在新线程中加载
	 */
	private void startLoading() {

		// The module id lookup runs on the calling thread. Only the module log runs on the new
		// thread.
		int moduleId = authDao.findModuleId("SmsManageActivity", iCurrStuId);

		new Thread(new PageLoadRunnable(SmsManageActivity.this, moduleId))
				.start();
	}

	@Override
	public void getBackData(Object... obj) {
		super.getBackData(obj);
		// Both casts unbox, so obj[0] and obj[1] must be non-null Integers.
		int miTag = (Integer) obj[0];
		int errorCode = (Integer) obj[1];

		switch (miTag) {
		case 220:
			// A null obj[2] leaves the list null, and that null is passed on to showInbox.
			List inboxList = null;
			if (obj[2] != null)
				inboxList = (List) obj[2];
			InBoxFragment inBoxFragment = (InBoxFragment) fragments.get(0);
			// Codes 10000 and 10002 both display the list, and 10001 and 10003 show an error; any
			// other code only stops the loading indicator below.
			switch (errorCode) {
			case 10000:
				inBoxFragment.showInbox(inboxList);
				break;
			case 10001:
				inBoxFragment.showError(10001);
				break;
			case 10002:
				inBoxFragment.showInbox(inboxList);
				break;
			case 10003:
				inBoxFragment
						.showError(10003);
				break;
			}
			inBoxFragment.stopListLoading();
			break;
		case 221:
			// Tag 221 carries a delete result: the global progress dialog is closed, a toast is
			// shown for 10000, 10001 or 10003, and the inbox's own progress is dismissed.
			AppUtil.dismissProgressDialog();
			InBoxFragment inboxFrargment = (InBoxFragment) fragments.get(0);
			switch (errorCode) {
			case 10000:
				AppUtil.showShortToast(_context, "删除成功");
				break;
			case 10001:
				AppUtil.showShortToast(_context, "删除失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
			inboxFrargment.dismissProgress();
			break;
		case 222:
			// Tag 222 carries a save-to-favourites result; only the dialog and a toast are
			// handled, with no fragment call.
			AppUtil.dismissProgressDialog();
			switch (errorCode) {
			case 10000:
				AppUtil.showShortToast(_context, "收藏成功");
				break;
			case 10001:
				AppUtil.showShortToast(_context, "收藏失败");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "该内容已收藏");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
			break;

		// The outbox tags 210 and 211 mirror 220 and 221, but they target index 1.
		case 210:
			List outboxList = null;
			if (obj[2] != null)
				outboxList = (List) obj[2];
			OutBoxFragment outBoxFragment = (OutBoxFragment) fragments.get(1);
			switch (errorCode) {
			case 10000:
				outBoxFragment.showOutbox(outboxList);
				break;
			case 10001:
				outBoxFragment.showError(10001);
				break;
			case 10002:
				outBoxFragment.showOutbox(outboxList);
				break;
			case 10003:
				outBoxFragment
						.showError(10003);
				break;
			}
			outBoxFragment.stopListLoading();
			break;
		case 211:
			AppUtil.dismissProgressDialog();
			OutBoxFragment outboxFrargment = (OutBoxFragment) fragments.get(1);
			switch (errorCode) {
			case 10000:
				AppUtil.showShortToast(_context, "删除成功");
				break;
			case 10001:
				AppUtil.showShortToast(_context, "删除失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
			outboxFrargment.dismissProgress();
			break;
		// Tag 212 shows the same toasts as 222, but it closes the outbox fragment's progress
		// instead of calling AppUtil.dismissProgressDialog.
		case 212:
			OutBoxFragment outBoxFragment2 = (OutBoxFragment) fragments.get(1);
			switch (errorCode) {
			case 10000:
				AppUtil.showShortToast(_context, "收藏成功");
				break;
			case 10001:
				AppUtil.showShortToast(_context, "收藏失败");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "该内容已收藏");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
			outBoxFragment2.dismissProgress();
			break;
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderTitle("时间选择");
		// Item ids 1 to 4 are the values switched on in onContextItemSelected.
		menu.add(0, 1, 1, "本周");
		menu.add(0, 2, 2, "本月");
		menu.add(0, 3, 3, "上月");
		menu.add(0, 4, 4, "全部");
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// currentTab picks the fragment, so the menu acts on the visible tab.
		Fragment fragment = fragments.get(currentTab);
		// Id 1 sets WEEK, 2 sets MONTH, 3 sets LASTMONTH and 4 sets null; each fragment then
		// reloads through onRetry.
		switch (item.getItemId()) {
		case 1:
			if (fragment instanceof InBoxFragment) {
				InBoxFragment inBoxFragment = (InBoxFragment) fragment;
				inBoxFragment.setTimeFlag("WEEK");
				inBoxFragment.onRetry();
			} else {
				OutBoxFragment inBoxFragment = (OutBoxFragment) fragment;
				inBoxFragment.setTimeFlag("WEEK");
				inBoxFragment.onRetry();
			}
			break;
		case 2:
			if (fragment instanceof InBoxFragment) {
				InBoxFragment inBoxFragment = (InBoxFragment) fragment;
				inBoxFragment.setTimeFlag("MONTH");
				inBoxFragment.onRetry();
			} else {
				OutBoxFragment inBoxFragment = (OutBoxFragment) fragment;
				inBoxFragment.setTimeFlag("MONTH");
				inBoxFragment.onRetry();
			}
			break;
		case 3:
			if (fragment instanceof InBoxFragment) {
				InBoxFragment inBoxFragment = (InBoxFragment) fragment;
				inBoxFragment.setTimeFlag("LASTMONTH");
				inBoxFragment.onRetry();
			} else {
				OutBoxFragment inBoxFragment = (OutBoxFragment) fragment;
				inBoxFragment.setTimeFlag("LASTMONTH");
				inBoxFragment.onRetry();
			}
			break;
		case 4:
			if (fragment instanceof InBoxFragment) {
				InBoxFragment inBoxFragment = (InBoxFragment) fragment;
				// A null time flag goes with the fourth item, "全部".
				inBoxFragment.setTimeFlag(null);
				inBoxFragment.onRetry();
			} else {
				OutBoxFragment inBoxFragment = (OutBoxFragment) fragment;
				inBoxFragment.setTimeFlag(null);
				inBoxFragment.onRetry();
			}
			break;
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * 切换Tab页<br>
	 * 判断无数据之后显示刷新按钮
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		public void onPageSelected(int i) {
			// The type check decides which fragment type to cast to, so this works even if the
			// order of the list changes.
			if (fragments.get(i) instanceof InBoxFragment) {
				InBoxFragment in = (InBoxFragment) fragments.get(i);
				if (in.isBlank())
					in.showMsgResult();
			} else {
				OutBoxFragment out = (OutBoxFragment) fragments.get(i);
				if (out.isBlank())
					out.showMsgResult();
			}
			// currentTab is updated here so that a later menu choice reloads this page.
			currentTab = i;
		}

		public void onPageScrolled(int i, float f, int i1) {
		}

		public void onPageScrollStateChanged(int i) {
		}
	};

	/**
	 * ViewPager加载的Fragment与Activity间通讯的方法
	 */
	@Override
	public void onFragmentEvent(Object... obj) {

	}
}
