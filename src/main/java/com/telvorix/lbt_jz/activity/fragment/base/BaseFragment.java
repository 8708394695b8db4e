/*
 * Gives the app's content fragments a shared lifecycle. onCreateView inflates the layout given at
 * construction, then runs initViews, initServerConfig, loadData and setListeners in that order,
 * and subclasses override these hooks to find views, send requests and wire listeners. Subclasses
 * submit background requests to a two-thread pool and keep their futures in a list. bindViews,
 * showLoading, hideLoading and showError drive a shared loading and error area, whose retry button
 * calls back into onRetry. The hosting activity must implement FragmentCallBack.
 */
package com.telvorix.lbt_jz.activity.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.CryptoUtil;
import com.telvorix.lbt_jz.util.HttpRequestHelper;
import com.telvorix.lbt_jz.util.TimeUtil;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BaseFragment extends Fragment {
	public Context context;
	protected LinearLayout loadingLayout;
	protected LinearLayout errorLayout;
	protected Button retryButton;
	protected ImageView loadingImage;
	protected Animation loadingAnimation;
	protected Animation enterAnimation = null;
	public FragmentCallBack callBack;
	/**
	 * Shut down in onDestroy and rebuilt in onCreate; with two threads, at most two submitted
	 * requests run at once and later ones queue.
	 */
	protected ExecutorService executor = Executors.newFixedThreadPool(2);
	protected ArrayList<Future> futures = new ArrayList<Future>();
	public HttpRequestHelper sessionManager = HttpRequestHelper.getInstance();
	public ApiRequest serverConfig;
	public LoginUserBean loginUser;
	/**
	 * -1 means no layout, so onCreateView inflates nothing and returns null. A fragment built
	 * through the no-argument constructor keeps this value and a null context.
	 */
	protected Integer layoutId = -1;
	
	protected int pageType;
	protected String title;

	public BaseFragment() {
		super();
	}

	public BaseFragment(Context context, Integer layoutId) {
		super();
		this.context = context;
		this.layoutId = layoutId;
	}

	public BaseFragment(Context context, Integer layoutId,int pageType) {
		super();
		this.context = context;
		this.layoutId = layoutId;
		this.pageType = pageType;
	}

	public BaseFragment(Context context, Integer layoutId, String title) {
		super();
		this.context = context;
		this.layoutId = layoutId;
		this.title = title;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = null;
		// layoutId is an Integer, so this comparison unboxes it and a null id would throw.
		if (layoutId != -1) {
			v = inflater.inflate(layoutId, null);
			initViews(v);
			// Runs before loadData because subclass loadData overrides build their requests from
			// serverConfig; setListeners comes last, once the views and data are in place.
			initServerConfig();
			loadData();
			setListeners();
		}
		return v;
	}

	@Override
	public void onAttach(Activity activity) {
		try {
			// Fails at attach time if the host cannot receive fragment events, and rethrows with
			// the activity named in the message.
			callBack = (FragmentCallBack) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement FragmentCallBack");
		}
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A shut-down executor rejects new tasks, so an instance created again after onDestroy
		// gets a fresh two-thread pool.
		if (executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(2);
		}
	}

	@Override
	public void onDestroy() {
		executor.shutdown();
		super.onDestroy();
	}

	protected void initViews(View v) {
	}

	protected void loadData() {
		// getActivity()其实就是获得当前上下文环境
		MainApplication app = (MainApplication) getActivity().getApplication();
		// Subclasses call super.loadData first, so loginUser is set before their requests read
		// credentials from it.
		loginUser = (LoginUserBean) app.getMap().get("GLOBAL_LOGININFO");
	}

	protected void setListeners() {
	}

	/**
	 * Must run before showLoading, hideLoading or showError, which all use the views found here;
	 * the layout must contain ll_loading, ll_error, bt_retry and loading_image.
	 */
	protected void bindViews(View v) {
		enterAnimation = AnimationUtils.loadAnimation(context,
				R.anim.fragment_fade_in);
		loadingLayout = (LinearLayout) v.findViewById(R.id.ll_loading);
		errorLayout = (LinearLayout) v.findViewById(R.id.ll_error);
		retryButton = (Button) v.findViewById(R.id.bt_retry);
		loadingImage = (ImageView) v.findViewById(R.id.loading_image);
		loadingAnimation = AnimationUtils.loadAnimation(context,
				R.anim.loading_rotate);
		retryButton.setOnClickListener(retryClickListener);
	}

	/**
	 * Hides the retry button and shows both containers; showError later hides the error container
	 * and shows the retry button instead.
	 */
	public void showLoading() {
		loadingImage.startAnimation(loadingAnimation);
		retryButton.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		loadingImage.clearAnimation();
		loadingLayout.setVisibility(View.GONE);
	}

	public void showError(int errorCode) {
		String errorMessage = null;
		int typeIcon = -1;
		// Each known code picks a message and an icon, and the retry button then carries the
		// message as its text with the icon drawn above it.
		switch (errorCode) {
		case 10001: // 网络错误
			errorMessage = "您的网络不给力";
			typeIcon = TimeUtil.getTypeIcon(1);
			break;
		case 10002: // 无数据
			errorMessage = "暂无信息";
			typeIcon = TimeUtil.getTypeIcon(0);
			break;
		case 10003: // 接口错误
			errorMessage = "接口响应失败";
			typeIcon = TimeUtil.getTypeIcon(1);
			break;
		}
		errorLayout.setVisibility(View.GONE);
		retryButton.setVisibility(View.VISIBLE);
		retryButton.setText(errorMessage);
		retryButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
				.getDrawable(typeIcon), null, null);
	}

	/**
	 * Built in a field initializer with this, so each instance gets its own listener; bindViews
	 * attaches it to the retry button.
	 */
	protected View.OnClickListener retryClickListener = new BaseFragmentClickListener(this);

	public void onRetry() {
	}

	/** Goes back to the first page of a paged tab; tabs without pages keep this. */
	public void resetPage() {
	}

	/**
	 * Casts context to Activity, so the fragment must have been constructed with an activity as
	 * its context.
	 */
	public void playTransition(){
		((Activity)context).overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit);
	}

	private void initServerConfig() {
		String serverUrl = "";
		// A boolean resource chooses the base address: either the debug URL string, or a string
		// resource decrypted with CryptoUtil.
		boolean devMode = getResources().getBoolean(R.bool.use_debug_url);
		if (devMode) {
			serverUrl = getResources().getString(R.string.debug_url);
		} else {
			try {
				serverUrl = CryptoUtil.decrypt(
						getResources().getString(2131099853),
						"lebt_prt");
			} catch (Exception e) {
				// If decryption throws, the stack trace is printed and ApiRequest is still built
				// from serverUrl's initial value.
				e.printStackTrace();
			}
		}
		serverConfig = new ApiRequest(serverUrl);
	}

	public void setPageType(int pageType) {
		this.pageType = pageType;
	}
}
