/*
 * Shared base for business screens: it binds optional title bars and a data-loading overlay,
 * records the module the screen was opened for, and checks button permissions. Subclasses choose
 * which parts exist with the setDisplayTitle, setTitleLevelOne, setTitleLevelThree and
 * setCloseDataToast flags, which initView, BindComponentEvent and initData read, so the flags must
 * be set before those run. The overlay has three states: showDataLoad shows the spinning loader,
 * showRefreshButton swaps it for a retry button with a message, and closeDataToast hides it.
 * Tapping retry goes through RefreshButtonClickListener to refreshClick, which shows the loader
 * and calls the refresh hook.
 */
package com.telvorix.lbt_jz.activity.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.util.TimeUtil;

public abstract class BaseBussActivity extends BaseActivity {// Title栏的控件
	protected TextView tvright;
	protected LinearLayout btnTitleBack;
	public ImageView btnSearch;
	public ImageView btnTitle1;
	public ImageView btnTitle2;
	public TextView tvTitleName;
	public Button btnSure;
	protected TextView tvcenter;
	protected ProgressBar progressBar;
	protected AuthDao tAuthDao;

	// 进来加载数据页面的一些控件
	protected LinearLayout llDataToast;
	protected LinearLayout llLoad;
	protected Button btnDataToast;
	protected ImageView ivloading;

	protected Animation anim;
	protected ImageView ivTitleLevelOneBtn1;
	protected ImageView ivTitleLevelOneBtn2;
	protected ImageView ivTitleLevelOneBtn3;
	protected TextView tvTitleLevelOne;
	protected RelativeLayout rlTitleLevelOneView;
	protected ProgressBar oneProgressBar;
	protected LinearLayout llOneView2;
	protected LinearLayout btnTitleLevelThreeeBack;
	protected TextView tvTitleLevelThreeeName;
	protected ImageView ivTitleLevelThreeeBtn1;
	protected ImageView ivTitleLevelThreeeBtn2;
	protected TextView tvTitleLevelThreeLeft;
	protected TextView tvTitleLevelThreeRight;
	protected RelativeLayout layoutTitle;
	public Animation translate = null;
	/**
	 * Filled from the ModuleId intent extra in initData; stays null when that extra is absent.
	 */
	public String ModuleId = null;
	/**
	 * Starts at 1 and is replaced only when the intent carries an isEnable extra.
	 */
	public int isEnable = 1;

	private boolean isDisplayTitle = false;
	private boolean isTitleLevelOne = false;

	private boolean isTitleLevelThree = false;

	/**
	 * Starts true, so the overlay views are loaded and the loader is shown unless a subclass turns
	 * this off, as BaseViewPagerActivity does.
	 */
	private boolean isCloseDataToast = true;
	public int page = 0;

	public void setDisplayTitle(boolean isDisplayTitle) {
		this.isDisplayTitle = isDisplayTitle;
	}

	public void setTitleLevelOne(boolean isTitleLevelOne) {
		this.isTitleLevelOne = isTitleLevelOne;
	}

	public void setTitleLevelThree(boolean isTitleLevelThree) {
		this.isTitleLevelThree = isTitleLevelThree;
	}

	public void setCloseDataToast(boolean isCloseDataToast) {
		this.isCloseDataToast = isCloseDataToast;
	}

	public ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Built in initData by initImageOption, so it is null until then.
	 */
	public DisplayImageOptions options;// 配置图片加载及显示选项

	@Override
	protected void setCurrRoleId() {
		// Reads the current iCurrStuId and the login bean stored under GLOBAL_LOGININFO in the
		// application's map; loginUserBean is null when that entry is absent.
		iCurrStuId = ((MainApplication) getApplication()).iCurrStuId;
		loginUserBean = (LoginUserBean) (((MainApplication) getApplication())
				.getMap().get("GLOBAL_LOGININFO"));
	}

	@Override
	public void setCustomLayout() {
	}

	@Override
	public void BindComponentEvent() {
		// The back button is only looked up when the title flag is set, so the listener is
		// attached under the same condition.
		if (isDisplayTitle) {
			btnTitleBack.setOnClickListener(new BackClickListener(this));
		}
	}

