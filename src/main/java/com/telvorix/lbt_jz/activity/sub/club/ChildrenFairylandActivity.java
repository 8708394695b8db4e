/*
 * Shows the parenting-video home screen: a looping, auto-scrolling banner of at most five videos
 * with dot indicators, four category tiles that open their own list screens, and a non-scrolling
 * video list below. initData submits two requests to the shared executor, task 6001 for the banner
 * and task 6000 for the list. getBackData routes each reply by task id to showBanner or
 * showVideoList, or to the refresh button on failure codes. bannerVideos is shared between the
 * banner reply and updateDots, which maps pager pages onto the five dots. Auto-scrolling stops in
 * onPause and restarts in onResume.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.LoopVideoPagerAdapter;
import com.telvorix.lbt_jz.activity.adapter2.ParentingVideoTypeAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.autoviewpager.AutoScrollViewPager;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 亲子乐园
 */
public class ChildrenFairylandActivity extends BaseBussActivity {

	/**
	 * Stays visible until a successful banner reply, when showBanner hides it and reveals the
	 * pager.
	 */
	private ImageView placeholderImage;
	private ImageView refreshImage;
	/**
	 * Five fixed indicator dots, one per banner slot; getBackData trims the banner list to five
	 * items so each page maps to a dot.
	 */
	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
    TextView titleText;
    
    private LinearLayout categoryLayout1;
    private LinearLayout categoryLayout2;
    private LinearLayout categoryLayout3;
    private LinearLayout categoryLayout4;
    private LinearLayout bannerLayout;
	private NoScrollListView listView;
	private AutoScrollViewPager bannerPager; 
	private ParentingVideoTypeAdapter listAdapter;
	LoopVideoPagerAdapter bannerAdapter;	 
	private ScrollView scrollView;
    
	/**
	 * Holds at most five items after getBackData trims the reply; updateDots divides by its size,
	 * so it must be set and non-empty before the pager reports a page.
	 */
	List<C_ParentingVideoBean> bannerVideos;
	private List<C_ParentingVideoBean> listVideos;
	C_ParentingVideoBean currentVideo;
	
	/**
	 * Index of the last tapped list row, sent on as selectedIndex to the detail screen.
	 */
	int currentPosition;  
	
