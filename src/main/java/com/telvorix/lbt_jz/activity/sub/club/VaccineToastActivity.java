/*
 * Shows the vaccine reminder setting for the current student. initData fills the offered values
 * 24, 48 and 72, shows a loading indicator and calls requestWarnTime, which submits a task with
 * code 8203 to the shared executor. getBackData handles code 8203 by passing the list to
 * showWarnTime and dismissing the indicator. showWarnTime sets the switch, the row's visibility
 * and its text from the first bean's warn time, and only then attaches the checked-change
 * listener.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.component.switchbutton.SwitchButton;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;

public class VaccineToastActivity extends BaseBussActivity{
	
	SwitchButton reminderSwitch;
	RelativeLayout reminderLayout;
	TextView reminderText;
	
	KProgressHUD progressHUD ;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_vaccine_toast);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false,
				null);
		setActionBarVisible(false);

	}

	@Override
	public void initView() {
		super.initView();	
		
		reminderText = (TextView)findViewById(R.id.reminder_text);
		reminderLayout = (RelativeLayout)findViewById(R.id.auto_toast_layout);
		reminderSwitch = (SwitchButton)findViewById(R.id.reminder_switch);
		
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("提醒设置");
		
		warnTimeRunnable = new VaccineToastHandler(this);
		
		// Added in this order, so index 0 holds 24, index 1 holds 48 and index 2 holds 72.
		warnTimeOptions.add(24);
		warnTimeOptions.add(48);
		warnTimeOptions.add(72);
		progressHUD = AppUtil.createLoadingHud(_context, "请稍候...");
		progressHUD.show();
		requestWarnTime();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		
		reminderLayout.setOnClickListener(clickListener);
	}

	/**
	 * Stays null until a response arrives, and stays null when the first bean carries no warn
	 * time, which hides the reminder row.
	 */
	Integer warnTime = null;
	ArrayList<Integer> warnTimeOptions = new ArrayList<Integer>();

	
	private View.OnClickListener clickListener = new VaccineToastClickListener(this);
	CompoundButton.OnCheckedChangeListener checkedListener = new VaccineToastCheckedListener(this);
	
	/**
	 * Sends the login name, password and current student id under task code 8203. The returned
	 * future is kept in futures alongside the other tasks this activity submits.
	 */
	public void requestWarnTime() {
		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("loginName", loginUserBean.getvLoginNo());
		param.put("passWord", loginUserBean.getvLoginPwd());
		param.put("userId", loginUserBean.getiCurrStuId());
		Task task = new Task(8203, param);
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		Future future = executorService
				.submit(dispatcher);
		futures.add(future);
	}
	
	@Override
	public void getBackData(Object... params) {

		super.getBackData(params);

		int method = (Integer) params[0];
		int status = (Integer) params[1];

		switch (method) {
		case 8203:
			ArrayList<CVaccineBean> list = null;
			if (params[2] != null) {
				list = (ArrayList<CVaccineBean>) params[2];
			}
			// Every 8203 status reaches progressHUD.dismiss(), but only 10000 and 10002 update the view.
			switch (status) {
			case 10000:
				showWarnTime(list);
				progressHUD.dismiss();
				return;
			case 10002:
				showWarnTime(list);
				progressHUD.dismiss();
				return;
			default:
				progressHUD.dismiss();
				return;
			}
		default:
			break;
		}

		// Reached only for methods other than 8203, because every 8203 branch returns first.
		progressHUD.dismiss();
	}
	
	VaccineToastHandler warnTimeRunnable;

	public void showWarnTime(ArrayList<CVaccineBean> list){
		// A null or empty list leaves the switch and the row as they were; the method then only
		// attaches the listener.
		if (list != null && !list.isEmpty()) {
			warnTime = list.get(0).getWarnTime();
			if (warnTime == null) {
				reminderSwitch.setChecked(false);
				reminderLayout.setVisibility(View.GONE);
			} else {
				reminderLayout.setVisibility(View.VISIBLE);
				reminderSwitch.setChecked(true);
				// Unboxes warnTime. Values 24, 48 and 72 show one, two and three days, and any
				// other value also shows one day.
				switch (warnTime) {
				case 24:
					reminderText.setText("一天");
					break;
				case 48:
					reminderText.setText("两天");
					break;
				case 72:
					reminderText.setText("三天");
					break;

				default:
					reminderText.setText("一天");
					break;
				}
			}
		}

		// Attached after the state above is set, so the setChecked calls in this method reach the
		// listener only on a later call, once it is already attached.
		reminderSwitch.setOnCheckedChangeListener(checkedListener);
	}
	
	
}