	@Override
	public void initStyle() {
	}

	@Override
	public void initView() {
		// Finds the standard title bar views and hides the right-hand search button by default;
		// list screens turn it back on.
		if (isDisplayTitle) {
			tvright = (TextView) findViewById(R.id.tv_title_right);
			btnTitleBack = (LinearLayout) findViewById(R.id.btn_title_back);
			btnSearch = (ImageView) findViewById(R.id.btn_title_right);
			btnTitle1 = (ImageView) findViewById(R.id.btn_title_level_one_btn1);
			btnTitle2 = (ImageView) findViewById(R.id.btn_title_level_one_btn2);
			btnSure = (Button) findViewById(R.id.btn_title_select_sure);
			tvTitleName = (TextView) findViewById(R.id.tv_title_name);
			tvcenter = (TextView) findViewById(R.id.tv_title_center);
			progressBar = (ProgressBar) findViewById(R.id.progressBar1);
			btnSearch.setVisibility(View.GONE);
			layoutTitle = (RelativeLayout)findViewById(R.id.layout_title);
		}
		if (isTitleLevelOne) {
			tvTitleLevelOne = (TextView) findViewById(R.id.tv_title_level_one);
			ivTitleLevelOneBtn1 = (ImageView) findViewById(R.id.iv_title_level_one_btn1);
			ivTitleLevelOneBtn2 = (ImageView) findViewById(R.id.iv_title_level_one_btn2);
			rlTitleLevelOneView = (RelativeLayout) findViewById(R.id.rl_title_level_one_view);
			oneProgressBar = (ProgressBar) findViewById(R.id.level_one_progressBar);
			ivTitleLevelOneBtn3 = (ImageView) findViewById(R.id.iv_title_level_one_btn3);
			llOneView2 = (LinearLayout) findViewById(R.id.ll_one_view2);
		}
		if (isTitleLevelThree) {
			btnTitleLevelThreeeBack = (LinearLayout) findViewById(R.id.ll_back);
			tvTitleLevelThreeeName = (TextView) findViewById(R.id.tv_name);
			ivTitleLevelThreeeBtn1 = (ImageView) findViewById(R.id.iv_left);
			ivTitleLevelThreeeBtn2 = (ImageView) findViewById(R.id.iv_right);
			tvTitleLevelThreeLeft = (TextView) findViewById(R.id.tv_left);
			tvTitleLevelThreeRight = (TextView) findViewById(R.id.tv_right);

		}
		// When this flag is true, the overlay views and animations are loaded here; showDataLoad,
		// closeDataToast and showRefreshButton all use them.
		if (isCloseDataToast) {
			initDataToastView();
		}
	}

	@Override
	public void initData() {
		// tAuthDao is created here, so isEnable(String, String) only works after initData has run.
		tAuthDao = new AuthDao(_context);
		initImageOption();
		// Showing the loader here uses the views found by initDataToastView, so initView must have
		// run first.
		if (isCloseDataToast)
			showDataLoad();
		Intent i = this.getIntent();
		if (i.getStringExtra("ModuleName") != null) {
			tvcenter.setText(i.getStringExtra("ModuleName"));
		}
		if (i.getStringExtra("ModuleId") != null) {
			ModuleId = i.getStringExtra("ModuleId");
		}
		// The hasExtra check keeps the default of 1 when no isEnable extra was passed.
		if (i.hasExtra("isEnable")) {
			isEnable = i.getIntExtra("isEnable", 1);
		}
	}

	/**
	 * 初始化提示页面一些控件及加载动画
	 */
	protected void initDataToastView() {
		translate = AnimationUtils.loadAnimation(this, R.anim.shark);
		llDataToast = (LinearLayout) findViewById(R.id.ll_data_toast);
		llLoad = (LinearLayout) findViewById(R.id.ll_load);
		btnDataToast = (Button) findViewById(R.id.btn_data_toast);
		ivloading = (ImageView) findViewById(R.id.iv_loading);

		// anim is loaded once and restarted by showDataLoad on each loading pass.
		anim = AnimationUtils.loadAnimation(this, R.anim.load_anim);
		btnDataToast.setOnClickListener(new RefreshButtonClickListener(this));
	}

