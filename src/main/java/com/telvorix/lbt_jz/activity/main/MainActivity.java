/*
 * Drives the main screen after login: four tab fragments in a non-swiping pager under a bottom
 * bar, plus the background jobs the session needs. setCustomLayout reads the current student id
 * from the application, and sends the user to LoginActivity when it is -1 or no application is
 * available. initData needs the views found in initView (viewPager and the four labels) and the
 * iCurrStuId that setCustomLayout stored; it builds the DAOs, registers the story receiver, tags
 * the device for JPush, queues the chat login task and builds the fragments. Task results return
 * through getBackData, keyed by task number, and activity results through doActivityResult; both
 * forward the data to the school, chat and mine fragments.
 */
package com.telvorix.lbt_jz.activity.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.download.adapter.MainPagerAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.club.MainChatFragment;
import com.telvorix.lbt_jz.activity.fragment.club.MainFinderFragment;
import com.telvorix.lbt_jz.activity.fragment.club.MainSchoolFragment;
import com.telvorix.lbt_jz.activity.fragment.lbt.MainMineFragment;
import com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.response.club.RongBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.BadgeView;
import com.telvorix.lbt_jz.component.NoScrollViewPager;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.FriendDao;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.receiver.BedTimeStoryReceiver;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.NetworkUtils;
import com.telvorix.lbt_jz.util.SpUtil;
import com.telvorix.lbt_jz.util.StoryPlayer;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Also serves as the JPush alias/tag callback (gotResult), as the fragments' event sink
 * (onFragmentEvent, empty here) and as a RongIM receive listener whose messages are handed to
 * MainHandler as message 1.
 */
