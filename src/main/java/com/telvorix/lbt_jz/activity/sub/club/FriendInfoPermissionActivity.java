/*
 * Lets the user switch on or off whether a contact may start video or voice calls with them.
 * initData reads the current values from the R2SVideo and R2SPhone extras and sets both switches.
 * The check listeners, built with this activity, can change doVideo and doPhone. finish always
 * returns both values in the result, with -1 meaning unchanged, matching the extras
 * FriendInfoActivity reads back.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.component.switchbutton.SwitchButton;

/**
 * 
 * <p>Description: 好友权限设置</p>
 * <p>Detail: 1、设置是否允许好友向自己发电话、视频</p>
 */
public class FriendInfoPermissionActivity extends BaseBussActivity {
	
	/*UI变量*/
	/**是否允许视频聊天开关*/
	private SwitchButton videoSwitch;
	/**是否允许电话聊天开关*/
	private SwitchButton phoneSwitch;
	
	/*对应数据*/
	/**当前视频、电话权限*/
	private int r2sVideo, r2sPhone;
	
	/**标记视频权限，如果要改动的话*/
	int doVideo = -1;
	/**标记电话权限，如果要改动的话*/
	int doPhone = -1;
	
	
	/**视频聊天*/
	private CompoundButton.OnCheckedChangeListener videoCheckListener = new PermissionVideoCheckListener(this);
	
	
	/**电话聊天*/
	private CompoundButton.OnCheckedChangeListener phoneCheckListener = new PermissionPhoneCheckListener(this);
	
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(true);
		setCloseDataToast(false);
		setContentView(R.layout.activity_friendinfo_permission);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		videoSwitch = (SwitchButton) findViewById(R.id.switch_contact_video_permission);
		phoneSwitch = (SwitchButton) findViewById(R.id.switch_contact_phone_permission);
	}
	
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("设置权限");
		
		//获取需要显示的数据
		if (getIntent() != null) {
			// When the intent has no extras, both values stay 0, so both switches start unchecked.
			if (getIntent().getExtras() != null) {
				Bundle bundle = getIntent().getExtras();
				r2sVideo = bundle.getInt("R2SVideo");
				r2sPhone = bundle.getInt("R2SPhone");
			}
		}
		
		videoSwitch.setChecked(isVideoAllowed(r2sVideo));
		phoneSwitch.setChecked(isPhoneAllowed(r2sPhone));
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		videoSwitch.setOnCheckedChangeListener(videoCheckListener);
		phoneSwitch.setOnCheckedChangeListener(phoneCheckListener);
	}
	
	/**
	 * 判断是否允许好友发起视频通话
	 * @param r2sVideo
	 * @return true表示允许，false表示不允许
	 */
	private boolean isVideoAllowed(int r2sVideo) {
		// Only 1 gives true; 0 and every other value give false.
		boolean allowed = false;
		switch (r2sVideo) {
		case 0://不允许
			allowed = false;
			break;
			
		case 1://允许
			allowed = true;
			break;
		}
		return allowed;
	}
	
	/**
	 * 判断是否允许好友发起语音通话
	 * @param r2sPhone
	 * @return true表示允许，false表示不允许
	 */
	private boolean isPhoneAllowed(int r2sPhone) {
		// Same mapping as isVideoAllowed: only 1 allows calls.
		boolean allowed = false;
		switch (r2sPhone) {
		case 0:		//不允许
			allowed = false;
			break;
			
		case 1://允许
			allowed = true;
			break;
		}
		return allowed;
	}
	
	/**
	 * 重写finish，用来把修改后的数据返回给上个界面
	 */
	@Override
	public void finish() {
		// This runs on every exit, including back, so the caller always gets RESULT_OK with both
		// values. The inherited intent field must be non-null here.
		Bundle bundle = new Bundle();
		bundle.putInt("doVideo", doVideo);
		bundle.putInt("doPhone", doPhone);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		super.finish();
	}

}
