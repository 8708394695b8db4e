package com.telvorix.lbt_jz.activity.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.HttpRequestHelper;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Base of every screen that receives task results. It registers with TaskService while it lives,
 * so MessageDispatcher finds it by its simple class name and hands results to getBackData.
 * onCreate runs the hooks in this order: setCurrRoleId, setCustomLayout, initView, initStyle,
 * BindComponentEvent, initData.
 */
public class BaseActivity extends FragmentActivity {
	public Activity _context;
	public Intent intent;
	public int iCurrStuId;
	public LoginUserBean loginUserBean;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public ApiRequest httpRequestUtil;
	public HttpRequestHelper taskUtil;
	public ExecutorService executorService;
	public ArrayList<Future> futures;
	/** Set before super.onCreate by the screens that leave the app without a prompt. */
	public boolean isApplication = false;
	protected String activityName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TaskService.register(this);
		_context = this;
		intent = getIntent();
		executorService = Executors.newCachedThreadPool();
		futures = new ArrayList<Future>();
		httpRequestUtil = new ApiRequest(MainApplication.sServerUrl);
		taskUtil = HttpRequestHelper.getInstance();

		setCurrRoleId();
		setCustomLayout();
		initView();
		initStyle();
		BindComponentEvent();
		initData();
	}

	@Override
	protected void onDestroy() {
		TaskService.unregister(this);
		for (Future future : futures) {
			future.cancel(true);
		}
		executorService.shutdown();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			doActivityResult(requestCode, data, data != null ? data.getExtras() : null);
		}
	}

	/**
	 * Called for each result that comes back with RESULT_OK.
	 */
	protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
	}

	/**
	 * Receives a task result on the UI thread; parameters[0] is the task code.
	 */
	public void getBackData(Object... parameters) {
	}

	protected void setCurrRoleId() {
	}

	public void setCustomLayout() {
	}

	public void initView() {
	}

	public void initStyle() {
	}

	public void BindComponentEvent() {
	}

	public void initData() {
	}

	public void setActivityName(Context context) {
		activityName = StringUtil.getClassName(context.getClass());
	}

	public void setActionBarVisible(boolean visible) {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			if (visible) {
				actionBar.show();
			} else {
				actionBar.hide();
			}
		}
	}

	/**
	 * The screens never enable the sliding menu (menu id -1), so these do nothing.
	 */
	public void setSlidingMenu(int menuId, boolean enabled) {
	}

	public void setSlidingMenu(int menuId, boolean enabled, CanvasTransformer transformer) {
	}

	public void toggle() {
	}

	public void CloseInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
