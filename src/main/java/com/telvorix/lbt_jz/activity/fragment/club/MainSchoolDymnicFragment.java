package com.telvorix.lbt_jz.activity.fragment.club;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleActionListener;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyDynamicActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyFlowerActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.ClassRankActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputForDynamicActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.PersonalInfoActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.StatueDetailActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankAndroidBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankSecondBean;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;
import com.telvorix.lbt_jz.bean.response.club.SendRedFlowerNumData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.NewMessageDao;
import com.telvorix.lbt_jz.dao.UnitDao;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MainSchoolDymnicFragment extends BaseFragment implements View.OnClickListener, ClassCircleActionListener, PullRefreshListener2 {

	private StudentBean studentBean;

	XScrollView scrollView;

	private TextView teacherNameView, unitNameView;
	private CircleImageView avatarView;
	NoScrollListView dynamicListView;
	ClassCircleAdapter dynamicAdapter;
	LinearLayout emptyLayout;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private TextView studentNameView;
	TextView classRankView;
	TextView flowerCountView;

	LinearLayout rankLayout;
	private LinearLayout infoLayout;
	LinearLayout flowerLayout;
	View unreadTipView;

	TextView unreadCountView;
	List<ClassCircleRankSecondBean> rankList;
	int surplusFlowerNum;

	private UserDao studentDao;

	private AuthDao classDao;
	private UnitDao flowerDao;
	private UploadDao dataHelper;
	private NewMessageDao newMessageDao;
	private boolean isLoaded;
	private Observable<String> commentSuccessSubject;
	private Observable<String> refreshSubject;
	private Observable<String> rankRefreshSubject;
	private ViewGroup.LayoutParams layoutParams;
	private TextView commentCountView;
	private int commentPosition;
	private View headerView;

	private KProgressHUD progressHud;

	private String pendingText = "";

	int pageIndex = 0;

	private boolean isReplyIdle;

	private ClassCircleRankSecondBean selectedRankBean = null;

	public MainSchoolDymnicFragment() {
		isReplyIdle = true;
	}

	public MainSchoolDymnicFragment(Context context, StudentBean studentBean, Integer layout) {
		super(context, layout);
		this.studentBean = studentBean;
		isReplyIdle = true;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		bindViews(view);

			scrollView = (XScrollView) view.findViewById(R.id.scroll_view);
			scrollView.smoothScrollTo(0, 20);
			headerView = LayoutInflater.from(context).inflate(R.layout.main_dynamic_header_layout, null);
			scrollView.setView(headerView);
			studentNameView = (TextView) view.findViewById(R.id.main_dynamic_student_name);
			unitNameView = (TextView) headerView.findViewById(R.id.main_dynamic_student_unit);
			classRankView = (TextView) headerView.findViewById(R.id.main_dynamic_class_rank_percent);
			flowerCountView = (TextView) headerView.findViewById(R.id.main_dynamic_student_flowers);
			teacherNameView = (TextView) headerView.findViewById(R.id.main_dynamic_student_teacher);
			avatarView = (CircleImageView) headerView.findViewById(R.id.main_dynamic_student_avatar);
			dynamicListView = (NoScrollListView) headerView.findViewById(R.id.main_dynamic_class_list);
			rankLayout = (LinearLayout) headerView.findViewById(R.id.main_dynamic_class_rank_layout);
			infoLayout = (LinearLayout) headerView.findViewById(R.id.main_dynamic_student_info_layout);
			flowerLayout = (LinearLayout) headerView.findViewById(R.id.main_dynamic_student_flowers_layout);
			unreadTipView = headerView.findViewById(R.id.main_dynamic_count_text_layout);
			unreadCountView = (TextView) headerView.findViewById(R.id.main_dynamic_count_text);

			emptyLayout = (LinearLayout) headerView.findViewById(R.id.dynamic_empty);

	}

	@Override
	protected void loadData() {
		super.loadData();

		rankList = new ArrayList<ClassCircleRankSecondBean>();
		createDisplayOptions();
		hideLoading();
		dataHelper = new UploadDao(context);
		classDao = new AuthDao(context);
		flowerDao = new UnitDao(context);
		studentDao = new UserDao(context);
		progressHud = AppUtil.createLoadingHud(context, "请稍候...");

		commentSuccessSubject = RxBus.getInstance().toObservable("CLASS_CIRCLE_COMMENT_CUCCESS", String.class);
		commentSuccessSubject.subscribe(new SchoolDynamicLoadAction(this));

		refreshSubject = RxBus.getInstance().toObservable("CLASS_CIRCLE_REFRESH", String.class);
		refreshSubject.subscribe(new SchoolDynamicRefreshAction(this));

		rankRefreshSubject = RxBus.getInstance().toObservable("CLASS_RANK_CIRCLE_REFRESH", String.class);
		rankRefreshSubject.subscribe(new SchoolDynamicReloadAction(this));

		showLoading();
		newMessageDao = NewMessageDao.getInstance(context);
		initServerConfig();
	}


	@Override
	protected void setListeners() {
		super.setListeners();
		scrollView.setPullRefreshListener(this);
		rankLayout.setOnClickListener(this);
		infoLayout.setOnClickListener(this);
		flowerLayout.setOnClickListener(this);
		unreadTipView.setOnClickListener(this);
	}


	public void initServerConfig() {
		studentBean = studentDao.getStudentById(loginUser.getiCurrStuId());
		imageLoader.displayImage(studentBean.getvPhotoPath(), avatarView, displayOptions);
		studentNameView.setText(studentBean.getStudentName());
		teacherNameView.setText("班主任: " + studentBean.getvTeacherName());
		unitNameView.setText(studentBean.getUnitName());
		loadFlowerRank();
		loadDynamicList();
		loadMessageCount();
	}

	public void loadFlowerRank() {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("eduunitid", "" + loginUser.getiEduUnitId());
		map.put("usersid", "" + loginUser.getiCurrStuId());
		ClassCircleRankCallback callback = new ClassCircleRankCallback(this);
		callback.setType(ClassCircleRankAndroidBean.class);
		sessionManager.post(Constants.OTHER_URL5, "/interface/flower/queryFlowerpersonalByEduunitIDAndUsersID.do", map, callback);

	}

	final void loadDynamicList() {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("schoolId", "" + loginUser.getiSchoolId());
		map.put("eduunitid", "" + loginUser.getiEduUnitId());
		map.put("userid", "" + loginUser.getiCurrStuId());
		map.put("page", "" + pageIndex);
		map.put("size", "" + 10);
		ClassCircleCallback callback = new ClassCircleCallback(this);
		callback.setType(ClassCircleAndroidData.class);
		sessionManager.post(Constants.OTHER_URL5, "/interface/parent/dynamic/selectDynamicInfo.do",
				map, callback);

	}


	public void adjustLayoutSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		((BaseBussActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		layoutParams = emptyLayout.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height - AppUtil.dpToPx(context, 280f);
		emptyLayout.setLayoutParams(layoutParams);
	}


	public void showDynamicList(List<ClassCircleContentBean> data) {
		if (pageIndex == 0) {
			if (data != null && data.size() > 0) {
				hideLoading();
				dynamicListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				if (dynamicAdapter == null) {
					dynamicAdapter = new ClassCircleAdapter(context, data, R.layout.dynamic_item_layout, displayOptions, 0);
					dynamicListView.setAdapter(dynamicAdapter);
				} else {
					dynamicAdapter.clear();
					dynamicAdapter.addAll(data);
					dynamicAdapter.notifyDataSetChanged();
				}
				if (data.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
			} else {
				scrollView.setPullLoadEnable(false);
				dynamicListView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
		} else {
			if (data != null && data.size() > 0) {
				if (data.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} else {
					AppUtil.showShortToast(context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				dynamicAdapter.addAll(data);
			} else {
				AppUtil.showShortToast(context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}
		}
		// the adapter is only created once a first page with data has arrived
		if (dynamicAdapter != null) {
			dynamicAdapter.setCallback(this);
		}
	}


	private void createDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_icon).showImageOnFail(R.drawable.default_icon)
				.cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565).build();
	}


	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.main_dynamic_student_info_layout:
			intent = new Intent(context, PersonalInfoActivity.class);
			context.startActivity(intent);
			((BaseBussActivity) context).animNext();
			break;
		case R.id.main_dynamic_class_rank_layout:
			if (rankList.isEmpty()) {
				break;
			}
			intent = new Intent(context, ClassRankActivity.class);
			intent.putExtra("flowernum", rankList.get(0).getFlowernum());
			intent.putExtra("classrank", rankList.get(0).getSort());
			context.startActivity(intent);
			((BaseBussActivity) context).animNext();
			break;
		case R.id.main_dynamic_student_flowers_layout:
			startActivity(new Intent(context, MyFlowerActivity.class));
			((BaseBussActivity) context).animNext();
			break;
		case R.id.main_dynamic_count_text_layout:
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("userid", "" + loginUser.getiCurrStuId());
			NewMessageReadCallback callback = new NewMessageReadCallback(this);
			callback.setType(AppData.class);
			sessionManager.post(Constants.OTHER_URL5, "/interface/dynamic/updateReadStatus.do", map, callback);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		isLoaded = false;
		RxBus.getInstance().unregister("CLASS_CIRCLE_COMMENT_CUCCESS", commentSuccessSubject);
		RxBus.getInstance().unregister("CLASS_CIRCLE_REFRESH", refreshSubject);
		RxBus.getInstance().unregister("CLASS_RANK_CIRCLE_REFRESH", rankRefreshSubject);
	}

	@Override
	public void onRefresh() {
		pageIndex = 0;
		initServerConfig();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		loadDynamicList();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		pageIndex = 0;
		initServerConfig();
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
	public void showError(int error) {
		super.showError(error);
		switch (error) {
		case 10002:
			scrollView.setVisibility(View.GONE);
			break;
		case 10003:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "接口响应失败");
			break;
		case 10001:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(context, "您的网络不给力");
			break;
		}
	}

	public void stopRefreshing() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}

	@Override
	public void onCommentClick(View comment, ClassCircleContentBean circleContentBean, int position) {
		if (circleContentBean.getSenderId() == loginUser.getiCurrStuId().intValue()) {
			AppUtil.showShortToast(context, "不能送给自己小红花哦！");
		} else if (circleContentBean.getSend() == 1) {
			AppUtil.showShortToast(context, "已经送过小红花啦！");
		} else {
			requestSurplusFlowerNum(comment, circleContentBean, position);
		}
	}
	public void requestSurplusFlowerNum(View view, ClassCircleContentBean contentBean, int position) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("usersid", "" + loginUser.getiCurrStuId());
		SendFlowerNumCallback callback = new SendFlowerNumCallback(this, view, contentBean, position);
		callback.setType(SendRedFlowerNumData.class);
		sessionManager.post(Constants.OTHER_URL5, "/interface/flower/getSurplusFlowerNumByUsersID.do", map, callback);
	}
	final void showSendFlowerDialog(View view, ClassCircleContentBean contentBean, int position) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService((Context.LAYOUT_INFLATER_SERVICE));
		final Dialog mProgressDialog = new Dialog(context, R.style.customProgressDialog);
		View layout = mLayoutInflater.inflate(R.layout.custom_dialog, null);
		TextView mTitleView = (TextView) layout.findViewById(R.id.cust_dialog_title);
		TextView mOpenFlowerView = (TextView) layout.findViewById(R.id.cust_dialog_open_flower);
		TextView mContentView = (TextView) layout.findViewById(R.id.cust_dialog_content);
		Button mCancelButton = (Button) layout.findViewById(R.id.cust_dialog_cancel);
		Button mConfirmButton = (Button) layout.findViewById(R.id.cust_dialog_confirm);
		mTitleView.setVisibility(View.GONE);
		if (surplusFlowerNum > 0) {
			mContentView.setText("今日还可以送出" + surplusFlowerNum + "朵鲜花哦");
		} else {
			mConfirmButton.setVisibility(View.GONE);
			mContentView.setText("今日的小红花已经送完啦！");
		}
		mCancelButton.setText("取消");
		mConfirmButton.setText("送出");
		mCancelButton.setOnClickListener(new DismissDialogClickListener(this, mProgressDialog));
		mConfirmButton.setOnClickListener(new SendRedFlowerClickListener(this, contentBean, view, position, mProgressDialog));
		mOpenFlowerView.setOnClickListener(new OpenMyFlowerClickListener(this, mProgressDialog));
		mProgressDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mProgressDialog.setContentView(layout);
		mProgressDialog.show();
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = mProgressDialog.getWindow().getAttributes();
		lp.width = display.getWidth() - 50;
		mProgressDialog.getWindow().setAttributes(lp);
	}
	final void playFlowerAnimation(TextView commentView, int dynamicId) {
		AlphaAnimation disappear = new AlphaAnimation(1, 0);
		disappear.setDuration(400);
		ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(400);
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(disappear);
		animation.addAnimation(scale);
		animation.setAnimationListener(new NumberTextAnimationListener(this, commentView, dynamicId));
		commentView.startAnimation(animation);
	}


	@Override
	public void onDeleteClick(ClassCircleContentBean circleContentBean) {
		String url = Constants.OTHER_URL5 + "/discover/DynamicDetail.do?dynamicId=" + circleContentBean.getDynamicid();
		DebugLog.log("CLASSURL: " + url);
		String title = circleContentBean.getContent();
		String pic = null;
		if (circleContentBean.getRes() != null && !circleContentBean.getRes().isEmpty() && circleContentBean.getRes().size() > 0) {
			pic = ((ClassIconBean) circleContentBean.getRes().get(0)).getThumbpath();
		}
		if (TextUtils.isEmpty(title) || "".equals(title)) {
			title = "家园宝是示例通信学前教育信息化唯一指定产品，架起家园沟通之间的桥梁。";
		} else {
			title = circleContentBean.getContent();
		}
		String context = circleContentBean.getSender() + "的动态";
		ShareResultListener resultListener = new ShareResultListener(this);
		AppUtil.shareContent(this.context, url, context, title, pic, null, resultListener);
	}


	@Override
	public void onHeaderClick(ClassCircleContentBean circleContentBean) {
		Intent intent = new Intent(context, StatueDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("classid", loginUser.getiEduUnitId());
		bundle.putSerializable("classcirclebean", circleContentBean);
		bundle.putInt("catflag", 0);
		intent.putExtras(bundle);
		((MainActivity) context).startActivityForResult(intent, 1998);
		((MainActivity) context).animNext();
	}


	@Override
	public void onNameClick(ClassCircleContentBean circleContentBean) {
		Intent intent = new Intent(context, MyDynamicActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("contentflag", 0);
		ClassCircleContentBean classCircleContentBean = new ClassCircleContentBean();
		classCircleContentBean.setSenderId(loginUser.getiCurrStuId());
		bundle.putSerializable("CircleContentBean", circleContentBean);
		bundle.putString("postname", loginUser.getvStuName());
		bundle.putString("avtarurl", loginUser.getvPhotoPath());
		intent.putExtras(bundle);
		startActivity(intent);
	}


	@Override
	public void onPraiseClick(View comment, ClassCircleContentBean circleContentBean, int position) {
		isReplyIdle = false;
		this.commentPosition = position;
		commentCountView = (TextView) comment;
		Intent intent = new Intent(context, CommendInputForDynamicActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("classcirclebean", circleContentBean);
		intent.putExtra("level", 1);
		intent.putExtra("classid", loginUser.getiEduUnitId());
		intent.putExtras(bundle);
		startActivity(intent);
		((BaseBussActivity) context).animNext();
	}

	protected void updateCommentCount() {
		if (!isReplyIdle) {
			int count = ((ClassCircleContentBean) dynamicAdapter.getItems().get(commentPosition)).getCommentNum();
			count++;
			commentCountView.setText(String.valueOf(count));
			((ClassCircleContentBean) dynamicAdapter.getItems().get(commentPosition)).setCommentNum(count);
			isReplyIdle = true;
		}
	}

	public synchronized void loadMessageCount() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userid", "" + loginUser.getiCurrStuId());
		NewMessageCountCallback callback = new NewMessageCountCallback(this);
		callback.setType(AppData.class);
		sessionManager.post(Constants.OTHER_URL5, "/interface/dynamic/selectMyMessageCount.do",
				map, callback);
	}


	@Override
	public void onResume() {
		super.onResume();
		loadMessageCount();
	}


}