	/**
	 * Refresh requests only the banner again (task 6001); each category tile opens its own list
	 * activity with no extras.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Intent toIntent;
			
			switch (v.getId()) {
			case R.id.refresh_image:
				// The refresh button is hidden and the loading indicator shown before the banner
				// is requested again.
				closeRefreshButton();
				showDataLoad();
				loadBannerVideos();
				break;

			case R.id.category_layout1:
				toIntent = new Intent(_context, ChildrenFairylandCartoonActivity.class);
				startActivity(toIntent);
				break;

			case R.id.category_layout2:  
				toIntent = new Intent(_context, ChildrenFairylandMusicActivity.class);
				startActivity(toIntent);
				break;

			case R.id.category_layout3:
				toIntent = new Intent(_context, ChildrenFairylandEnglishActivity.class); 
				startActivity(toIntent);
				break;

			case R.id.category_layout4: 
				toIntent = new Intent(_context, ChildrenFairylandPinyinActivity.class);
				startActivity(toIntent);
				break;
 
			}
		}
	};

	/**
	 * Opens the detail screen for the tapped row, with the bean, its type and the row index in the
	 * extras.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			currentPosition = position;
			// Rows are read from listAdapter directly, so position must be an index into the
			// adapter's own items.
			currentVideo = (C_ParentingVideoBean) listAdapter.getItem(position);
			if (currentVideo != null) {

				int type = currentVideo.getType();
				Intent toIntent = new Intent(_context, ChildrenFairylandCartoonDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("bean", currentVideo);
				bundle.putInt("type", type);
				bundle.putInt("selectedIndex", currentPosition);
				toIntent.putExtras(bundle);
				startActivity(toIntent);
			}
		}
	};

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {

			// The pager's position can exceed the banner count; updateDots reduces it modulo that
			// count.
			updateDots(position);
		}

		@Override
		public void onPageScrolled(int index, float arg0, int arg1) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	@Override
	public void setCustomLayout() {

		super.setCustomLayout();
		setContentView(R.layout.activity_children_fairyland);
		// _context is set here because the intents and adapters built in this class are created
		// with it.
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {

		super.initView();
		
		bannerPager = (AutoScrollViewPager) findViewById(R.id.children_fairyland_pager);
		placeholderImage = (ImageView) findViewById(R.id.children_fairyland_placeholder);
		refreshImage = (ImageView) findViewById(R.id.refresh_image);
		dot1 = (ImageView) findViewById(R.id.banner_dot1);
		dot2 = (ImageView) findViewById(R.id.banner_dot2);
		dot3 = (ImageView) findViewById(R.id.banner_dot3);
		dot4 = (ImageView) findViewById(R.id.banner_dot4);
		dot5 = (ImageView) findViewById(R.id.banner_dot5);
		titleText = (TextView) findViewById(R.id.title);
		categoryLayout1 = (LinearLayout) findViewById(R.id.category_layout1);
		categoryLayout2 = (LinearLayout) findViewById(R.id.category_layout2);
		categoryLayout3 = (LinearLayout) findViewById(R.id.category_layout3);
		categoryLayout4 = (LinearLayout) findViewById(R.id.category_layout4);
		listView = (NoScrollListView) findViewById(R.id.children_fairyland_list);
		bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
	}

	@Override
	public void initData() {

		super.initData();
		
		// Both requests run on executorService at the same time, so their replies can arrive in
		// either order; each reply updates only its own part of the screen.
		loadBannerVideos();
        loadVideoList();
        
        startAuthLoad();
	}

	private void startAuthLoad() {
		
		// Looks up the module id for this screen and the current student, which is handed to the
		// background task.
		int docid = tAuthDao.findModuleId("ChildrenFairylandActivity", iCurrStuId);
					
		// The module log runs on its own thread outside executorService, so it is not tracked in
		// futures, and its result is not used here.
		new Thread(new ChildrenFairylandRefreshTask(this, docid)).start();
	}	

	@Override
	public void onPause() {

		super.onPause();
		// Stops the banner timer while the screen is hidden; onResume starts it again.
		bannerPager.stopAutoScroll();
	}

	@Override
	public void onResume() {

		super.onResume();
		bannerPager.startAutoScroll();
	}

	@Override
	public void BindComponentEvent() {

		super.BindComponentEvent();
		
		// A single listener instance is shared by the refresh button and all four tiles.
		View.OnClickListener navClickListener = new ChildrenFairylandNavClickListener(this);
		refreshImage.setOnClickListener(navClickListener);
		categoryLayout1.setOnClickListener(navClickListener);
		categoryLayout2.setOnClickListener(navClickListener);
		categoryLayout3.setOnClickListener(navClickListener);
		categoryLayout4.setOnClickListener(navClickListener);
		bannerPager.setOnPageChangeListener(new ChildrenFairylandPageChangeListener(this));
		listView.setOnItemClickListener(new ChildrenFairylandItemClickListener(this));
	}

	/**
	 * Highlights the dot for the banner at position modulo the banner count and clears the other
	 * four. For example, with five banners, page 7 gives 7 % 5 = 2 and lights dot3; with three
	 * banners, only dot1 to dot3 ever light. A null or empty bannerVideos makes the modulo fail,
	 * so this must only run after a banner reply has set a non-empty list.
	 */
	void updateDots(int position) {

		switch (position % bannerVideos.size()) {
		case 0:
			dot1.setImageResource(R.drawable.indt_s);
			dot2.setImageResource(R.drawable.indt_n);
			dot3.setImageResource(R.drawable.indt_n);
			dot4.setImageResource(R.drawable.indt_n);
			dot5.setImageResource(R.drawable.indt_n);
			break;

		case 1:
			dot1.setImageResource(R.drawable.indt_n);
			dot2.setImageResource(R.drawable.indt_s);
			dot3.setImageResource(R.drawable.indt_n);
			dot4.setImageResource(R.drawable.indt_n);
			dot5.setImageResource(R.drawable.indt_n);
			break;

		case 2:
			dot1.setImageResource(R.drawable.indt_n);
			dot2.setImageResource(R.drawable.indt_n);
			dot3.setImageResource(R.drawable.indt_s);
			dot4.setImageResource(R.drawable.indt_n);
			dot5.setImageResource(R.drawable.indt_n);
			break;

		case 3:
			dot1.setImageResource(R.drawable.indt_n);
			dot2.setImageResource(R.drawable.indt_n);
			dot3.setImageResource(R.drawable.indt_n);
			dot4.setImageResource(R.drawable.indt_s);
			dot5.setImageResource(R.drawable.indt_n);
			break;

		case 4:
			dot1.setImageResource(R.drawable.indt_n);
			dot2.setImageResource(R.drawable.indt_n);
			dot3.setImageResource(R.drawable.indt_n);
			dot4.setImageResource(R.drawable.indt_n);
			dot5.setImageResource(R.drawable.indt_s);
			break;

		default:
			break;
		}
	}

