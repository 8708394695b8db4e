/*
 * Home screen fragment that builds the feature grid, the four fixed shortcut tiles and the banner
 * indicator, and sends the user and student info requests to the server. loadData uses moduleGrid
 * and refreshLayout, so initViews must run first. loadData reads the current student's modules
 * from AuthDao, turns each module URL into a full class name, and fills the grid. Each refresh
 * submits two MessageDispatcher tasks to the inherited executor. The helper listener classes keep
 * a reference to this fragment and read its package-private fields directly: context, loginUser2,
 * dialog and refreshIndex. Banner auto-scroll runs only between onResume and onPause.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.app.Dialog;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ModuleAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.bean.response.club.AppAdData;
import com.telvorix.lbt_jz.component.AutoSwipeRefreshLayout;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.autoviewpager.AutoScrollViewPager;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.UnitDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class MainMasterFragment extends BaseFragment {
	
	private TextView titleText;

	private ModuleAdapter moduleAdapter;
	/**
	 * Rebuilt from scratch on every initServerConfig call, and handed to ModuleAdapter by
	 * reference.
	 */
	private List<ModuleBean> moduleList;
	
	private NoScrollListView adListView;
	private List<AppAdData> adList;
	
	private AutoScrollViewPager bannerPager;
	private ImageView bannerImage;
	private ImageView[] indicatorImages;
	private LinearLayout indicatorLayout;
	private AutoSwipeRefreshLayout refreshLayout;
	private GridView moduleGrid;
	
	private RelativeLayout bedTimeStoryLayout;//睡前故事
	private RelativeLayout childrenFairylandLayout;//育儿乐园
	private RelativeLayout kindergartenSiteLayout;//园所微站
	private RelativeLayout childCareLayout;//育儿宝典
	
	
	/**
	 * Same object as the inherited loginUser, set in loadData. The request methods and
	 * MasterItemClickListener read credentials, birthday and feature flags from it.
	 */
	LoginUserBean loginUser2;
	
	/**
	 * Created lazily by MasterItemClickListener when a Live or Monitor module is not enabled, then
	 * reused and re-shown. Neither this class nor its helpers ever replace it once it is set.
	 */
	Dialog dialog;
	
	private AuthDao moduleDao;
	private UnitDao contextDataStore;
	
	private KProgressHUD progressHud;
	
	private boolean loading;
	
	/**
	 * Listener instances are created at field initialisation and each holds this fragment, so one
	 * instance serves all four tiles.
	 */
	private OnRefreshListener refreshListener = new MasterRefreshListener(this);
	
	private View.OnClickListener clickListener = new MasterClickListener(this);
	
	private OnPageChangeListener pageChangeListener = new MasterPageChangeListener(this);
	
	/**
	 * Reset to 0 by MasterRefreshListener at the start of each refresh. Being volatile, a write on
	 * one thread is visible to readers on other threads.
	 */
	volatile int refreshIndex;
	
	@Override
	protected void initViews(View view) {
		super.initViews(view);
		moduleGrid = (GridView) view.findViewById(R.id.moduleGrid);
		adListView = (NoScrollListView) view.findViewById(R.id.adListView);
		bannerPager = (AutoScrollViewPager) view.findViewById(R.id.bannerPager);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.indicatorLayout);
		bannerImage = (ImageView) view.findViewById(R.id.bannerImage);
		bedTimeStoryLayout = (RelativeLayout) view.findViewById(R.id.bedTimeStoryLayout);
		childrenFairylandLayout = (RelativeLayout) view.findViewById(R.id.childrenFairylandLayout);
		kindergartenSiteLayout = (RelativeLayout) view.findViewById(R.id.kindergartenSiteLayout);
		childCareLayout = (RelativeLayout) view.findViewById(R.id.childCareLayout);
		titleText = (TextView) view.findViewById(R.id.titleText);
		refreshLayout = (AutoSwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
	}

	@Override
	protected void loadData() {
		super.loadData();
		loginUser2 = loginUser;
		// Creates the loading HUD once per loadData call and keeps it in progressHud.
		progressHud = AppUtil.createLoadingHud(this.context, "请稍候...");
		moduleDao = new AuthDao(context);
		contextDataStore = new UnitDao(context);
		// Must follow the two DAO assignments and the loginUser2 assignment above, because it
		// queries moduleDao with loginUser2's current student id.
		initServerConfig();
		// Starts a refresh on first load instead of waiting for the user to pull.
		refreshLayout.autoRefresh();
		setLoading(true);
	}
	
	public void initServerConfig() {
		moduleList = new ArrayList<ModuleBean>();
		// The second argument is passed through to the DAO as given.
		List<ModuleBean> modules = moduleDao.queryModulesByStuId(loginUser2.getiCurrStuId(), 1);
		for (ModuleBean m : modules) {
			// club modules live in sub.club, all others in sub.lbt
			if (m.getModuleUrl().equalsIgnoreCase("GrowingRecordActivity") || 
					m.getModuleUrl().equalsIgnoreCase("MyBabyActivity") || 
					m.getModuleUrl().equalsIgnoreCase("NoticeActivity") || 
					m.getModuleUrl().equalsIgnoreCase("VaccineActivity") || 
					m.getModuleUrl().equalsIgnoreCase("ShopActivity") || 
					m.getModuleUrl().equalsIgnoreCase("LiveActivity") || 
					m.getModuleUrl().equalsIgnoreCase("MonitorActivity") || 
					m.getModuleUrl().equalsIgnoreCase("AttendanceActivity")) {
				// Example: "NoticeActivity" becomes
				// "com.telvorix.lbt_jz.activity.sub.club.NoticeActivity", which
				// MasterItemClickListener later loads with Class.forName. The bean's URL is
				// changed in place.
				m.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club." + m.getModuleUrl());
			} else {
				m.setModuleUrl("com.telvorix.lbt_jz.activity.sub.lbt." + m.getModuleUrl());
			}
			// Checked on the already-prefixed name. BedTimeStory, ChildCare, ChildrenFairyland and
			// Profile are opened by the fixed tiles in MasterClickListener, and FriendChat and
			// Shop are dropped as well, so none of the six appear in the grid.
			if (!m.getModuleUrl().endsWith("BedTimeStoryActivity") && 
					!m.getModuleUrl().endsWith("FriendChatActivity") && 
					!m.getModuleUrl().endsWith("ChildCareActivity") && 
					!m.getModuleUrl().endsWith("ChildrenFairylandActivity") && 
					!m.getModuleUrl().endsWith("ProfileActivity") && 
					!m.getModuleUrl().endsWith("ShopActivity")) {
				moduleList.add(m);
			}
		}
		
		moduleAdapter = new ModuleAdapter(context, moduleList, R.layout.item_module_grid);
		moduleGrid.setAdapter(moduleAdapter);
	}
	
	@Override
	protected void setListeners() {
		super.setListeners();
		moduleGrid.setOnItemClickListener(new MasterItemClickListener(this));
		bedTimeStoryLayout.setOnClickListener(clickListener);
		childrenFairylandLayout.setOnClickListener(clickListener);
		kindergartenSiteLayout.setOnClickListener(clickListener);
		childCareLayout.setOnClickListener(clickListener);
		refreshLayout.setOnRefreshListener(refreshListener);
	}
	
	/**
	 * Sends task code 8820 with the login name and password. The Future is added to the inherited
	 * futures list rather than awaited, so this returns at once.
	 */
	public void requestUserInfo() {
		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("loginName", loginUser2.getvLoginNo());
		param.put("passWord", loginUser2.getvLoginPwd());
		Task task = new Task(8820, param);
		MessageDispatcher dispatch = new MessageDispatcher(serverConfig, task);
		Future<?> future = executor.submit(dispatch);
		futures.add(future);
	}
	
	/**
	 * Same as requestUserInfo but with code 8821, and it also sends the current student id.
	 */
	public void requestStudentInfo() {
		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("loginName", loginUser2.getvLoginNo());
		param.put("passWord", loginUser2.getvLoginPwd());
		param.put("studentId", loginUser2.getiCurrStuId());
		Task task = new Task(8821, param);
		MessageDispatcher dispatch = new MessageDispatcher(serverConfig, task);
		Future<?> future = executor.submit(dispatch);
		futures.add(future);
	}

	/**
	 * The pager position can run past the number of ads, so the modulo maps it back onto a dot.
	 * For example, position 7 with 3 ads lights dot 1 and clears dots 0 and 2. The method requires
	 * adList to be non-empty and indicatorImages to hold one view per ad.
	 */
	final void updateIndicator(int position) {
		int pos = position % adList.size();
		indicatorImages[pos].setImageResource(R.drawable.icon_dot_white);
		for (int i = 0; i < indicatorImages.length; i++) {
			if (i != pos)
				indicatorImages[i].setImageResource(R.drawable.icon_dot_trans);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Stops auto-scroll while the fragment is not visible; onResume restarts it.
		bannerPager.stopAutoScroll();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		bannerPager.startAutoScroll();
	}
	
	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