public class MainActivity extends BaseBussActivity implements
		TagAliasCallback, FragmentCallBack,
		RongIMClient.OnReceiveMessageListener {

	/**
	 * Makes the bar visible before starting the slide-in animation, since an animation on a hidden
	 * view would not be seen; ShowBottomBarAnimationListener receives the animation's callbacks.
	 */
	protected void showBottomBar() {
		LinearLayout bar = bottomBar;
		bar.setVisibility(View.VISIBLE);
		Animation showAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_bar_show);
		showAnimation.setAnimationListener(new ShowBottomBarAnimationListener(this));
		bar.startAnimation(showAnimation);
	}

	/**
	 * Queues task 103 on the shared executor with the student id, app version code, phone model,
	 * OS version and IMSI; the Future is kept in futures beside the login task's, and nothing here
	 * waits for it.
	 */
	public void uploadDeviceInfo() {

		//上传手机信息
		Map<Object, Object> map=new HashMap<Object, Object>();
		map.put("studentId", loginUserBean.getiCurrStuId());
		map.put("appVer", DeviceUtil.getVersionCode(_context));
		map.put("phoneModel", DeviceUtil.getPhoneModel());
		map.put("sysVer", DeviceUtil.getSystemVersion());
		map.put("IMSI", DeviceUtil.getImsi(_context));
		Task task = new Task(103, map);
		MessageDispatcher dispatcher = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService
				.submit(dispatcher);
		futures.add(future);
	}

	
	/**
	 * Both are process-wide singletons; onDestroy uses the player to cancel its notification and
	 * stop playback when this screen goes away.
	 */
	private RongIM imClient = RongIM.getInstance();
	private StoryPlayer imManager = StoryPlayer.getInstance();
	

	/**
	 * Set only from a result with request code 200, where the sum of both counts decides whether
	 * the badge is shown.
	 */
	private int unreadMessageCount = 0;
	private int unreadSysMessageCount = 0;

	LinearLayout bottomBar;
	NoScrollViewPager viewPager;
	private ArrayList<Fragment> fragments;
	private MainPagerAdapter pagerAdapter;
	private LinearLayout tabSchool;
	private LinearLayout tabFinder;
	private LinearLayout tabChat;
	private LinearLayout tabMine;
	private LinearLayout tabExtra;
	private TextView labelSchool;
	private TextView labelFinder;
	private TextView labelChat;
	private TextView labelMine;
	
	/**
	 * Created in initData and added to the pager in this order, so page indexes 0 to 3 are school,
	 * finder, chat and mine; getBackData and doActivityResult call them directly, so they must
	 * exist before any result arrives.
	 */
	MainSchoolFragment schoolFragment;
	MainFinderFragment finderFragment;
	MainChatFragment chatFragment;
	MainMineFragment mineFragment;
	
	/**
	 * Used as the file name of the photo handed on to the upload screen when request code 10
	 * returns.
	 */
	private String photoPath;
	
	//学生权限数据
	private AuthDao moduleManager;//学生权限数据库
	private UploadDao studentCache;
	private UserDao settingsStore;
	
	/**
	 * getBackData sets chatStatus to 101 when the chat login fails, with chatErrorCode 1000 for
	 * reply codes 10001 or 10003 and 10003 when connecting throws.
	 */
	int chatStatus;
	int chatErrorCode;
	FriendDao chatManager;
	
	private MainHandler messageHandler;
	
	/**
	 * One shared listener instance is attached to all five tab views in BindComponentEvent.
	 */
	private View.OnClickListener tabClickListener = new MainTabClickListener(this);

	//记录规则配置信息
	private RuleBean rules;

	/**
	 * Sets the layout and hides the title and action bar, then resolves the current student; a
	 * student id of -1 or a missing application stops TaskService and starts LoginActivity with
	 * flag 1002 before finishing this activity.
	 */
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
        setContentView(R.layout.activity_main);
		setDisplayTitle(false);
		setTitleLevelOne(false);
		// Must be set here because every later step reads it, including the AuthDao below and all
		// of initData.
		_context = this;
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		
		setActionBarVisible(false);

		moduleManager = new AuthDao(_context);
		if(_context != null)
		{
			if(_context.getApplication() != null){
				// iCurrStuId is the key the rest of the class loads its data by; -1 means no
				// student is logged in.
				iCurrStuId=((MainApplication)_context.getApplication()).iCurrStuId;
				if(iCurrStuId == -1){
					Intent serviceIntent = new Intent(_context, TaskService.class);
					_context.stopService(serviceIntent);//停止taskservice
					//关键在下面的两行,使用putExtra  
					Intent intent = new Intent(_context, LoginActivity.class);
					intent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
					startActivity(intent);
					_context.finish();
				}
				// Also runs after the -1 branch above, since finish() only requests closing; the
				// module id becomes a string through concatenation with "".
				ModuleId = moduleManager.findModuleId("MainActivity", iCurrStuId)+"";//获取主界面模块id
			}
			else{
				Intent serviceIntent = new Intent(_context, TaskService.class);
				_context.stopService(serviceIntent);//停止taskservice
				//关键在下面的两行,使用putExtra  
				Intent intent = new Intent(_context, LoginActivity.class);
				intent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
				startActivity(intent);
				_context.finish();
			}
		}
		else{
			Intent serviceIntent = new Intent(_context, TaskService.class);
			_context.stopService(serviceIntent);//停止taskservice
			//关键在下面的两行,使用putExtra  
			Intent intent = new Intent(_context, LoginActivity.class);
			intent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
			startActivity(intent);
			_context.finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	/**
	 * Only looks up views; listeners are attached in BindComponentEvent and content in initData,
	 * which needs viewPager and the labels found here.
	 */
	@Override
	public void initView() {
		super.initView();
		
		bottomBar = (LinearLayout)findViewById(R.id.bottombar);
		tabSchool = (LinearLayout)findViewById(R.id.tab_school);
		tabFinder = (LinearLayout)findViewById(R.id.tab_finder);
		tabChat = (LinearLayout)findViewById(R.id.tab_chat);
		tabMine = (LinearLayout)findViewById(R.id.tab_mine);
		
		labelSchool = (TextView)findViewById(R.id.label_school);
		labelFinder =(TextView)findViewById(R.id.label_finder);
		labelChat = (TextView)findViewById(R.id.label_chat);
		labelMine = (TextView)findViewById(R.id.label_mine);
		
		viewPager = (NoScrollViewPager)findViewById(R.id.view_pager);  

		tabExtra =  (LinearLayout)findViewById(R.id.tab_extra);
		
	}
	
	
	/**
	 * Ends the whole process when the context, the login info or the application is gone, so the
	 * screen never resumes without a logged-in user.
	 */
	@Override
	public void onResume(){ 
		super.onResume();

		if(_context == null || loginUserBean == null||_context.getApplication()==null){
			System.exit(0);
		}
		refresh2();
	}
	
	
	@Override
	public void initData() {
		super.initData();

		initImageOptions();
		
		// The badge is anchored to the main_tab_badge view and is shown only by a request-code-200
		// result.
		badgeView = new BadgeView(_context, findViewById(R.id.main_tab_badge));
		
		chatManager = new FriendDao(_context);

		settingsStore = new UserDao(_context);
		
		messageHandler = new MainHandler(this);
		
		/**
		 * 广播
		 */
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.android.broadcast.RECEIVER_ACTION");
		// From API 33 registerReceiver accepts an export flag; RECEIVER_NOT_EXPORTED keeps
		// broadcasts from other apps out of this receiver. onDestroy unregisters it.
		if (android.os.Build.VERSION.SDK_INT >= 33) {
			registerReceiver(storyReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(storyReceiver, filter);
		}

		// Everything below dereferences this bean, so with no GLOBAL_LOGININFO in the map,
		// setJPushTags throws a NullPointerException.
		loginUserBean = (LoginUserBean) ((MainApplication) getApplication())
						.getMap().get("GLOBAL_LOGININFO");

		// Clears stored data once per install and again on each upgrade. Example: with old_ver
		// unset (0) and app_first 0, old data is cleared, app_first becomes 1, toast<id> becomes
		// true and old_ver is set to the current code. Later, old_ver 5 and a new code 7 clears
		// again and stores 7. Equal codes change nothing, and a lower code leaves old_ver as it
		// was.
		int oldVer = AppUtil.getInt(_context, "old_ver", 0);
		int appFirst = AppUtil.getInt(_context, "app_first", 0);
		int newVer = DeviceUtil.getVersionCode(_context);
		if (oldVer == 0) {
			if (appFirst == 0) {
				AppUtil.clearOldData(_context);
				AppUtil.putInt(_context, "app_first", 1);
				AppUtil.putBoolean(_context, "toast" + iCurrStuId,
						true);
			}
			AppUtil.putInt(_context, "old_ver", newVer);
		} else if (newVer > oldVer) {
			AppUtil.clearOldData(_context);
			AppUtil.putInt(_context, "old_ver", newVer);
		}
		/*
		* JPush开始
		* */
		setJPushTags(iCurrStuId);
		/*
		* JPush结束
		* */
		this.studentCache = new UploadDao(this);
		// Skipped when no student is logged in (id -1).
		if(loginUserBean!=null&&iCurrStuId!=-1) {
			UploadDao uploadDao=new UploadDao(_context);
			uploadDao.markUploadedByStudent(loginUserBean.getiCurrStuId());
		}
		
		settingsStore.getStudentById(iCurrStuId);
		
		loadRules();
		
		// CFG_LASTSTUID and CFG_LASTHEAD hold the last student id and photo path; a student switch
		// in doActivityResult rewrites the same two keys.
		AppUtil.putInt(_context, "CFG_LASTSTUID", iCurrStuId);
		
		AppUtil.putString(_context, "CFG_LASTHEAD", loginUserBean.getvPhotoPath());
		submitLoginTask();
		
		// The order of the add calls below fixes each tab's page index.
		fragments = new ArrayList<Fragment>();
		
		schoolFragment = new MainSchoolFragment(_context, R.layout.fragment_main_tab_pager);
		finderFragment = new MainFinderFragment(_context, R.layout.fragment_main_finder);
		chatFragment = new MainChatFragment(_context, R.layout.fragment_main_tab_pager, iCurrStuId);
		mineFragment = new MainMineFragment(_context, R.layout.fragment_main_mine, loginUserBean);
		
		fragments.add(schoolFragment);
		fragments.add(finderFragment);
		fragments.add(chatFragment);
		fragments.add(mineFragment);
		
		// Starts with the school tab highlighted, using its selected icon and colour, and the
		// other three in normal colour.
		setTabDrawables(
				R.drawable.icon_main_school_h,
				R.drawable.icon_main_finder,
				R.drawable.icon_main_chat,
				R.drawable.icon_my,
				R.color.tab_text_selected,
				R.color.tab_text_normal,
				R.color.tab_text_normal,
				R.color.tab_text_normal);
		
		// Four labels, one per fragment, in the same order.
		ArrayList<String> tabList = new ArrayList<String>();
		tabList.add(String.valueOf("1"));
		tabList.add(String.valueOf("2"));
		tabList.add(String.valueOf("3"));
		tabList.add(String.valueOf("4"));
		
		pagerAdapter=new MainPagerAdapter(fragments, _context, getSupportFragmentManager(), tabList);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 4 exceeds the three neighbours any page can have among four, so every
		// fragment stays created while tabs switch.
		viewPager.setOffscreenPageLimit(4);
		requestTodayLoginNum();
		// Stores the install date (yyyy-MM-dd, default locale) once: the flag is false only until
		// this block sets it, after which the date is never rewritten.
		final String K_TIME_FLAG = "first_install_K_TIME_FLAG";
		boolean first_install=SpUtil.getBoolean2(this, K_TIME_FLAG);
		if(!first_install){
			SpUtil.putString2(this, "first_install_K_TIME", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
			SpUtil.putBoolean2(this, K_TIME_FLAG, true);
		}



	}
	
	/**
	 * Posts the current student id as "usersid"; SignInCallback parses the reply as
	 * AppData.
	 */
	private void requestTodayLoginNum() {
		// The reply goes to SignInCallback rather than getBackData.
		Map<String,String> params= new HashMap<>();

		params.put("usersid",loginUserBean.getiCurrStuId()+"");

		SignInCallback callback = new SignInCallback(this);
		callback.setType( AppData.class );
		taskUtil.post(Constants.OTHER_URL5,"/interface/flower/selectTadayLoginNum.do", params, callback);
		
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

		// 新建tab点击事件
		tabSchool.setOnClickListener(tabClickListener);
		tabFinder.setOnClickListener(tabClickListener);
		tabChat.setOnClickListener(tabClickListener);
		tabMine.setOnClickListener(tabClickListener);
		tabExtra.setOnClickListener(tabClickListener);

	}

	//加载规则信息
	public void loadRules(){
		// Reads the rules the application holds for the current iCurrStuId, so it has to be called
		// again whenever iCurrStuId changes, as doActivityResult does.
		rules=((MainApplication) _context.getApplication()).getRules(iCurrStuId);
	}

	/**
	 * Queues task 1000 with login name, password, name, photo path and a user id of school id,
	 * hyphen, student id (school 7 with student 42 gives "7-42"). getBackData's branch for what
	 * 1000 reads a RongBean token from the result and connects RongIM with it.
	 */
	private void submitLoginTask() {

		HashMap<Object, Object> dataMap = new HashMap<Object, Object>();
		dataMap.put("loginName", loginUserBean.getvLoginNo());
		dataMap.put("passWord", loginUserBean.getvLoginPwd());
		dataMap.put("userId", loginUserBean.getiSchoolId()+"-"+iCurrStuId);
		dataMap.put("userName", loginUserBean.getvStuName());
		dataMap.put("userIcon", loginUserBean.getvPhotoPath());

		Task task = new Task(1000, dataMap);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * Sets each label's top icon and text colour. By position, info, clock, calendar and mine
	 * apply to school, finder, chat and mine. The bounds are set to the drawable's minimum size
	 * because setCompoundDrawables draws with whatever bounds the drawable already has. The colour
	 * arguments are colour resource ids, not colour values.
	 */
	void setTabDrawables(int info, int clock, int calendar, int mine,
			int infoColor, int clockColor, int calendarColor, int mineColor) {
		Drawable infoDrawable = getResources().getDrawable(info);
		infoDrawable.setBounds(0, 0, infoDrawable.getMinimumWidth(), infoDrawable.getMinimumHeight());
		labelSchool.setCompoundDrawables(null, infoDrawable, null, null);
		labelSchool.setTextColor(getResources().getColor(infoColor));
		
		Drawable clockDrawable = getResources().getDrawable(clock);
		clockDrawable.setBounds(0, 0, clockDrawable.getMinimumWidth(), clockDrawable.getMinimumHeight());
		labelFinder.setCompoundDrawables(null, clockDrawable, null, null);
		labelFinder.setTextColor(getResources().getColor(clockColor));
		
		Drawable calendarDrawable = getResources().getDrawable(calendar);
		calendarDrawable.setBounds(0, 0, calendarDrawable.getMinimumWidth(), calendarDrawable.getMinimumHeight());
		labelChat.setCompoundDrawables(null, calendarDrawable, null, null);
		labelChat.setTextColor(getResources().getColor(calendarColor));
		
		Drawable mineDrawable = getResources().getDrawable(mine);
		mineDrawable.setBounds(0, 0, mineDrawable.getMinimumWidth(), mineDrawable.getMinimumHeight());
		labelMine.setCompoundDrawables(null, mineDrawable, null, null);
		labelMine.setTextColor(getResources().getColor(mineColor));
	}
	
	/**
	 * params[0] is the task number, params[1] the result code and params[2] the result list, which
	 * may be null; the first two are unboxed, so they must be non-null Integers.
	 */
	@Override
	public void getBackData(Object... params){
		super.getBackData(params);
		int what = (Integer) params[0];
		int code=(Integer)params[1];

		switch (what) {
		// Chat login reply: code 10000 carries the connection token in the first RongBean, 10001
		// and 10003 count as failure, and any other code leaves chatStatus unchanged.
		case 1000:{
			ArrayList ret=(ArrayList)params[2];
			switch (code) {
				case 10000:
					RongBean bean = (RongBean) ret.get(0);

					// An exception from connect is caught so the screen keeps running;
					// chatErrorCode 10003 tells this case apart from the reply-code failures.
					try {
						RongIM.connect(bean.getToken(), new ChatConnectCallback(this));
					} catch (Exception e) {
						e.printStackTrace();
						chatStatus = 101;
						chatErrorCode = 10003;
						AppUtil.showShortToast(_context, "聊天系统初始化失败..");
					}

					break;
				case 10001:
					chatStatus = 101;
					chatErrorCode = 1000;
					AppUtil.showShortToast(_context, "聊天系统初始化失败");

					break;
				case 10003:
					chatStatus = 101;
					chatErrorCode = 1000;
					AppUtil.showShortToast(_context, "聊天系统初始化失败");

					break;
				default:
					break;
			}
			break;
		}

		// Codes 1001 and 2102 pass the code and list to the chat fragment only when a list came
		// back; a null list is ignored.
		case 1001:{
			if(params[2] != null){
				ArrayList ret=(ArrayList)params[2];

				chatFragment.loadRongConversations(code, ret);
			}
			break;
		}

		case 2102:{
			if(params[2] != null){
				ArrayList ret=(ArrayList)params[2];

				chatFragment.onFriendChatsLoaded(code, ret);
			}
			break;
		}
		// Pay settings for the mine tab are shown only for code 10000 with a list, but the mine
		// fragment's progress HUD is dismissed for every code.
		case 8300 : {
			switch (code) {
			case 10000:
				if(params[2] != null){
					ArrayList lbtPaySettingList=(ArrayList)params[2];
					mineFragment.showPayBusiness(lbtPaySettingList);

				}
				break;

			default:
				break;
			}
			if(mineFragment.getProgressHud() != null)
				mineFragment.getProgressHud().dismiss();
			break;
		}

		default:
			break;
		}

	}


	private BedTimeStoryReceiver storyReceiver = new BedTimeStoryReceiver();
	
	/**
	 * Stops the story player's notification and playback, then unregisters the receiver registered
	 * in initData so it does not outlive this activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		imManager.cancelNotification();
		imManager.stopPlayback();

		if (storyReceiver != null){
			unregisterReceiver(storyReceiver);
		}
	}
	
	/**
	 * Back starts the home screen and consumes the key, so this activity stays in its task instead
	 * of finishing; every other key goes to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			boolean shouldExit = true;
			if (shouldExit) {
				// 返回键回到桌面而不退出应用
				Intent homeIntent = new Intent("android.intent.action.MAIN");
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				homeIntent.addCategory("android.intent.category.HOME");
				startActivity(homeIntent);
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}




	@Override
	public void onFragmentEvent(Object... args) {
		
	}
	
	/**
	 * 设置别名和标签
	 */
	public void setJPushTags(int studentId){
		// The tags are classId_<unit>, schoolId_<school> and UserType_2, and the alias is
		// studentId_<id>, so student 42 gets studentId_42. A student switch calls this again with
		// the new id.
		Set<String> tags = new HashSet<String>();
		tags.add("classId_" + loginUserBean.getiEduUnitId());
		tags.add("schoolId_" + loginUserBean.getiSchoolId());
		tags.add("UserType_" + 2);
		String alias = "";
		alias = "studentId_"+studentId;
		setJPushAliasAndTags(alias, tags);
	}
	
	/**
	 * 设置别名和标签
	 * @param alias
	 * @param tags
	 */
	private void setJPushAliasAndTags(String alias , Set<String> tags){
		// 调用JPush API设置alias和tag
		 JPushInterface.setAliasAndTags(_context, alias, tags, this);
	}
	
	/**
	 * Code 0 is success. Code 6002 is a timeout, retried at once with the same alias and tags and
	 * this object as callback, so each further timeout while the network is up starts another
	 * attempt; without a network it only logs. Any other code is logged as an error and not
	 * retried.
	 */
	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		 String logs;
	        switch (code) {
	        case 0:
	            logs = "Set tag and alias success";
	            Log.i("JPush", logs);
	            break;
	            
	        case 6002:
	            logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
	            Log.i("JPush", logs);
	            if (NetworkUtils.isNetworkAvailable(_context)) {

	           	 JPushInterface.setAliasAndTags(_context, alias, tags, this);

	   		} else  {
	   			Log.i("JPush", "No network");
	   		}
	            break;
	            
	        default:
	            logs = "Failed with errorCode = " + code;
	            Log.e("JPush", logs);
	        }
	}
	
	//activity返回的数据
	@Override
	protected void doActivityResult(int requestCode, Intent data,
			Bundle extras) {
		// Each if below tests its own request code, so the branches run independently of one
		// another.
		super.doActivityResult(requestCode, data, extras);


		// Both 100 and 101 put the chat fragment's contact list into refreshing state and reload
		// it.
		if (requestCode == 100) {
			chatFragment.setContactRefreshing(true);
			chatFragment.refreshContacts();

		}
		if (requestCode == 101) {
			chatFragment.setContactRefreshing(true);
			chatFragment.refreshContacts();
		}
		// Photo taken: wraps photoPath in a FilePhotoBean with the id "take" plus the current
		// milliseconds, then opens the upload screen with type 0. Any exception while doing this
		// shows a camera-error toast.
		if (requestCode ==10) {
			try {
				Intent uploadActivity=new Intent(_context,MyBabyUploadConfigActivity.class);
				Bundle bundle=new Bundle();
				bundle.putInt("type", 0);
				String time= System.currentTimeMillis()+"";
				FilePhotoBean zipBean=new FilePhotoBean();
				zipBean.setName(photoPath);
				zipBean.setId("take"+time);
				ArrayList<FilePhotoBean> list=new ArrayList<FilePhotoBean>();
				list.add(zipBean);
				bundle.putSerializable("photoList", list);
				uploadActivity.putExtras(bundle);
				startActivity(uploadActivity);

			} catch (Exception e) {
				AppUtil.showShortToast(_context, "摄像头出错");
			}
		}//拍照返回	
		// Reads extras without a null check. When isInit is true the badge is shown only if the
		// sum is 1 to 99, and it then shows the chat count alone: 3 chat plus 2 system gives sum 5
		// and text "3". A sum of 0, or of 100 and over, hides it; with isInit false the badge
		// stays as it was.
		if (requestCode == 200) {
			unreadMessageCount = extras.getInt("messageNotReadCount");
			unreadSysMessageCount = extras.getInt("sysMessageNotReadCount");
			boolean result = extras.getBoolean("isInit");
			if (result) {
				int count = unreadMessageCount + unreadSysMessageCount;
				if (count > 0 && count < 100) {
					badgeView.setText(String.valueOf(unreadMessageCount));
					badgeView.setTextColor(getResources().getColor(R.color.badge_text));
					badgeView.setTextSize(11f);
					badgeView.setBadgePosition(2);
					badgeView.show();
				} else if(count >= 100){
					badgeView.hide();
				}
				else {
					badgeView.hide();
				}
			}
		}

		if(extras!=null){
			// Student switched: the id is reloaded from the application first, because the rules,
			// JPush tags, stored preferences, login task and every fragment below use it; the
			// three refresh flags are then set so each tab reloads.
			if(requestCode==1000&&extras.getBoolean("isChoose")){
				iCurrStuId=((MainApplication)getApplication()).iCurrStuId;
				settingsStore = new UserDao(_context);
				loadRules();
				loginUserBean=(LoginUserBean) ((MainApplication) _context.getApplication())
						.getMap().get("GLOBAL_LOGININFO");

		
				setJPushTags(iCurrStuId);

				AppUtil.putInt(_context, "CFG_LASTSTUID", iCurrStuId);

				AppUtil.putString(_context, "CFG_LASTHEAD", loginUserBean.getvPhotoPath());

				submitLoginTask();
				settingsStore.getStudentById(iCurrStuId);
				requestTodayLoginNum();
				schoolFragment.reloadData();
				mineFragment.setLoginUser(loginUserBean);
				mineFragment.setPageType(iCurrStuId);

				chatFragment.setLoginUser(loginUserBean);
				chatFragment.setPageType(iCurrStuId);


                needSchoolRefresh = true;
				needFinderRefresh = true;
				needChatRefresh = true;

				//重新加载学生信息
				mineFragment.loadStudent();
			}
			// Profile changed for the same student: only the login info and the fragments that
			// show it are refreshed.
			if(requestCode==2000&&extras.getBoolean("isChange")){
				loginUserBean=(LoginUserBean) ((MainApplication) _context.getApplication())
						.getMap().get("GLOBAL_LOGININFO");
				
				schoolFragment.reloadData();
				
				chatFragment.setLoginUser(loginUserBean);
				
				mineFragment.setLoginUser(loginUserBean);
				//重新加载学生信息
				mineFragment.loadStudent();
				
			}
		}
		//模块列表
		if(requestCode==1990 ){
			schoolFragment.refreshModules();//加载模块
		}

	}
	
	BadgeView badgeView;

	
	private void initImageOptions()
    {
        // Shows a wait image while loading and an error image for empty or failed URIs; caches in
        // memory and on disc; applies EXIF orientation; does no scaling; and decodes to RGB_565,
        // which uses 2 bytes per pixel instead of 4.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.club_photo_download_wait).showImageForEmptyUri(R.drawable.club_photo_download_error).showImageOnFail(R.drawable.club_photo_download_error).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.NONE).bitmapConfig(android.graphics.Bitmap.Config.RGB_565).build();
    }


	public int getChatStatus() {
		return chatStatus;
	}

	public void setChatStatus(int chatStatus) {
		this.chatStatus = chatStatus;
	}

	@Override
	public boolean onReceived(Message message, int i) {
		// Only posts message 1 to MainHandler and leaves the handling to it; neither the message
		// nor the integer argument is read here.
		messageHandler.sendEmptyMessage(1);
		return false;
	}
	
	public MainHandler getMessageHandler(){
		return messageHandler;
	}

	/**
	 * Only the school flag starts true; a student switch in doActivityResult sets all three true.
	 */
	boolean needSchoolRefresh = true;

	boolean needFinderRefresh;

	boolean needChatRefresh;

	public void refresh2() {
	}
	
	public void refreshSchoolFragment(){
		// Does nothing until initData has created the school fragment.
		if (schoolFragment != null) {
			schoolFragment.showNewMessageView();
		}
	}

}