	/**
	 * 界面刷新请求数据
	 * 
	 * @param v
	 */
	protected void refreshClick(View v) {
		// Showing the loader first also hides the retry button, so a second tap cannot start
		// refresh again while it is in progress.
		showDataLoad();
		refresh();
	}

	/**
	 * 界面刷新请求数据
	 */
	protected void refresh() {

	}

	/**
	 * 显示加载页面
	 */
	protected void showDataLoad() {
		// Restarts the spinner, hides the retry button, then shows the overlay with its loading
		// section.
		ivloading.startAnimation(anim);
		btnDataToast.setVisibility(View.GONE);
		llDataToast.setVisibility(View.VISIBLE);
		llLoad.setVisibility(View.VISIBLE);

	}

	/**
	 * 关闭加载页面
	 */
	public void closeDataToast() {
		// Only the spinner and the outer overlay change; llLoad and the retry button keep their
		// visibility until the next showDataLoad or showRefreshButton sets them again.
		ivloading.clearAnimation();
		llDataToast.setVisibility(View.GONE);
	}

	/**
	 * 显示刷新页面
	 * 
	 * @param errnoType
	 */
	public void showRefreshButton(int errnoType) {
		llDataToast.setVisibility(View.VISIBLE);
		String btnText = null;
		int drawableResId = -1;
		// Maps the error code to a message and an icon: 10001 and 10003 both use
		// TimeUtil.getTypeIcon(1), and 10002, the no-data case, uses getTypeIcon(0).
		switch (errnoType) {
		case 10001:
			btnText = "您的网络不给力";
			drawableResId = TimeUtil.getTypeIcon(1);
			break;
		case 10002:
			btnText = "暂无信息";
			drawableResId = TimeUtil.getTypeIcon(0);
			break;
		case 10003:
			btnText = "接口响应失败";
			drawableResId = TimeUtil.getTypeIcon(1);
			break;
		}
		// Hides the spinner section and places the chosen icon above the button text.
		llLoad.setVisibility(View.GONE);
		btnDataToast.setVisibility(View.VISIBLE);
		btnDataToast.setText(btnText);
		btnDataToast.setCompoundDrawablesWithIntrinsicBounds(null,
				getResources().getDrawable(drawableResId), null, null);
	}

	/**
	 * 关闭刷新页面
	 */
	protected void closeRefreshButton() {
		btnDataToast.setVisibility(View.GONE);
	}

	/**
	 * 按返回键响应事件
	 */
	public void onBackPressed() {
		// Calling animBack right after finish makes Android use the back transition for this
		// closing activity; the title back button does the same through BackClickListener.
		this.finish();
		animBack();
	}

	private void initImageOption() {
		// Uses a loading placeholder, default_img for empty URIs and failures, caching in memory
		// and on disc, EXIF orientation, downsampling by whole-number factors, and RGB_565
		// decoding, which takes 2 bytes per pixel instead of 4 for ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.load)
				.showImageForEmptyUri(R.drawable.default_img)
				.showImageOnFail(R.drawable.default_img).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * 进入下一个界面的动画
	 */
	public void animNext() {
		this.overridePendingTransition(R.anim.what_activity_next_in,
				R.anim.what_activity_next_out);
	}

	public void animBack() {
		_context.overridePendingTransition(R.anim.what_activity_back_in,
				R.anim.what_activity_back_out);
	}

	/**
	 * 判断按钮权限
	 * 
	 * @param projectId
	 * @param resourceId
	 */
	public boolean isEnable(String projectId, String resourceId) {
		// Asks AuthDao whether the logged-in user's iCurrStuId may use resourceId in the project;
		// projectId must be a decimal integer string, because Integer.valueOf throws
		// NumberFormatException otherwise.
		return tAuthDao.hasButtonAuth(loginUserBean.getiCurrStuId(),
				Integer.valueOf(projectId), resourceId);
	}
}
