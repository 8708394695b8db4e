/*
 * Shows one contact's profile and lets the user change that contact's call permissions or remove
 * the contact. initData reads friendId and userType from the launching intent and sends request
 * 2110. getBackData receives each response under the same request code, copies the first
 * FriendChatBean into fields and views, and hides rows depending on whether the response says
 * teacher (1) or parent (2). Permission edits return through doActivityResult under code 2000 and
 * go out as requests 2106 and 2107; deletion goes out as 2108. initView must have run before
 * initData and getBackData, because both write to the views it looks up.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 
 * <p>Description: 聊天界面（个人）——成员资料</p>
 * <p>Detail: 
 * 1、显示好友/教师/家长的详细资料
 * </p>
 */
public class FriendInfoActivity extends BaseBussActivity {

	/**
	 * May be null; onDestroy and onKeyDown check that first and dismiss the menu only while it is
	 * showing.
	 */
	FriendInfoPopupMenu popupDialog;
	
	//请求好友基本信息返回的结果
	private String friendIcon;
	String friendName,
		   friendPhone;
	/**
	 * Filled from the 2110 response. doActivityResult also overwrites r2sVideo and r2sPhone when
	 * the permission screen reports a change.
	 */
	int friendId,
		state,
		s2rVideo,
		s2rPhone,
		r2sVideo,	//r2sVideo为0表示不允许好友的视频聊天
		r2sPhone,
		photoCount, //多媒体信息
		videoCount;
	private int userType,
				age;
	
	//好友详细信息
	private String schoolName,
					manageClass,
					roleIds;
	
	Dialog dialog;
	
	/*好友信息区*/
	private CircleImageView avatar;					//用户头像
	private TextView nameText,						//用户名，显示在avatar旁边的
					 roleText,						//职位（家长、老师）
					 mediaCountText,				//显示多媒体信息
					 classText,						//班级
					 ageText;						//显示年龄
	private LinearLayout videoRow,
						 phoneRow;
	
	/*是否允许好友视频/语音聊天*/
	private ImageView videoPermissionIcon, 			//是否允许视频通话显示icon
					  phonePermissionIcon;			//是否允许语音通话显示icon
	
	private Button leftButton,
				   rightButton;
	
	/*好友详细资料*/
	private TextView friendNameText,				//好友昵称
					 schoolText,					//学校
					 manageClassText,				//管理班级
					 phoneText;						//好友电话
	private View infoView;							//好友基本信息视图
	
