/*
 * Shows a list of video entries in a full-screen ViewPager and lets the user like, delete, share
 * or play the entry on the current page. initData reads the list, the start page and several ids
 * from the launching Intent extras. It builds the adapter with shared image-loader options and
 * fills the page counter, the date label and the like label from the current bean. Like and delete
 * requests are built as parameter maps and sent as numbered Tasks through MessageDispatcher on the
 * inherited executor. Their replies come back to getBackData, keyed by the same number. Like
 * counts changed here are kept per page in enjoyMap and handed back to the caller when Back is
 * pressed, while a successful delete finishes with its own result.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.BabyVideoPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class MyBabyVideoPagerViewActivity extends BaseBussActivity {

	ViewPager viewPager;
	TextView pageIndexText;
	TextView likeCountText;
	View likeButton;
	private View deleteButton;
	View playButton;
	private View topPanel;
	private View bottomPanel;
	private View shareButton;
	TextView addTimeText;
	int currentPage;
	int totalPage;
	List<CPvcollectBean> videoBeans;
	private BabyVideoPagerAdapter pagerAdapter;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	CPvcollectBean currentBean;
	Dialog memoryDialog;
	Dialog beautifyDialog;
	Dialog playDialog;
	KProgressHUD progressHud;

	/**
	 * When non-zero, initData hides the play and share buttons.
	 */
	private int friendId;
	/**
	 * Returned unchanged to the caller under "position", both on Back and after a successful
	 * delete.
	 */
	private int position;
	/**
	 * Copied from currentPage just before a like or play request; likeVideo then copies it into
	 * likeIndex.
	 */
	volatile int currentIndex;
	// Page index that a pending like request was sent for.
	private int likeIndex;
	/**
	 * Handed back under "currentItem" only when a delete succeeds.
	 */
	private int videoItem;
	/**
	 * Maps a page index to a two-slot list. Slot 0 holds the like count after a successful like,
	 * and slot 1 is set to null when the entry is created. Created in initData and returned to the
	 * caller by returnResult under "videohashMap".
	 */
	private HashMap<Integer, ArrayList<Integer>> enjoyMap;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		// 无标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setDisplayTitle(false);
		setCloseDataToast(false);
		// The no-title feature and the fullscreen flags are applied before setContentView, because
		// Android refuses requestWindowFeature once content has been set.
		setContentView(R.layout.activity_my_baby_pager);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);

	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		// Page changes go to VideoPageChangeListener, which is given this activity. All four
		// buttons share clickListener, which dispatches on the clicked view's id.
		this.viewPager.setOnPageChangeListener(new VideoPageChangeListener(this));
		this.likeButton.setOnClickListener(clickListener);
		this.deleteButton.setOnClickListener(clickListener);
		this.playButton.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initData() {
		super.initData();
		// The options must exist before the adapter is built further down, since the adapter
		// receives them.
		buildDisplayOptions();
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			// currentPage is zero-based and the counter adds one, so start page 0 with totalPage 5
			// reads "1/5".
			currentPage = bundle.getInt("page");		
			totalPage = bundle.getInt("totalPage");
			videoItem = bundle.getInt("videoItem");
			videoBeans = (List<CPvcollectBean>) bundle.getSerializable("cPvcollectBeans");

			pageIndexText.setText((currentPage + 1) + "/" + totalPage);
			enjoyMap= new HashMap<Integer, ArrayList<Integer>>();
			position=bundle.getInt("position");
			friendId=bundle.getInt("friendId");
		}
		// The bean at the start page drives the date and like labels until the page changes.
		this.currentBean = videoBeans.get(this.currentPage);
		addTimeText
				.setText(currentBean.getAddTime() == null ? "" : DateUtil
						.formatDate(currentBean.getAddTime()));
		// A null enjoy count shows as "喜欢(0)"; otherwise the count is inlined, so 7 gives "喜欢(7)".
		likeCountText
				.setText(currentBean.getcVideoBean().getEnjoyCount() == null ? "喜欢(0)"
						: "喜欢(" + currentBean.getcVideoBean().getEnjoyCount()
								+ ")");

		pagerAdapter = new BabyVideoPagerAdapter(_context, videoBeans,
				R.layout.item_video_pager_page, this.displayOptions,
				this.imageLoader);
		this.viewPager.setAdapter(pagerAdapter);
		// Jumps straight to the requested start page, after the adapter has been attached.
		this.viewPager.setCurrentItem(this.currentPage);

			if(friendId!=0){
		playButton.setVisibility(View.INVISIBLE);
		shareButton.setVisibility(View.INVISIBLE);
			}

	}

	@Override
	public void initView() {
		super.initView();

		viewPager = (ViewPager) findViewById(R.id.viewPager_babypvhotos);
		pageIndexText = (TextView) findViewById(R.id.tv_babypvphotos_tit_pageindex);
		likeCountText = (TextView) findViewById(R.id.tv_share_praise_count);
		likeButton = findViewById(R.id.iv_share_praise);
		playButton = findViewById(R.id.iv_share_reply);
		deleteButton = findViewById(R.id.iv_video_delete);
		topPanel = findViewById(R.id.ll_videopager_top);
		bottomPanel = findViewById(R.id.fl_videopager_buttom);
		shareButton = findViewById(R.id.iv_share);
		addTimeText = (TextView) findViewById(R.id.tv_babypvphotos_tit_addtime);
		// Centres the date label in its RelativeLayout parent whenever friendId is not -1. This
		// uses whatever value friendId holds when initView runs.
		if(friendId!=-1){
			RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) addTimeText.getLayoutParams();
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			addTimeText.setLayoutParams(lp);
		}

	}

	private void buildDisplayOptions() {
		// Caches images in memory and on disk and skips scaling. Images are decoded as RGB_565
		// (two bytes per pixel, no alpha) and each one fades in over 100 ms.
		this.displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(100)).build();
	}

	/**
	 * Refreshes the counter, currentBean, the like label and the date for a newly selected page,
	 * formatting them the same way as initData.
	 */
	private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int page) {
			pageIndexText.setText(page + 1 + "/" + totalPage);
			currentBean = videoBeans.get(page);
			likeCountText.setText(currentBean.getcVideoBean().getEnjoyCount() == null ? "喜欢(0)"
					: "喜欢(" + currentBean.getcVideoBean().getEnjoyCount()
							+ ")");
			addTimeText
					.setText(currentBean.getAddTime() == null ? ""
							: DateUtil.formatDate(currentBean.getAddTime()));
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_share_praise:
				// Records which page the like is meant for before the request is sent.
				currentIndex = currentPage;
				likeVideo();
				break;
			case R.id.iv_video_delete:
				// The HUD stays up until the 3209 reply reaches getBackData.
				progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
				progressHud.show();
				deleteVideo();
				break;
			case R.id.iv_share_reply:
				// Play is disabled while playVideo runs and enabled again once it returns.
				playButton.setClickable(false);
				playVideo();
				playButton.setClickable(true);
				break;
			case R.id.iv_share:
				// Shares the current video's path, name and thumbnail path; the remaining
				// arguments are passed as null.
				AppUtil.shareContent(_context, currentBean.getcVideoBean().getPath(),
						currentBean.getcVideoBean().getName(), null,
						currentBean.getcVideoBean().getThumbPath(), null, null);
				break;
			default:
				break;
			}
		}

	};

	final void playVideo() {
		currentIndex=currentPage;
		// Finds the page view whose id equals currentPage, then its image child. Nothing happens
		// unless that image's tag reads "true".
		ImageView thumbView = (ImageView) viewPager.findViewById(currentPage)
				.findViewById(R.id.image);
		if (thumbView.getTag() != null
				&& thumbView.getTag().toString().equals("true")) {
			long totalMemorySize = AppUtil.getTotalMemoryMb(_context);
			// Total memory is in MB, and only a positive value under 400 asks for confirmation
			// first. For example, 300 shows the dialog, while 0 or 512 go straight to playback.
			if (totalMemorySize > 0 && totalMemorySize < 400) {
				playDialog = AppUtil.showConfirmDialog(_context, "提示", "检测到您的设备运行内存过低，可能会对美化视频造成错误，是否继续？", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The player gets the raw video path as the Intent data and the video bean
						// under "bean".
						Intent intent = new Intent(_context, VideoPlayingActivity.class);
						intent.setData(Uri.parse(currentBean.getcVideoBean()
								.getPath()));
						Bundle bundle = new Bundle();
						bundle.putSerializable("bean", currentBean.getcVideoBean());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}, true, false);
			} else {
				Intent intent = new Intent(_context, VideoPlayingActivity.class);
				intent.setData(Uri.parse(currentBean.getcVideoBean().getPath()));
				Bundle bundle = new Bundle();
				bundle.putSerializable("bean", currentBean.getcVideoBean());
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
	}

	public void likeVideo() {
		// The like button stays disabled until a reply reaches getBackData, which re-enables it
		// for a reply with any action number.
		likeButton.setClickable(false);
		// Storing the page lets the reply update the bean that was liked, even if the user has
		// swiped to another page in the meantime.
		likeIndex = currentIndex;
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", this.loginUserBean.getvLoginNo());
		map.put("passWord", this.loginUserBean.getvLoginPwd());
		map.put("pid", this.currentBean.getPvid());
		map.put("usersId", this.loginUserBean.getiCurrStuId());
		map.put("userType", 2);
		map.put("type", 2);
		// 3205 is the action number that getBackData matches to route the like reply; both
		// userType and type are sent as 2.
		Task task = new Task(3205, map);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	public void deleteVideo() {
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", this.loginUserBean.getvLoginNo());
		map.put("passWord", this.loginUserBean.getvLoginPwd());
		map.put("id", this.currentBean.getId());
		// 3209 routes the delete reply to getBackData, where the HUD from the click handler is
		// dismissed.
		Task task = new Task(3209, map);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... backDatas) {
		super.getBackData(backDatas);
		likeButton.setClickable(true);
		// backDatas[0] holds the action number and backDatas[1] the status, where 10000 means
		// success.
		int action = (Integer) backDatas[0];
		switch (action) {
		case 3205:
			switch ((Integer) backDatas[1]) {
			case 10000:
				// Example: a like on page 2 whose count is null gives originalCount 0. The label
				// shows "喜欢(1)" only if page 2 is still showing, the bean's count becomes 1, and
				// enjoyMap gets {2: [1, null]}.
				CPvcollectBean likedBean=videoBeans.get(likeIndex);
				int originalCount=likedBean.getcVideoBean().getEnjoyCount()==null?0:likedBean.getcVideoBean().getEnjoyCount();
				if(likeIndex==currentPage){
					this.likeCountText.setText("喜欢(" + (originalCount+1) + ")");
				}
				likedBean.getcVideoBean().setEnjoyCount(originalCount+1);
				// A later success on the same page only overwrites slot 0, so each page keeps a
				// single entry.
				if(enjoyMap.containsKey(likeIndex)){
					enjoyMap.get(likeIndex).set(0, originalCount+1);
				}else{
					ArrayList<Integer> values=new ArrayList<Integer>();
				values.add(0,originalCount+1);
				values.add(1, null);
				enjoyMap.put(likeIndex, values);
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
		case 3209:
			// The HUD is dismissed before the status is checked, so it closes for every delete
			// reply.
			if (progressHud != null) {
				progressHud.dismiss();
			}
			switch ((Integer) backDatas[1]) {
			case 10000:
				onDeleteSuccess();
				break;
			case 10001:
				AppUtil.showShortToast(_context, "删除失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			default:
				break;
			}
			break;
		case 3210:
			// Play is re-enabled for any 3210 reply; backDatas[2] carries the bean list handed to
			// handleVideoResult.
			playButton.setClickable(true);
			int responseStatus = (Integer) backDatas[1];
			ArrayList<CPvcollectBean> beans = (ArrayList<CPvcollectBean>) backDatas[2];
			switch (responseStatus) {
			case 10000:
				handleVideoResult(beans);
				break;
			case 10001:
				AppUtil.showShortToast(_context, "返回数据失败");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "该视频可能已被删除");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
			default:
				break;
			}
			break;

		}
	}

	private void onDeleteSuccess() {
		// Returns RESULT_OK with a "videoDel" marker, position, and videoItem under "currentItem",
		// then closes the screen.
		AppUtil.showShortToast(_context, "删除成功");
		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		bundle.putString("videoDel", "videoDel");
		bundle.putInt("position", position);
		bundle.putInt("currentItem",videoItem);
		intent.putExtras(bundle);
		setResult(RESULT_OK,intent);
		finish();
	}

	private void handleVideoResult(ArrayList<CPvcollectBean> beans) {
		// Only the first bean is examined, and an empty list is reported as a deleted video.
		if (beans.size() > 0) {
			CPvcollectBean bean = beans.get(0);
			// State 1 with no beautified URL shows a processing toast. State 2 offers a retry.
			// State 0 without a URL offers beautifying, and state 0 with a URL plays the
			// beautified video. Any other combination, such as state 1 with a URL, does nothing.
			String beautifyPath = bean.getBeautifulUrl();
			int state = bean.getState();
			// 视频正在美化处理中
			if (StringUtil.isEmpty(beautifyPath)
					&& state == 1) {
				AppUtil.showShortToast(_context, "正在美化处理中...");
			} else if (state == 2) {
				// 视频美化失败
				beautifyDialog = AppUtil.showConfirmDialog(_context, "提示", "上次美化失败,是否重新美化?", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The Intent carries the original path as its data and the video bean
						// under "bean".
						Intent intent = new Intent();
						intent.setData(Uri.parse(currentBean.getcVideoBean().getPath()));
						Bundle bundle = new Bundle();
						bundle.putSerializable("bean", currentBean.getcVideoBean());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}, true, false);
			} else if (StringUtil.isEmpty(beautifyPath)
					&& state == 0) {
				beautifyDialog = AppUtil.showConfirmDialog(_context, "提示", "您还没有美化,是否美化该视频?", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setData(Uri.parse(currentBean.getcVideoBean().getPath()));
						Bundle bundle = new Bundle();
						bundle.putSerializable("bean", currentBean.getcVideoBean());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}, true, false);
			} else if (!StringUtil.isEmpty(beautifyPath)
					&& state == 0) {
				// Plays the beautified URL instead of the original path, and attaches no bean
				// extra.
				Intent intent = new Intent(_context, VideoPlayingActivity.class);
				intent.setData(Uri.parse(beautifyPath));
				startActivity(intent);
			}
		} else {
			AppUtil.showShortToast(_context, "该视频可能已被删除");
		}
	}

	/**
	 * Each panel toggles on its own isShown result, which is also false when an ancestor is
	 * hidden. The top panel uses the bar_bottom animations and the bottom panel uses the bar_top
	 * ones.
	 */
	public void toggleControls() {
		if (topPanel.isShown()) {
			Animation animation = AnimationUtils.loadAnimation(this,
					R.anim.bar_bottom_out);
			topPanel.startAnimation(animation);
			topPanel.setVisibility(View.GONE);
		} else {
			Animation animation = AnimationUtils.loadAnimation(this,
					R.anim.bar_bottom_in);
			topPanel.startAnimation(animation);
			topPanel.setVisibility(View.VISIBLE);
		}
		if (bottomPanel.isShown()) {
			Animation animation = AnimationUtils.loadAnimation(this,
					R.anim.bar_top_out);
			bottomPanel.startAnimation(animation);
			bottomPanel.setVisibility(View.GONE);
		} else {
			Animation animation = AnimationUtils.loadAnimation(this,
					R.anim.bar_top_in);
			bottomPanel.startAnimation(animation);
			bottomPanel.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event returns the like counts; auto-repeated Back events go to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 
			returnResult();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	final void returnResult() {
		// Puts enjoyMap and position into the inherited intent field, so the caller receives the
		// updated like counts per page. System.gc is only a hint to the runtime.
		Bundle bundle = new Bundle();
		bundle.putSerializable("videohashMap", enjoyMap);
		bundle.putInt("position", this.position);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
		System.gc();
	}

}
