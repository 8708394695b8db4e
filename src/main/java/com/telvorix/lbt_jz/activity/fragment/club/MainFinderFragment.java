/*
 * Builds the discover tab: a pull-to-refresh scroll view whose header holds an ad banner carousel,
 * a grid of five fixed modules and a paged discover list. loadData prepares the image options and
 * subscribes to an RxBus refresh topic. Loading begins in initServerConfig, reached from
 * loadData(boolean) or onRetry; it requests ads and builds the grid, which then requests a
 * discover page. Callbacks deliver the results to showBanners and setDiscoverData. page is the
 * page being requested and loadedPage the last one handled by setDiscoverData, so load-more
 * continues from loadedPage. onDestroyView unregisters the RxBus subscription.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.DiscoverAdapter;
import com.telvorix.lbt_jz.activity.adapter3.FinderAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.club.AppAdAndroidData;
import com.telvorix.lbt_jz.bean.response.club.AppAdData;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.cycleviewpage.CycleViewPager;
import com.telvorix.lbt_jz.component.cycleviewpage.ItemClickCallback;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.RxBus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 主发现页面
 *
 */
public class MainFinderFragment extends BaseFragment implements
		PullRefreshListener2 {

	// ScrollView
	XScrollView scrollView;
	/**
	 * Inflated in initViews and handed to the scroll view; the grid, list and banner widgets are
	 * all found inside it.
	 */
	private View headerView;

	private MyGridView moduleGrid;
	private FinderAdapter moduleAdapter;
	private List<FinderModuleBean> modules;

	private DiscoverAdapter discoverAdapter;
	private Observable<String> refreshSubject;
	/**
	 * Set true by loadData(boolean) and cleared in onDestroyView; other code reads it through
	 * isRefreshing and setRefreshing.
	 */
	private boolean refreshing;

	// Discover列表
	private NoScrollListView discoverList;

	// cycleViewPager
	CycleViewPager cycleViewPager;
	// 广告
	RelativeLayout bannerContainer;
	ImageView bannerImage;
	// 广告
	private List<ImageView> bannerViews;
	private LinearLayout indicatorLayout;
	// 图片Loader
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * One-based; setDiscoverData replaces the list only when page is 1 and appends otherwise.
	 */
	int page = 1;
	// 最后一次成功加载的页码
	private int loadedPage = 1;

	/**
	 * Built once with the fragment and attached to the grid and list in setListeners.
	 */
	private AdapterView.OnItemClickListener moduleClickListener = new FinderModuleClickListener(
			this);

	private AdapterView.OnItemClickListener discoverClickListener = new FinderItemClickListener2(
			this);

	private ItemClickCallback bannerListener = new AdClickListener(this);

	public MainFinderFragment() {
	}

	public MainFinderFragment(Context context, Integer layoutResID) {
		super(context, layoutResID);
	}

	@Override
	protected void initViews(View rootView) {
		super.initViews(rootView);
		bindViews(rootView);
		scrollView = (XScrollView) rootView.findViewById(R.id.scroll);
		View layout = rootView
				.findViewById(R.id.track_progress_layout);
		layout.setVisibility(View.GONE);

		headerView = LayoutInflater.from(context).inflate(
				R.layout.item_main_finder_header, null);
		scrollView.setView(headerView);
		// Looked up in the activity's FragmentManager, not this fragment's child manager, so the
		// carousel must belong to the activity's layout.
		cycleViewPager = (CycleViewPager) this.getActivity()
				.getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpage_content);
		indicatorLayout = (LinearLayout) headerView
				.findViewById(R.id.track_progress_indicator);

		moduleGrid = (MyGridView) headerView
				.findViewById(R.id.finder_page_gridview);
		discoverList = (NoScrollListView) headerView
				.findViewById(R.id.slv_discover_list);
		// 广告
		bannerContainer = (RelativeLayout) headerView
				.findViewById(R.id.ad_layout);
		bannerImage = (ImageView) headerView
				.findViewById(R.id.track_progress_banner);
	}

	@Override
	protected void loadData() {
		super.loadData();

		this.initImageOptions();
		// Leaves the scroll view visible; no request starts here, only in initServerConfig.
		this.hideLoading();
		// The topic key must match the one passed to unregister in onDestroyView.
		refreshSubject = RxBus.getInstance().toObservable("finder_CLASS_CIRCLE_REFRESH", String.class);
		refreshSubject.subscribe(new FinderRefreshAction(this));
	}

	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.banner_default)
				.showImageOnFail(R.drawable.banner_default).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	protected void setListeners() {
		super.setListeners();

		scrollView.setPullRefreshListener(this);
		moduleGrid.setOnItemClickListener(moduleClickListener);
		discoverList.setOnItemClickListener(discoverClickListener);
	}

	public void initServerConfig() {
		showLoading();
		// The ad request and the module grid are started together; loadModules goes on to request
		// the discover page.
		this.loadAds();
		this.loadModules();
	}

	public void loadDiscover() {
		HashMap<String, String> params = new HashMap<>();
		// The limit of 10 matches the >= 10 test in setDiscoverData that decides whether load-more
		// stays on.
		params.put("page", "" + page);
		params.put("limit", "" + "10");

		MainFinderDiscoverCallback callback = new MainFinderDiscoverCallback(this);
		callback.setType(DiscoverAndroidData.class);
		sessionManager.post(Constants.OTHER_URL5, "/discover/discoverIndex.do", params, callback);
	}

	public void loadAds() {
		HashMap<String, String> params = new HashMap<>();
		// The ad request sends the login name and password from loginUser, with a null base URL
		// passed to sessionManager.
		params.put("loginName", loginUser.getvLoginNo());
		params.put("passWord", loginUser.getvLoginPwd());

		MainFinderAdCallback callback = new MainFinderAdCallback(this);
		callback.setType(AppAdAndroidData.class);
		sessionManager.post(null, "/lbt/appad/getAllAppAd.do", params, callback);
	}

	public void loadModules() {
		// The list and adapter are rebuilt on every call with the same five modules in fixed
		// order.
		modules = new ArrayList<FinderModuleBean>();
		FinderModuleBean ming = new FinderModuleBean();
		FinderModuleBean course = new FinderModuleBean();
		FinderModuleBean model = new FinderModuleBean();
		FinderModuleBean bazaar = new FinderModuleBean();
		FinderModuleBean activity = new FinderModuleBean();
		ming.setName("育儿宝典");
		course.setName("幼教课堂");
		model.setName("睡前故事");
		bazaar.setName("育儿乐园");
		activity.setName("活动趣玩");
		modules.add(ming);
		modules.add(course);
		modules.add(model);
		modules.add(bazaar);
		modules.add(activity);

		moduleAdapter = new FinderAdapter(context, modules,
				R.layout.item_finder_pager);
		moduleGrid.setAdapter(moduleAdapter);

		// Discover data is requested only after the grid is set, so every refresh also reloads the
		// current discover page.
		this.loadDiscover();
	}

	public void setDiscoverData(List<DiscoverData> discovers) {
		// Recorded before any branch, so an empty page still counts as loaded and onLoadMore moves
		// past it.
		loadedPage = page;
		// Page 1 replaces the list contents; a later page appends to the adapter created for page
		// 1.
		if (page == 1) {
			if (discovers != null && discovers.size() > 0) {
				hideLoading();

				if (discoverAdapter == null) {
					discoverAdapter = new DiscoverAdapter(context, discovers,
							R.layout.item_discover_pager);
					discoverList.setAdapter(discoverAdapter);
				} else {
					discoverAdapter.clear();
					discoverAdapter.addAll(discovers);
				}

				// A full page of 10 keeps load-more on; 6 items, for example, turn it off.
				if (discovers.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					scrollView.setPullLoadEnable(false);
				}

			} else {
				// An empty first page becomes state 10002, which hides the scroll view.
				showError(10002);
			}
		} else {
			if (discovers != null && discovers.size() > 0) {
				if (discovers.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context,
							"数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}

				discoverAdapter.addAll(discovers);
			} else {
				AppUtil.showShortToast(context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}
		}
	}

	public void resetPage() {
		this.page = 1;
	}

	/** Called by the tab bar (always with true): the first load of the tab. */
	public void loadData(boolean refresh) {
		// refreshing is set true whatever the argument holds.
		refreshing = true;
		this.initServerConfig();
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		refreshing = false;
		RxBus.getInstance().unregister("finder_CLASS_CIRCLE_REFRESH", refreshSubject);
	}

	/**
	 * ads must not be empty, since both its first and last items are read. The views wrap the ads
	 * with a copy of the last ad in front and of the first at the end. For ads [A, B, C] the views
	 * are [C, A, B, C, A], five views for three ads, so the infinite loop can wrap at either edge.
	 */
	void showBanners(List ads) {
		cycleViewPager.layoutIndicators();
		bannerViews = new ArrayList<ImageView>();
		// 将最后一个ImageView添加进来
		bannerViews.add(createBannerView(getActivity(),
				((AppAdData) ads.get(ads.size() - 1)).getImgPath()));
		for (int i = 0; i < ads.size(); i++) {
			AppAdData adData = (AppAdData) ads.get(i);
			ImageView bannerView = createBannerView(getActivity(),
					adData.getImgPath());
			bannerViews.add(bannerView);
		}
		// 将第一个ImageView添加过来
		bannerViews.add(createBannerView(getActivity(),
				((AppAdData) ads.get(0)).getImgPath()));
		// The carousel is set to loop, then auto-play with a 5000 ms interval.
		cycleViewPager.setInfiniteLoop(true);
		cycleViewPager.setData(bannerViews, ads, bannerListener);
		// 设置轮播
		cycleViewPager.setAutoPlay(true);
		// 设置轮播时间
		cycleViewPager.setInterval(5000);
	}

	/**
	 * 给imageview设置内容
	 */
	public ImageView createBannerView(Context context, String imagePath) {
		// Inflated without a parent; imageLoader fills the image asynchronously, so imageOptions
		// must already be built.
		@SuppressLint("InflateParams")
		ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(
				R.layout.item_banner_imageview, null);
		imageLoader.displayImage(imagePath, imageView, imageOptions);

		return imageView;
	}

	@Override
	public void onRefresh() {
		// A refresh resets to page 1 and requests ads and modules again, which also reloads
		// discover page 1.
		this.page = 1;
		this.loadAds();
		this.loadModules();
	}

	@Override
	public void onLoadMore() {
		// Continues from loadedPage rather than page. If a page 2 request fails before
		// setDiscoverData runs, loadedPage stays 1 and the next load-more asks for page 2 again.
		this.page = loadedPage + 1;
		this.loadDiscover();
	}

	@Override
	public void onRetry() {
		super.onRetry();

		// A retry runs the full first load again from page 1.
		this.page = 1;
		this.initServerConfig();
	}

	@Override
	public void showLoading() {
		super.showLoading();
		scrollView.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(int state) {
		super.showError(state);
		// Unlike a simple page counter, page is not rolled back here; onLoadMore recovers through
		// loadedPage. 10001 and 10003 show a toast and keep the view, while 10002 hides it.
		switch (state) {
		case 10001:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		case 10002:
			scrollView.setVisibility(View.GONE);
			break;
		case 10003:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		}
	}

	public void finishRefresh() {
		// Ends both pull gestures and stamps the header with the current time.
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	@Override
	public void onResume() {
		super.onResume();
		// The analytics page start here is paired with the page end in onPause.
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

}
