/*
 * Changes the login password and, on success, asks the user to log in again. changePassword
 * submits task 108 with the old password, the new one and the login name. The reply arrives in
 * getBackData, which hides the HUD and, on status 10000, shows a non-cancelable dialog whose
 * button is handled by LogoutClickListener2. unbindPush replaces the JPush alias and tags with
 * VALUE_NULL-suffixed ones and stops push. gotResult receives the outcome of that alias call and
 * retries on 6002 when the network is up.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.NetworkUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

public class SetPassWordActivity extends BaseBussActivity implements TagAliasCallback{
	EditText oldPwdInput;
	EditText newPwdInput;
	EditText confirmPwdInput;
	private Button submitButton;
	KProgressHUD loadingHud;
	UploadDao pwdHelper;
	Dialog reloginDialog;
	
	/**
	 * Bound only to submitButton; receives this activity.
	 */
	private  View.OnClickListener clickListener=new PasswordChangeClickListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.ui_passwordchange);
		_context=this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("密码设置");
		pwdHelper = new UploadDao(_context);
		loadingHud = AppUtil.createLoadingHud(_context, "数据加载中...");
	}

	@Override
	public void initView() {
		super.initView();
		oldPwdInput = (EditText) findViewById(R.id.txtOldPwd);
		newPwdInput = (EditText) findViewById(R.id.txtNewPwd);
		confirmPwdInput = (EditText) findViewById(R.id.txtConfirmPwd);
		submitButton = (Button) findViewById(R.id.ok_btn);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		submitButton.setOnClickListener(clickListener);
	}
	
	/**
	 * Reads the three text fields as typed at call time; the old password goes under passWord and
	 * the new one under newPwd.
	 */
	final void changePassword() {
		Map<Object, Object> map = new HashMap<Object, Object>();
		map.put("passWord", oldPwdInput.getText().toString());
		map.put("newPwd", newPwdInput.getText().toString());
		map.put("loginName", loginUserBean.getvLoginNo());
		Task task = new Task(108, map);
		MessageDispatcher taskRunnable = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(taskRunnable);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		// Dismissed on every reply, before the flag is checked.
		if (loadingHud != null) {
			loadingHud.dismiss();
		}
		int flag = (int) objs[0];

		switch (flag) {
		case 108:
			int statusCode = (int) objs[1];
			// Statuses 10001 to 10003 all show the same failure toast; any other status shows
			// nothing.
			switch (statusCode) {
			case 10000:
				AppUtil.showShortToast(_context, "修改成功");
				showReloginDialog();
				break;
			case 10001:
				AppUtil.showShortToast(_context, "修改失败");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "修改失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "修改失败");
				break;
			}
			break;
		default:
			break;
		}

	}
	
	public void showReloginDialog(){
		reloginDialog=AppUtil.showConfirmDialog(_context, "提示信息", "您修改了密码需要重新登录", new LogoutClickListener2(this),false, false);
		// Not cancelable, so back cannot dismiss it and the user has to go through the dialog's
		// button.
		reloginDialog.setCancelable(false);
		reloginDialog.show();
	}
	public void unbindPush(){
		Set<String> set1 = new HashSet<String>();
		// The alias and every tag end in Constants.VALUE_NULL, replacing whatever alias and tags
		// were set before.
		set1.add("classId_" + Constants.VALUE_NULL);
		set1.add("schoolId_" + Constants.VALUE_NULL);
		set1.add("UserType_" + Constants.VALUE_NULL);
		setAlias("studentId_" + Constants.VALUE_NULL, set1);
		// Push is stopped right after the alias request is issued.
		JPushInterface.stopPush(getApplicationContext());
	}

	private void setAlias(String alias, Set<String> set) {
	
		// Passes this as the callback, so the result lands in gotResult.
		JPushInterface.setAliasAndTags(_context, alias, set,this);
	}
	
	
	@Override
	public void gotResult(int errorCode, String alias, Set<String> tags) {
		switch (errorCode) {
		case 0:
			Log.i("JPush", "Set tag and alias success");
			break;
		case 6002:
			Log.i("JPush", "Failed to set alias and tags due to timeout. Try again after 60s.");
			// The retry reuses the alias and tags from the failed call and is skipped when there
			// is no network.
			if (NetworkUtils.isNetworkAvailable(_context)) {
				JPushInterface.setAliasAndTags(_context, alias, tags,this);
			} else {
				Log.i("JPush", "No network");
			}
			break;

		default:
			// Any code other than 0 or 6002 is only logged.
			Log.e("JPush", "Failed with errorCode = " + errorCode);
		}
		
	}

}
