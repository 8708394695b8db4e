/*
 * Second step of password recovery. It reads the phone number passed in the starting intent under
 * "phone" and, from the submit button's listener, sends it with the new password as task 106. The
 * reply arrives in getBackData, which dismisses the loading hud created in initData. The screen
 * closes only when the result field equals "success"; every other outcome shows a toast and leaves
 * the form open.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class FindPassWord_UpdateActivity extends BaseBussActivity {
	KProgressHUD progressHud;
	EditText passwordInput;
	private String phone;
	private Button submitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base class already sees it during its own setup.
		isApplication = true;
		super.onCreate(savedInstanceState);
	}

	/**
	 * 设置自定义布局
	 */
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setDisplayTitle(true);
		setCloseDataToast(false);
		setContentView(R.layout.lbt_jz_activity_findpassword_update);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	/**
	 * 事件绑定
	 */
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		submitButton.setOnClickListener(clickListener);
	}

	/**
	 * 初始化数据 参数
	 */
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("找回密码");
		progressHud = AppUtil.createLoadingHud(_context,
				"数据加载中...");
		// If the extra is missing, phone stays null and is sent as null in task 106.
		if (getIntent() != null) {
			phone = getIntent().getStringExtra("phone");
		}
	}

	// 初始化界面布局
	@Override
	public void initView() {
		super.initView();
		passwordInput = (EditText) findViewById(R.id.lbt_jz_activity_findpassword_update_password_input);
		submitButton = (Button) findViewById(R.id.lbt_jz_activity_findpassword_update_submit);
	}

	/**
	 * 更新密码
	 */
	final void submitNewPassword() {
		Map<Object, Object> paramap = new HashMap<Object, Object>();
		// The password is sent exactly as typed, with no trimming.
		paramap.put("passWord", passwordInput.getText().toString());
		paramap.put("phone", phone);
		Task task = new Task(106, paramap);
		MessageDispatcher dispatcher = new MessageDispatcher(
				this.httpRequestUtil, task);
		Future f = executorService.submit(dispatcher);
		futures.add(f);
	}

	/**
	 * 得到网络数据
	 */
	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		int id = (Integer) params[0];
		switch (id) {
		case 106: {
			int pcat = (Integer) params[1];
			@SuppressWarnings("unchecked")
			Map<String, String> paraMap = (Map<String, String>) params[2];
			// Dismissed before the code is checked, so the hud closes on every 106 reply,
			// including codes not listed below.
			progressHud.dismiss();
			switch (pcat) {
			case 10000:
				// Only an exact "success" closes the screen; any other result text counts as a
				// failure.
				if (paraMap.get("result").toString().equals("success")) {
					AppUtil.showShortToast(_context, "修改成功");
					this.finish();
				} else {
					AppUtil.showShortToast(_context, "修改失败");
				}
				break;
			case 10001:
				AppUtil.showShortToast(_context, "加载数据失败，请重试！");
				break;
			case 10002:
				AppUtil.showShortToast(_context, "暂无信息");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;
			}
			break;
		}
		}
	}

	/**
	 * Created as a field during construction and attached to the submit button in
	 * BindComponentEvent.
	 */
	private android.view.View.OnClickListener clickListener = new UpdatePasswordClickListener(
			this);

}
