/*
 * First step of password recovery: the user enters a phone number, the server is asked whether
 * that account exists, and if it does a six-digit code is generated here and the server is asked
 * to send it to that phone. Task 104 (account check) and task 105 (send code) run on
 * executorService, and both answer in getBackData, which starts 105 only after a 104 result of 1.
 * Failures re-enable the get-code button through setGetCodeEnabled. A successful send locks the
 * phone field and starts a countdown thread and its visible text.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class FindPassWordActivity extends BaseBussActivity {

	EditText phoneInput;
	EditText codeInput;
	/**
	 * True from creation until finish, which is the only place here that sets it to false.
	 */
	boolean active = true;
	TextView countdownText;

	private Button getCodeButton;
	private Button nextButton;

	/**
	 * Holds the most recently generated code; null until sendVerifyCode runs and replaced on each
	 * new send.
	 */
	Integer verifyCode;
	FindPassWordCountdownHandler passwordResetHelper;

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
		setContentView(R.layout.lbt_jz_activity_findpassword);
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
		getCodeButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("找回密码");
		passwordResetHelper = new FindPassWordCountdownHandler(this);
	}

	// 初始化界面布局
	@Override
	public void initView() {
		super.initView();
		phoneInput = (EditText) findViewById(R.id.lbt_jz_activity_findpassword_phone_input);
		codeInput = (EditText) findViewById(R.id.lbt_jz_activity_findpassword_code_input);
		countdownText = (TextView) findViewById(R.id.lbt_jz_activity_findpassword_countdown);
		getCodeButton = (Button) findViewById(R.id.lbt_jz_activity_findpassword_getcode_button);
		nextButton = (Button) findViewById(R.id.lbt_jz_activity_findpassword_next_button);
	}

	/**
	 * 检测账号是否存在
	 */
	 final void checkAccount() {
		Map<Object, Object> paramap = new HashMap<Object, Object>();
		// The number is trimmed before it is sent.
		paramap.put("loginName", phoneInput.getText().toString().trim());
		Task task = new Task(104, paramap);
		MessageDispatcher dispatcher = new MessageDispatcher(
				this.httpRequestUtil, task);
		Future f = executorService.submit(dispatcher);
		futures.add(f);
	}

	/**
	 * 发送验证码
	 * 
	 * @param phone
	 */
	private void sendVerifyCode(String phone) {
		// 六位验证码 100000 - 999999
		verifyCode = new SecureRandom().nextInt(900000) + 100000;
		// The same value kept in verifyCode goes into the request, next to the phone number.
		Map<Object, Object> paramap = new HashMap<Object, Object>();
		paramap.put("code", verifyCode);
		paramap.put("phone", phone);
		Task task = new Task(105, paramap);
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

		case 104:
			int pcat = (Integer) params[1];
			Map<?, ?> paraMap = (Map<?, ?>) params[2];
			switch (pcat) {
			case 10000:
				// Parsed as a double and then truncated, so both "1" and "1.0" give 1. A result of
				// 0 means no account, 1 goes on to send the code, and 2 means the user has no
				// order. Any other value shows nothing and leaves the button as it is.
				int result = (int) Double.parseDouble(paraMap.get("result")
						.toString());
				if (result == 0) {
					AppUtil.showShortToast(_context, "该账号不存在");
					setGetCodeEnabled(true);
				} else if (result == 1) {
					// Uses the phone number returned in the reply, not the text field.
					sendVerifyCode(paraMap.get("phone").toString());

				} else if (result == 2) {
					AppUtil.showShortToast(_context, "该用户没有订购");
					setGetCodeEnabled(true);
				}
				break;
			case 10001:
				AppUtil.showShortToast(_context, "加载数据失败，请重试！");
				setGetCodeEnabled(true);

				break;
			case 10002:
				AppUtil.showShortToast(_context, "暂无信息");
				setGetCodeEnabled(true);

				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				setGetCodeEnabled(true);

				break;
			// Result codes not listed above still re-enable the button so the user can retry.
			default:
				setGetCodeEnabled(true);
			}
			break;
		case 105:
			int scat = (Integer) params[1];
			switch (scat) {
			case 10000:
				// Locks the number so it matches the phone the code went to; a new countdown
				// thread is started for each successful send.
				phoneInput.setEnabled(false);
				AppUtil.showShortToast(_context, "验证码已发送到您手机");
				new FindPassWordCountdownThread(this).start();
				countdownText.setVisibility(View.VISIBLE);
				break;
			case 10001:
				AppUtil.showShortToast(_context, "验证码发送失败");
				setGetCodeEnabled(true);
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				setGetCodeEnabled(true);
				break;
			default:
				setGetCodeEnabled(true);

			}
			break;
		}
	}

	/**
	 * 设置获取验证码Button是否可用
	 * 
	 * @param enabled
	 */
	void setGetCodeEnabled(boolean enabled) {
		// true restores the theme background, white text and clicks; false switches to the
		// disabled background and gray text and ignores clicks, without calling setEnabled.
		if (enabled == true) {
			getCodeButton
					.setBackgroundResource(R.drawable.lbt_jz_bg_in_theme_btn);
			getCodeButton.setTextColor(getResources().getColor(R.color.white));
			getCodeButton.setClickable(true);
		} else {
			getCodeButton
					.setBackgroundResource(R.drawable.lbt_jz_bg_in_disable_btn);
			getCodeButton.setTextColor(getResources().getColor(
					R.color.lbt_jz_text_color_gray_input));
			getCodeButton.setClickable(false);
		}
	}

	/**
	 * Created as a field, before onCreate runs, and shared by both buttons in BindComponentEvent.
	 */
	private android.view.View.OnClickListener clickListener = new FindPassWordClickListener(
			this);

	@Override
	public void finish() {
		super.finish();
		active = false;
	}
}
