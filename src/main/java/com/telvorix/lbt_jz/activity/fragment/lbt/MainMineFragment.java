/*
 * Fills the account tab with the current student's photo, name, class and sex icon, plus menu rows
 * whose clicks all go to one MineMenuClickListener. loadData creates the DAOs, the HUD and the
 * image options that loadStudent depends on, so it must run before loadData(boolean). That later
 * call marks the tab loaded, shows the student from the local database and submits a user-info
 * request. showPayBusiness takes a pay-business result, lists the subscribed services, sets the
 * safety-contact hint and only then makes the pay row clickable. initServerConfig separately turns
 * the student's modules into qualified activity names and keeps the matching ones in modules.
 */
package com.telvorix.lbt_jz.activity.fragment.lbt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessBean;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.MyScrollView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class MainMineFragment extends BaseFragment {
	private RelativeLayout layoutStudentSwitch, layoutPay, layoutSafety,
			layoutMyBaby, layoutSetting, layoutFeedback, layoutAbout,
			layoutUpdate, layoutAccount, layoutPassword, layoutLogout,
			layoutHelp;
	private LinearLayout layoutShare;
	private TextView payView, safetyView, nameView, classView;
	private CircleImageView photoView;
	private KProgressHUD progressHud;
	StudentBean student;
	private UserDao studentDao;
	private AuthDao moduleDao;
	private DisplayImageOptions imageOptions;
	/**
	 * Set by loadData(boolean) and cleared in onDestroyView, so isLoaded tells the caller whether
	 * this view has already been filled.
	 */
	private boolean loaded;
	/**
	 * Separate from the inherited loginUser. loadStudent reads the student id from this field,
	 * while requestUserInfo and initServerConfig read it from loginUser.
	 */
	private LoginUserBean loginUser3;
	ArrayList<PayBusiness> payBusinessList;
	List<ModuleBean> modules;
	/**
	 * Holds every module the DAO returns for the current student. modules holds the filtered
	 * subset.
	 */
	private ArrayList<ModuleBean> moduleList;
	private long startTime = System.currentTimeMillis();
	ImageLoader imageLoader = ImageLoader.getInstance();
	ImageView scrollTop = null;
	private MyScrollView scrollView = null;

	/**
	 * One listener serves every menu row. It is given this fragment so it can reach the fragment's
	 * state.
	 */
	private View.OnClickListener clickListener = new MineMenuClickListener(this);

	public MainMineFragment() {

	}

	public MainMineFragment(Context context, Integer fragmentLayout,
			LoginUserBean user) {
		super(context, fragmentLayout);
		this.loginUser3 = user;
	}

	@Override
	protected void initViews(View root) {
		super.initViews(root);
		scrollTop = (ImageView) root.findViewById(R.id.scroll_top);
		scrollView = (MyScrollView) root.findViewById(R.id.mine_scroll_view);
		photoView = (CircleImageView) root.findViewById(R.id.iv_default_view);
		classView = (TextView) root.findViewById(R.id.tvGoodLuck);
		nameView = (TextView) root.findViewById(R.id.tvUserName);
		layoutStudentSwitch = (RelativeLayout) root
				.findViewById(R.id.layoutStudentSwitch);
		layoutPay = (RelativeLayout) root.findViewById(R.id.layoutPay);
		layoutSafety = (RelativeLayout) root.findViewById(R.id.layoutSafety);
		payView = (TextView) root.findViewById(R.id.tvPay);
		safetyView = (TextView) root.findViewById(R.id.tvSafety);
		layoutShare = (LinearLayout) root.findViewById(R.id.layoutShare);
		layoutMyBaby = (RelativeLayout) root.findViewById(R.id.layoutMyBaby);
		layoutSetting = (RelativeLayout) root.findViewById(R.id.layoutSetting);
		layoutFeedback = (RelativeLayout) root
				.findViewById(R.id.layoutFeedback);
		layoutAbout = (RelativeLayout) root.findViewById(R.id.layoutAbout);
		layoutUpdate = (RelativeLayout) root.findViewById(R.id.layoutUpdate);
		layoutAccount = (RelativeLayout) root.findViewById(R.id.layoutAccount);
		layoutPassword = (RelativeLayout) root
				.findViewById(R.id.layoutPassword);
		layoutLogout = (RelativeLayout) root.findViewById(R.id.layoutLogout);
		layoutHelp = (RelativeLayout) root.findViewById(R.id.layoutHelp);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Kept hidden here. showPayBusiness only sets its text.
		safetyView.setVisibility(View.GONE);
		scrollView.setImageView(scrollTop);
		progressHud = AppUtil.createLoadingHud(context, "请稍候...");
		studentDao = new UserDao(context);
		moduleDao = new AuthDao(context);
		List<StudentBean> stus = studentDao.queryAllStudents();
		// The switch row is hidden only when exactly one student is stored. No students, or a null
		// result, leave it visible.
		if (stus != null && stus.size() == 1) {
			layoutStudentSwitch.setVisibility(View.GONE);
		} else {
			layoutStudentSwitch.setVisibility(View.VISIBLE);
		}
		// Must be built before any photo is shown, because loadStudent passes imageOptions to
		// displayImage.
		this.buildImageOptions();
		this.initServerConfig();
	}

	private void buildImageOptions() {
		// A null or failed photo falls back to default_student. RGB_565 stores 2 bytes per pixel
		// instead of 4.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_student).showImageOnFail(R.drawable.default_student)
				.cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(android.graphics.Bitmap.Config.RGB_565).build();
	}

	/**
	 * Rewrites each module URL in place into a qualified class name, then keeps three of them. For
	 * example, "SmsManageActivity" becomes
	 * "com.telvorix.lbt_jz.activity.sub.lbt.SmsManageActivity". getModuleUrl must not be null,
	 * because equalsIgnoreCase is called on it.
	 */
	public void initServerConfig() {
		modules = new ArrayList<ModuleBean>();
		moduleList = moduleDao.queryModulesByStuId(loginUser.getiCurrStuId(),
				1);
		for (ModuleBean module : moduleList) {
			// Qualify the module's activity name with its package
			if (module.getModuleUrl().equalsIgnoreCase("MyBabyActivity")
					|| module.getModuleUrl().equalsIgnoreCase(
							"VaccineActivity")) {
				// The package choice ignores case, so "vaccineactivity" also goes to the club
				// package.
				module.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club."
						+ module.getModuleUrl());
			} else {
				module.setModuleUrl("com.telvorix.lbt_jz.activity.sub.lbt."
						+ module.getModuleUrl());
			}
			// This check is case-sensitive, so the lowercase example above is rewritten but not
			// kept. Every URL containing one of the three names is kept, however many there are.
			if (module.getModuleUrl().contains("MyBabyActivity")
					|| module.getModuleUrl().contains("VaccineActivity")
					|| module.getModuleUrl().contains("SmsManageActivity")) {
				modules.add(module);
			}
		}
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		// layoutPay is not wired here. showPayBusiness attaches the listener once a non-empty
		// result arrives.
		layoutStudentSwitch.setOnClickListener(clickListener);
		layoutSafety.setOnClickListener(clickListener);
		layoutShare.setOnClickListener(clickListener);
		layoutMyBaby.setOnClickListener(clickListener);
		layoutSetting.setOnClickListener(clickListener);
		layoutFeedback.setOnClickListener(clickListener);
		layoutAbout.setOnClickListener(clickListener);
		layoutUpdate.setOnClickListener(clickListener);
		layoutAccount.setOnClickListener(clickListener);
		layoutPassword.setOnClickListener(clickListener);
		layoutHelp.setOnClickListener(clickListener);
	}

	public void loadStudent() {
		// Reads the student from the local database by the id held in loginUser3.
		student = studentDao.getStudentById(loginUser3.getiCurrStuId());
		if (loginUser3 != null && student != null) {
			// Runs even for a null path, which the options map to default_student.
			imageLoader.displayImage(student.getvPhotoPath(), photoView,
					imageOptions);
			// A path containing the text "null" is treated like no path, and the task is built
			// without one.
			if (student.getvPhotoPath() != null
					&& !student.getvPhotoPath().contains("null")) {
				new AvatarLoadTask(MainMineFragment.this,
						student.getvPhotoPath()).execute();
			} else {
				new AvatarLoadTask(MainMineFragment.this).execute();
			}
			nameView.setText(StringUtil.isEmpty(student.getStudentName()) ? "未知姓名"
					: student.getStudentName());
			classView.setText(StringUtil.isEmpty(student.getUnitName()) ? "未分配班级"
					: student.getUnitName());
			// Sex 1 gets the boy icon. Every other value, including 0, gets the girl icon.
			if (student.getSex() == 1) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.default_user_photo_sex_boy);
				// setCompoundDrawables draws using the drawable's own bounds, so the bounds are
				// set to its minimum size first. Without them the icon would not show.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				nameView.setCompoundDrawables(null, null, drawable, null);
			} else {
				Drawable drawable = getResources().getDrawable(
						R.drawable.default_user_photo_sex_girl);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				nameView.setCompoundDrawables(null, null, drawable, null);
			}
		}
		// Runs even when no student was found, so the user-info request is always sent.
		this.requestUserInfo();
	}

	public void requestUserInfo() {
		// The HUD is shown before the request is submitted and is not dismissed here.
		// getProgressHud exposes it for whatever code handles the result.
		progressHud.show();
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUser.getvLoginNo());
		params.put("passWord", loginUser.getvLoginPwd());
		params.put("userId", loginUser.getiCurrStuId());
		Task task = new Task(8300, params);
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);
		Future future = executor.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * Only the first bean is read. A null or empty input returns early, leaving the pay row
	 * without a click listener.
	 */
	public void showPayBusiness(ArrayList<PayBusinessBean> nsbs) {
		if (nsbs == null || nsbs.isEmpty())
			return;
		layoutPay.setOnClickListener(clickListener);
		PayBusinessBean nsb = nsbs.get(0);
		payBusinessList = (ArrayList<PayBusiness>) nsb.getPayBusiness();
		if (payBusinessList == null || payBusinessList.isEmpty()) {
			payView.setText("");
		} else {
			String pb = "";
			// Keeps the names of services whose myPayBusiness is non-empty. For example, A
			// (subscribed), B (none) and C (subscribed) build "A,C,", and the trailing comma is
			// then cut to give "A,C".
			for (int i = 0; i < payBusinessList.size(); i++) {
				PayBusiness b = payBusinessList.get(i);
				if (b.getMyPayBusiness() != null
						&& !b.getMyPayBusiness().isEmpty()
						&& !StringUtil.isEmpty(b.getName())) {
					pb += b.getName() + ",";
				}
			}
			if (!StringUtil.isEmpty(pb)) {
				pb = pb.substring(0, pb.length() - 1);
				payView.setText(pb);
			} else {
				payView.setText("");
			}
		}
		// A null flag leaves the text as it was. true clears the hint and false shows it.
		if (nsb.getSettingSafetyContact() != null) {
			if (nsb.getSettingSafetyContact()) {
				safetyView.setText("");
			} else {
				safetyView.setText("设置后可保障宝宝的接送安全哦");
			}
		}
	}

	/** Called by the tab bar on the first visit: shows the student and asks for the pay services. */
	public void loadData(boolean refresh) {
		loaded = true;
		loadStudent();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Reset so that the next visit after the view is rebuilt loads the data again.
		loaded = false;
	}

	public void setLoginUser(LoginUserBean loginUser) {
		this.loginUser3 = loginUser;
	}

	public KProgressHUD getProgressHud() {
		return progressHud;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Start and end use the same page name so the analytics library can pair them across
		// resume and pause.
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}
}
