/*
 * Shows a non-friend's profile built entirely from intent extras, plus one action button whose
 * label and enabled state follow the relationship state. Opening the screen sends no request; the
 * button's listener, built with this activity, handles clicks. getBackData updates the button from
 * responses to codes 2112 (send a friend request) and 2113 (accept one). initView must run before
 * initData, since initData writes to the views it looks up.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 
 * <p>Description: 好友请求添加，陌生人资料，确认添加提示</p>
 */
public class FriendStrangerActivity extends BaseBussActivity {
	
	/*好友信息区*/
	private CircleImageView avatar;					//用户头像
	private TextView nameText,						//用户名，显示在avatar旁边的
					 classText,						//班级
					 ageText;						//显示年龄
	
	/*好友详细资料*/
	private TextView nicknameText,					//好友昵称
					 classDetailText,				//班级
					 schoolText,					//学校
					 phoneText;						//好友电话
	
	/**
	 * This one button either sends a friend request or accepts one, depending on state.
	 */
	private Button actionButton;						//申请添加为好友
	
	/*传送过来的值*/
	private String friendName,
			friendIcon,
			friendPhone,
			schoolName,
			classes;
	private int age,
		friendSex,
		userType;
	int friendId,
		state;
	
	/*添加好友按钮点击监听*/
	private View.OnClickListener clickListener = new FriendStrangerActionListener(this);
	
	/**
	 * Created in initData and dismissed in getBackData.
	 */
	KProgressHUD loadingHud;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(true);
		setCloseDataToast(false);
		setContentView(R.layout.activity_friendinfo_stranger);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		
		/*好友信息*/
		avatar = (CircleImageView) findViewById(R.id.avatar);
		avatar.setBorderWidth(1);
		avatar.setBorderColor(getResources().getColor(R.color.white));
		avatar.setImageResource(R.drawable.ic_contacts_avatar_default);
		
		nameText = (TextView) findViewById(R.id.name);
		actionButton = (Button) findViewById(R.id.addButton);
		classText = (TextView) findViewById(R.id.cls);
		ageText = (TextView) findViewById(R.id.age);
		nicknameText = (TextView) findViewById(R.id.bjtongxun_rightname_intro);
		classDetailText = (TextView) findViewById(R.id.bjtongxun_cls_content);
		schoolText = (TextView) findViewById(R.id.bjtongxun_street);
		phoneText = (TextView) findViewById(R.id.bjtongxun_phone_content);
	}
	
	@Override
	public void initData() {
		super.initData();
		
		buildImageOptions();
		
		//提示框
		loadingHud = AppUtil.createLoadingHud(_context, "请稍候...");
		
		tvTitleName.setText("详细资料");
		
		//获取intent传过来的数据，好友id
		intent = getIntent();
		// Missing int extras default to 0. An absent age then shows "0岁", an absent friendSex
		// shows the female icon, and an absent state leaves the button with its layout text.
		friendId = intent.getIntExtra("friendId", 0);
		userType = intent.getIntExtra("userType", 0);
		friendSex = intent.getIntExtra("friendSex", 0);
		friendPhone = intent.getStringExtra("friendPhone");
		
		//学校从登录用户信息读取
		schoolName = loginUserBean.getvSchoolName();
		
		age = intent.getIntExtra("age", 0);
		classes = intent.getStringExtra("classes");
		
		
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
		
		//显示详细信息
		schoolText.setText(schoolName);							//学校
		phoneText.setText(friendPhone);		//电话
		classText.setText(classes);								//班级
		classDetailText.setText(classes);						//班级
		ageText.setText(age+"岁");								//年龄
		
		//用户名
		friendName = intent.getStringExtra("friendName");
		nameText.setText(StringUtil.isEmpty(friendName) ? "暂无信息":friendName);
		nicknameText.setText(StringUtil.isEmpty(friendName) ? "暂无信息":friendName);
		
		//好友头像
		friendIcon = intent.getStringExtra("friendIcon");
		// A null or empty URL shows the default avatar through showImageForEmptyUri.
		imageLoader.displayImage(friendIcon, avatar, options);
		
		//某些情况，不能点击添加为好友
		state = intent.getIntExtra("state", 0);
		// State 1 and state 3 both disable the button and turn it gray. State 2 keeps it enabled,
		// so a click accepts the other side's request. Any other state leaves the button as the
		// layout defines it.
		switch (state) {
		case 1://待验证好友
			actionButton.setEnabled(false);
			actionButton.setBackgroundColor(getResources().getColor(R.color.gray_color));
			actionButton.setText("等待验证");
			break;
			
		case 2://陌生人
			actionButton.setText("接受对方好友申请");
			break;
			
		case 3://好友
			actionButton.setEnabled(false);
			actionButton.setBackgroundColor(getResources().getColor(R.color.gray_color));
			actionButton.setText("已经是好友");
			break;
		}
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		actionButton.setOnClickListener(clickListener);
	}
	
	private void buildImageOptions() {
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
		int requestCode = (Integer) param[0];
		switch (requestCode) {
		
		//请求添加好友
		case 2112:
			loadingHud.dismiss();
			// Success disables the button and says the request is waiting for the other side.
			// Statuses 10001 and 10003 show a toast and leave the button enabled, so the user can
			// try again.
			switch ((Integer) param[1]) {
			case 10000:
				actionButton.setEnabled(false);
				actionButton.setBackgroundColor(getResources().getColor(R.color.gray_color));
				actionButton.setText("等待对方通过你的验证");
				break;
				
			case 10001:
				AppUtil.showShortToast(_context, "请求失败，请重试...");
				break;
				
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败！");
				break;
			}
			break;
			
		//接受对方的好友申请
		case 2113:
			loadingHud.dismiss();
			// Success marks the two as friends and disables the button. Failures show a toast, as
			// for 2112.
			switch ((Integer) param[1]) {
			case 10000:
				actionButton.setEnabled(false);
				actionButton.setBackgroundColor(getResources().getColor(R.color.gray_color));
				actionButton.setText("已经是好友");
				break;
				
			case 10001:
				AppUtil.showShortToast(_context, "请求失败，请重试...");
				break;
				
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败！");
				break;
			}
			break;
		}
		// This dismiss runs for every request code, including codes with no case above; for
		// handled codes it repeats the earlier dismiss.
		loadingHud.dismiss();
	}
	
	@Override
	public void finish() {
		// Every exit returns RESULT_OK, so the caller cannot tell from the result whether the
		// button was used.
		setResult(RESULT_OK);
		super.finish();
	}
	
}