	/**
	 * Requests one page of up to ten videos for the current student as task 6000, using the
	 * inherited page counter; the future joins the other pending requests in futures.
	 */
	private void loadVideoList() {

		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("userId", loginUserBean.getiCurrStuId());
		param.put("page", page);
		param.put("limit", 10);
		param.put("loginName", loginUserBean.getvLoginNo());
		param.put("passWord", loginUserBean.getvLoginPwd());
		Task task = new Task(6000, param);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * Requests the banner videos as task 6001, sending only the login credentials and no paging.
	 */
	private void loadBannerVideos() {

		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("loginName", loginUserBean.getvLoginNo());
		param.put("passWord", loginUserBean.getvLoginPwd());
		Task task = new Task(6001, param);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getBackData(Object... objects) {

		super.getBackData(objects);

		// objects[0] is the task id, objects[1] the result code and objects[2] the returned list,
		// which may be null.
		switch ((Integer) objects[0]) {
		case 6000:

			// The loading indicator is closed for every list reply, whether it succeeded or not.
			closeDataToast();

			int type = (Integer) objects[1];
			listVideos = (List<C_ParentingVideoBean>) objects[2];
			switch (type) {
			// 10000 and 10002 both go to showVideoList, which shows the refresh button itself when
			// the list is empty; 10001 and 10003 show the button with their own code.
			case 10000:
				showVideoList(listVideos);
				break;

			case 10001:
				showRefreshButton(10001);
				break;

			case 10002:
				showVideoList(listVideos);
				break;

			case 10003:
				showRefreshButton(10003);
				break;

			default:
				break;
			}
			break;

		case 6001:

			type = (Integer) objects[1];
			// A null list leaves the earlier bannerVideos in place.
			if (objects[2] != null) {

				bannerVideos = (List<C_ParentingVideoBean>) objects[2];
				// subList keeps only the first five items to match the five dots; a reply of 8
				// items keeps items 0 to 4.
				if (bannerVideos.size() > 5) 
					bannerVideos = bannerVideos.subList(0, 5);
			}
			switch (type) {
			// Only a 10000 reply builds the banner; other codes leave the banner area as it was.
			case 10000:
				showBanner(bannerVideos);
				break;

			default:
				break;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * On a non-empty list, fills the rows, creating the adapter the first time and afterwards
	 * clearing and refilling it. On a null or empty list, empties any adapter and shows the
	 * refresh button with code 10002. In both cases the outer scroll view returns to the top so
	 * the new content is seen from its start.
	 */
	public void showVideoList(List<C_ParentingVideoBean> list) {

		if (list != null && list.size() > 0) {

			if (listAdapter == null) {

				listAdapter = new ParentingVideoTypeAdapter(_context, list, R.layout.item_parenting_video_type);
				listView.setAdapter(listAdapter);            	
			} else {

				listAdapter.clear();
				listAdapter.addAll(list);
			}
			closeDataToast();
		} else {

			if (listAdapter != null) {

				listAdapter.clear();
			}
			showRefreshButton(10002);
		}

		scrollView.smoothScrollTo(0, 0);
	}

	private void showBanner(List<C_ParentingVideoBean> list) {

		placeholderImage.setVisibility(View.GONE);
		bannerPager.setVisibility(View.VISIBLE);
		bannerLayout.setVisibility(View.VISIBLE);
		// A new adapter is built on each call and replaces any earlier one on the pager.
		bannerAdapter = new LoopVideoPagerAdapter(_context, list, R.layout.banner_content);
		bannerPager.setAdapter(bannerAdapter.setLoop(true));
		bannerPager.startAutoScroll();
	    // With an interval of 3000 ms, each banner stays on screen for about three seconds.
	    bannerPager.setInterval(3000L);
	}
	
	/**
	 * Runs the same path as tapping refresh_image, the banner panel: opens the video of the banner
	 * page shown.
	 */
	public void triggerRefresh() {
		
		// Fires whichever click listener BindComponentEvent attached to refreshImage.
		refreshImage.performClick();
	}
}