	/*点击监听*/
	private View.OnClickListener clickListener = new FriendInfoClickListener(this);
	/**加载提示框*/
	private KProgressHUD progressHud;
	
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(false);
		setCloseDataToast(false);
		setContentView(R.layout.activity_friendinfo);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		
		/*好友信息*/
		avatar = (CircleImageView) findViewById(R.id.avatar);
		// This default avatar stays when the response has no icon URL, because getBackData calls
		// displayImage only for a non-empty friendIcon.
		avatar.setBorderWidth(1);
		avatar.setBorderColor(getResources().getColor(R.color.white));
		avatar.setImageResource(R.drawable.ic_contacts_avatar_default);
		nameText = (TextView) findViewById(R.id.name);
		// Despite its id, getBackData writes the role text into this view.
		roleText = (TextView) findViewById(R.id.audio);
		mediaCountText = (TextView) findViewById(R.id.mediaNumText);
		videoRow = (LinearLayout) findViewById(R.id.row_video);
		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.rightButton);
		classText = (TextView) findViewById(R.id.cls);
		ageText = (TextView) findViewById(R.id.age);
		phoneRow = (LinearLayout) findViewById(R.id.row_phone);
		videoPermissionIcon = (ImageView) findViewById(R.id.iv_video_per);
		phonePermissionIcon = (ImageView) findViewById(R.id.iv_phone_per);
		friendNameText = (TextView) findViewById(R.id.bjtongxun_rightname_intro);
		
		/*好友详细信息*/
		infoView = findViewById(R.id.layout_friend_info);
		schoolText = (TextView) findViewById(R.id.bjtongxun_street);
		manageClassText = (TextView) findViewById(R.id.bjtongxun_cls_content);
		phoneText = (TextView) findViewById(R.id.bjtongxun_phone_content);
	}
	
	@Override
	public void initData() {
		super.initData();
		
		buildImageOptions();
		
		//提示框
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		
		//获取intent传过来的数据，好友id
		intent = getIntent();
		// Both default to 0 when the extra is missing, and 0 is then sent as is. userType is only
		// sent as friendType; the role shown on screen comes from the userType in the response.
		friendId = intent.getIntExtra("friendId", 0);
		userType = intent.getIntExtra("userType", 0);
		
		// requestFriendInfo shows the HUD, and the 2110 branch of getBackData dismisses it for
		// every result status.
		requestFriendInfo();
	}
	

	/**
	 * 请求好友资料
	 * 需要传递的参数:登录名、密码、我的id、好友id、好友类型
	 */
	private void requestFriendInfo() {
		progressHud.show();
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("userId", loginUserBean.getiCurrStuId());
		params.put("friendId", friendId);
		params.put("friendType", userType);
		// getBackData switches on this request code (2110) to route the response. The dispatcher
		// runs on executorService, and its Future is kept in futures.
		Task task = new Task(2110, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		videoRow.setOnClickListener(clickListener);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		videoPermissionIcon.setOnClickListener(clickListener);
		phonePermissionIcon.setOnClickListener(clickListener);
	}
	
	private void buildImageOptions() {
		// The default avatar appears while loading, for an empty URI and on failure. IN_SAMPLE_INT
		// subsamples by an integer factor and RGB_565 uses 2 bytes per pixel, which keeps the
		// memory for each avatar small.
		options = new DisplayImageOptions.Builder()
									.showImageOnLoading(R.drawable.ic_contacts_avatar_default)
									.showImageForEmptyUri(R.drawable.ic_contacts_avatar_default) // 空白头像
									.showImageOnFail(R.drawable.ic_contacts_avatar_default)
									.cacheInMemory(true) // 添加到内存
									.cacheOnDisc(true) // 缓存
									.considerExifParams(true)
									.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
									.bitmapConfig(Bitmap.Config.RGB_565) // 设置最低配置
									.build();
	}
	
	@Override
	public void getBackData(Object... param) {
		super.getBackData(param);
		// param[0] is the request code and param[1] the status, both as Integer; for 2110,
		// param[2] is the list of beans. A value of another type makes these casts throw.
		int requestCode = (Integer) param[0];
		switch (requestCode) {
		
		//设置视频聊天权限
		case 2106:
			progressHud.dismiss();
			// Only status 10001 gives feedback; any other status just closes the HUD.
			switch ((Integer) param[1]) {
			case 10001:
				AppUtil.showShortToast(_context, "设置失败");
				break;
			}
			break;
			
		//设置电话聊天权限
		case 2107:
			progressHud.dismiss();
			switch ((Integer) param[1]) {
			case 10001:
				AppUtil.showShortToast(_context, "设置失败");
				break;
			}
			
			break;
			
		//删除好友
		case 2108:
			progressHud.dismiss();
			switch ((Integer) param[1]) {
			case 10000:
				AppUtil.showShortToast(_context, "删除好友成功");
				//清空聊天记录和会话
				RongIMClient rongIMClient = RongIMClient.getInstance();
				// The conversation id is built as "schoolId-friendId", so school 12 and friend 345
				// give "12-345". Both calls take empty callbacks, so the activity finishes without
				// waiting for them and ignores their outcome.
				rongIMClient.clearMessages(ConversationType.PRIVATE,
						loginUserBean.getiSchoolId() + "-" + friendId,
						new RongIMClient.ResultCallback<Boolean>() {
							public void onSuccess(Boolean bool) {
								
							}

							public void onError(RongIMClient.ErrorCode ErrorCode) {

							}

						});
				rongIMClient.removeConversation(ConversationType.PRIVATE,
						loginUserBean.getiSchoolId() + "-" + friendId,
						new RongIMClient.ResultCallback<Boolean>() {
							public void onSuccess(Boolean bool) {

							}

							public void onError(RongIMClient.ErrorCode ErrorCode) {

							}
						});
				// RESULT_OK tells the calling screen that the contact was removed.
				setResult(RESULT_OK);
				finish();
		        break;
		        
			case 10001:
				AppUtil.showShortToast(_context, "删除好友失败");
				break;
			}
			break;
		
		/*获取好友信息*/
		case 2110:
			int resultStatus0 = (Integer) param[1];
			ArrayList<FriendChatBean> datas = (ArrayList<FriendChatBean>) param[2];
			switch (resultStatus0) {
			case 10000:
				// An empty list updates no view, but the HUD is still dismissed after the switch.
				if (!datas.isEmpty()) {
					
					FriendChatBean bean = datas.get(0);
					bean.getMemberType();
					// This local variable shadows the field. The role text and the hidden rows
					// follow this value from the response, not the userType from the intent.
					int userType = bean.getUserType();//1老师 2家长
					friendName = bean.getFriendName();
					friendIcon = bean.getFriendIcon();
					int friendSex = bean.getFriendSex();
					state = bean.getState();
					s2rVideo = bean.getS2RVideo();
					s2rPhone = bean.getS2RPhone();
					r2sVideo = bean.getR2SVideo();//r2sVideo为0表示不允许好友的视频聊天
					r2sPhone = bean.getR2SPhone();
					photoCount = bean.getPhotoCount();
					videoCount = bean.getVideoCount();
					friendPhone = bean.getFriendPhone();
					
					// The school name comes from the logged-in user, not from the response.
					schoolName = loginUserBean.getvSchoolName();
					if(!StringUtil.isEmpty(schoolName))
						schoolText.setText(schoolName);
					else
						schoolText.setText("暂无学校");
					
					if(!StringUtil.isEmpty(friendPhone))
						phoneText.setText(friendPhone);
					else
						phoneText.setText("-");
					
					// getAge returns a boxed value. A null leaves ageText with its layout text and
					// avoids an unboxing NullPointerException.
					if(bean.getAge() != null) {
						age = bean.getAge();
						ageText.setText(age+"岁");
					}

					manageClass = bean.getManageClass();
					if (!StringUtil.isEmpty( manageClass)) {
						classText.setText(manageClass);
						
						if (userType == 1) {
							// For a teacher, "大一班,大二班" becomes "大一班&&大二班老师".
							String manageClassValue = manageClass.replace(",", "&&");
							manageClassText.setText(manageClassValue+"老师");
						} else {
							manageClassText.setText(manageClass);
						}
						
					} else {
						classText.setText("-");
						manageClassText.setText("暂无班级");
					}
					
					roleIds = bean.getRoleIds();
					
					//显示头像（当个人没上传头像时，显示默认）
					if (!StringUtil.isEmpty(friendIcon))
						ImageLoader.getInstance().displayImage(friendIcon, avatar, options);
					
					//显示用户名
					if (!StringUtil.isEmpty(friendName)) {
						nameText.setText(friendName);
						friendNameText.setText(friendName);
					} else {
						nameText.setText("暂无信息");
						friendNameText.setText("暂无信息");
					}
					
					//显示性别
					switch (friendSex) {
					case 0://女
						Drawable drawable = getResources().getDrawable(R.drawable.sex_w);
					    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					    nameText.setCompoundDrawables(null, null, drawable, null);
						break;
					case 1://男
						Drawable drawable1 = getResources().getDrawable(R.drawable.sex_m);
					    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
					    nameText.setCompoundDrawables(null, null, drawable1, null);
						break;
					}
					
					// A userType outside 0–2 leaves roleText and every row unchanged.
					switch (userType) {
					case 0:

						roleText.setText("暂无信息");						
						break;
						
					case 1://老师
						if (!StringUtil.isEmpty(roleIds)) {
							
							String roleNames = "";
							// Trace for "1,3": roleNames builds up to "园长,班主任," and the substring
							// below trims it to "园长,班主任". Ids outside 1–4 add nothing, and if
							// every id is unknown roleText keeps its previous text. A non-numeric
							// or padded entry such as " 3" makes parseInt throw
							// NumberFormatException.
							String[] roleIdArray = roleIds.split(",");
							
							for (int i = 0; i < roleIdArray.length; i++) {
								switch (Integer.parseInt(roleIdArray[i])) {
								case 1://园长
									roleNames += "园长,";
									break;
								case 2://园所管理员
									roleNames += "园所管理员,";
									break;
								case 3://班主任
									roleNames += "班主任,";
									break;
								case 4:
									roleNames += "配班老师,";
									break;
								}
							}
							if (!StringUtil.isEmpty(roleNames))
								roleText.setText(roleNames.substring(0, roleNames.length()-1));
						} else {//默认为普通老师
							roleText.setText("老师");						
						}
						
						//隐藏视频行、年龄和好友基本信息
						videoRow.setVisibility(View.GONE);
						ageText.setVisibility(View.GONE);
						infoView.setVisibility(View.GONE);
						
						break;
						
					case 2://家长
						roleText.setText("家长");
						
						//隐藏电话行
						phoneRow.setVisibility(View.GONE);
						
						switch (state) {
						case 3://好友
							phonePermissionIcon.setVisibility(View.VISIBLE);
							break;
						}	
						break;
					}
					//显示多媒体信息
					mediaCountText.setText(photoCount+"/"+videoCount);
				}
				break;
				
			//获取好友信息失败
			case 10001:
				AppUtil.showShortToast(_context, "获取好友信息失败");
				break;
					
			case 10003:
				AppUtil.showShortToast(_context, "获取好友信息失败");
				break;
			}
			// The HUD is dismissed after every 2110 status, including statuses with no case above.
			progressHud.dismiss();
			break;
		}
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
		switch (requestCode) {
			
		//来自编辑权限界面
		case 2000://编辑权限
			// When extras is null, nothing is sent. A value of -1 means the permission screen left
			// that setting unchanged. Otherwise the local r2s field is updated before the request,
			// so the screen holds the value that was submitted. If both settings changed, two
			// requests run at once, and each response dismisses the same HUD.
			if (extras != null) {
				doVideo = extras.getInt("doVideo");
				doPhone = extras.getInt("doPhone");
				//如果两者有修改，提交到服务器
				if (doVideo != -1) {//有修改视频权限
					r2sVideo = doVideo;
					requestVideoPermission();					
				}
				if (doPhone != -1) {//有修改电话权限
					r2sPhone = doPhone;
					requestPhonePermission();
				}
			}
			break;
		}
	}
	
	/**权限设置界面返回的视频/电话权限，-1表示未修改*/
	private int doVideo, doPhone;
	/**删除好友*/
	public void deleteFriend() {
		progressHud.show();
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		// The parameters are the current user as sender and the contact as receiver; getBackData
		// handles the result under 2108.
		params.put("senderId", loginUserBean.getiCurrStuId());
		params.put("receiverId", friendId);
		Task task = new Task(2108, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}
	
	/**请求修改视频聊天权限到服务器*/
	public void requestVideoPermission() {
		progressHud.show();
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("senderId", loginUserBean.getiCurrStuId());
		params.put("receiverId", friendId);
		// This sends the doVideo field, not r2sVideo; the response arrives under 2106.
		params.put("doVideo", doVideo);
		Task task = new Task(2106, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}
	
	/**请求修改电话聊天权限到服务器*/
	public void requestPhonePermission() {
		progressHud.show();
		Map<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("senderId", loginUserBean.getiCurrStuId());
		params.put("receiverId", friendId);
		// This sends the doPhone field; the response arrives under 2107.
		params.put("doPhone", doPhone);
		Task task = new Task(2107, params);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing a popup that is still showing avoids a leaked-window error when the activity
		// is destroyed.
		if (popupDialog != null && popupDialog.isShowing()) {
			popupDialog.dismiss();
		}
	}
	
	/**
	 * 重写key_down事件，使弹出菜单显示时，按返回键隐藏菜单，而不是直接退出
	 * @param keyCode
	 * @param event
	 * @return
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKey;
		// On the first back press while the popup shows, only the popup is closed: super is
		// skipped, so the activity stays open. A held back key (repeat count above 0), or any back
		// press with no showing popup, goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (popupDialog != null) {
				if (popupDialog.isShowing()) {
					popupDialog.dismiss();
					onKey = false;
				} else {
					onKey = super.onKeyDown(keyCode, event);
				}
			} else {
				onKey = super.onKeyDown(keyCode, event);
			}
		} else {
			onKey = super.onKeyDown(keyCode, event);
		}
		return onKey;
	}
	
}
