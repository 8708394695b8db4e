/*
 * Shows the logged-in student's flower ranking. initView inflates a header into an XScrollView.
 * initData fills in the name and avatar from the login user and the rank and flower count from
 * intent extras, then requests the ranking with the education unit id through RankCallback.
 * Pull-to-refresh and refresh() send the same request again. showDataLoad hides the scroll view,
 * and closeDataToast or some failure types in showRefreshButton show it again. Loading more is
 * switched off.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankAndroidBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankSecondBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: ClassRankActivity.java
 * @Description: 班级圈排行榜
 * 
 */

public class ClassRankActivity extends BaseBussActivity implements
		PullRefreshListener2 {

	private XScrollView scrollView;
	private View headerView;
	private CircleImageView avatarImage;
	private TextView nameText;
	private TextView rankText;
	private TextView flowerCountText;
	NoScrollListView listView;
	DisplayImageOptions avatarOptions;

	private ClassCircleRankSecondBean rankBean = null;

	ImageLoader imageLoader = ImageLoader.getInstance();

	private AuthDao rankAdapter;

	/**
	 * All three default to -1 and are replaced by the "classid", "classrank" and "flowernum"
	 * extras when an intent is present.
	 */
	private int classId = -1;
	private int flowerNum = -1;
	private int classRank = -1;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_class_rank);
		this.setDisplayTitle(true);
		_context = this;
		setSlidingMenu(-1, false, null);// 不用滑动菜单
		setActionBarVisible(false);// 不用actionbar

		this.setCloseDataToast(false);
	}

	@Override
	public void initView() {
		super.initView();

		initDataToastView();

		scrollView = (XScrollView) findViewById(R.id.rankScrollView);
		scrollView.smoothScrollTo(0,20);
		// Inflating with a null parent ignores the layout parameters of the XML root. The labels
		// and the rank list sit inside this header, so they are looked up from it and not from the
		// activity.
		headerView = LayoutInflater.from(_context).inflate(
				R.layout.header_class_rank, null);
		scrollView.setView(headerView);

		avatarImage = (CircleImageView) headerView.findViewById(R.id.avatar);
		nameText = (TextView) headerView.findViewById(R.id.name);
		rankText = (TextView) headerView.findViewById(R.id.rankText);
		flowerCountText = (TextView) headerView
				.findViewById(R.id.flowerCountText);
		listView = (NoScrollListView) headerView.findViewById(R.id.rankList);
	}

	@Override
	public void initData() {
		super.initData();
		
		buildDisplayOptions();
		tvTitleName.setText("班级圈");
		tvcenter.setText("班级排行榜");
		tvright.setText("获取小红花");

		// Pull-to-load is switched off, and onLoadMore has an empty body.
		scrollView.setPullLoadEnable(false);

		nameText.setText(loginUserBean.getvStuName());

		Intent intent = getIntent();
		if (intent != null) {
			classId = intent.getIntExtra("classid", -1);
			classRank = intent.getIntExtra("classrank", -1);
			flowerNum = intent.getIntExtra("flowernum", -1);
			// Example: a "classrank" of 3 shows "第3名", and a missing extra shows "第-1名".
			rankText.setText("第"+classRank+"名");
			flowerCountText.setText(flowerNum+"");
		}

		// If the photo path is empty or loading fails, avatarOptions falls back to the default
		// head icon.
		imageLoader.displayImage(loginUserBean.getvPhotoPath(), avatarImage,
				avatarOptions);

		rankAdapter = new AuthDao(_context);

		// showDataLoad hides the scroll view before the request is sent, and closeDataToast shows
		// it again.
		showDataLoad();//加载：加载中数据的进度条。。。
		loadRankData();

	}

	private void loadRankData() {
		Map<String, String> params = new HashMap<String, String>();
		// The unit id is sent as a string form parameter; for example 12 becomes "12".
		params.put("eduunitid", loginUserBean.getiEduUnitId() + "");

		RankCallback callback = new RankCallback(this);
		callback.setType(ClassCircleRankAndroidBean.class);
		 taskUtil.post(Constants.OTHER_URL5,
				"/interface/flower/getFlowerpersonalRank.do", params, callback);

	}

	private void buildDisplayOptions() {
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.icon_default_head)
				.showImageOnFail(R.drawable.icon_default_head).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		scrollView.setPullRefreshListener(this);
		tvright.setOnClickListener(new OpenFlowerClickListener(this));
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh and the base refresh path both resend the same request with unchanged
		// parameters.
		loadRankData();
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void refresh() {
		super.refresh();
		loadRankData();
	}

	@Override
	public void showDataLoad() {
		super.showDataLoad();
		scrollView.setVisibility(View.GONE);
	}
	@Override
	public void closeDataToast() {
		super.closeDataToast();
		scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showRefreshButton(int failureType) {
		super.showRefreshButton(failureType);
		// Codes 10001 and 10003 keep the current content visible and show a toast, 10002 hides it,
		// and any other code gets only the base handling.
		switch (failureType) {

		case 10001:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "您的网络不给力");
			break;
		case 10002:
			scrollView.setVisibility(View.GONE);
			break;
		case 10003:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "接口响应失败");
			break;
		default:
			break;
		}

	}

	public void refreshScrollView() {
		// Ends both pull indicators and shows the current time from DateUtil as the last refresh
		// time.
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	@Override
	public void closeRefreshButton() {
		super.closeRefreshButton();

	}

}
