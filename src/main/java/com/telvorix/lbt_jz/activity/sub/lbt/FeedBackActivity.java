/*
 * Screen where the logged-in user writes feedback, optionally picks a module, and sends it to the
 * server. The base activity's hooks set the layout, find the views, load the current student's
 * modules from AuthDao into a single-choice adapter, and attach listeners. submitFeedback packs
 * account, device and form values into task 1501 and runs it on executorService. The reply comes
 * back through getBackData, which on code 10000 clears the form and the chosen module so the next
 * submission starts empty.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.listener.TextCountWatcher;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class FeedBackActivity extends BaseBussActivity {
	cn.gardario.b.a voiceHelper;
	private TextView countText;
	KProgressHUD progressHud;

	EditText contentInput;
	EditText emailInput;
	TextView moduleText;

	private RelativeLayout moduleLayout;
	private ImageView moduleArrow;
	private List<ModuleBean> modules;

	/**
	 * Both stay null until set elsewhere; getBackData resets them to null after a successful
	 * submission, and submitFeedback sends moduleId even when it is null.
	 */
	String moduleId = null;
	String moduleName = null;
	private ModuleAdapter moduleAdapter;
	private AuthDao moduleDao;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.lbt_jz_activity_feedback);
		setDisplayTitle(true);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	/**
	 * 初始化界面
	 */
	@Override
	public void initView() {
		super.initView();
		emailInput = (EditText) findViewById(R.id.lbt_jz_activity_feedback_email_input);
		contentInput = (EditText) findViewById(R.id.lbt_jz_activity_feedback_content_input);
		countText = (TextView) findViewById(R.id.lbt_jz_activity_feedback_count_input);
		moduleLayout = (RelativeLayout) findViewById(R.id.lbt_jz_activity_feedback_module_layout);
		moduleText = (TextView) findViewById(R.id.lbt_jz_activity_feedback_module_text);
		moduleArrow = (ImageView) findViewById(R.id.lbt_jz_activity_feedback_module_arrow);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("反馈建议");
		btnSure.setVisibility(View.VISIBLE);
		closeDataToast();
		moduleDao = new AuthDao(_context);
		// Modules are read once here for the current student, with 1 passed as is, and handed to
		// the adapter that showModuleDialog reuses.
		modules = moduleDao.queryModulesByStuId(loginUserBean.getiCurrStuId(), 1);
		moduleAdapter = new ModuleAdapter(this, _context, modules, R.layout.lbt_jz_item_single_choice2);
	}

	/**
	 * 事件绑定
	 */
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		// A separate FeedBackClickListener is built for each of the three clickable views; the
		// text watcher is given the count view, the input, the suffix "/180" and the limit 180.
		btnSure.setOnClickListener(new FeedBackClickListener(this));
		contentInput.addTextChangedListener(new TextCountWatcher(countText, contentInput,
				"/180", 180));
		moduleLayout.setOnClickListener(new FeedBackClickListener(this));
		moduleArrow.setOnClickListener(new FeedBackClickListener(this));
	}

	/**
	 * 得到网络数据
	 */
	@Override
	public void getBackData(Object... parames) {
		super.getBackData(parames);
		// params[0] is the task id (1501 from submitFeedback) and params[1] the result code; other
		// ids are left to the base class.
		int mothedId = (Integer) parames[0];
		switch (mothedId) {
		case 1501:
			// Dismissed before the result code is checked, so the hud closes on success and
			// failure alike.
			progressHud.dismiss();
			switch ((Integer) parames[1]) {
			case 10000:
				AppUtil.showShortToast(_context, "反馈成功");
				emailInput.setText("");
				contentInput.setText("");
				moduleText.setText("");
				moduleId = null;
				moduleName = null;

				break;
			case 10001:
				AppUtil.showShortToast(_context, "反馈失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "接口响应失败");
				break;

			}
			break;
		}

	}

	/**
	 * 反馈信息
	 */
	public void submitFeedback() {
		Map<Object, Object> feedbackMap = new HashMap<Object, Object>();
		feedbackMap.put("loginName", loginUserBean.getvLoginNo());
		feedbackMap.put("passWord", loginUserBean.getvLoginPwd());
		// Only the phone model lookup is guarded: if it throws, the key is left out of the map and
		// the request still goes out.
		try {
			feedbackMap.put("phoneModel", DeviceUtil.getPhoneModel());
		} catch (Exception e) {
			e.printStackTrace();
		}
		feedbackMap.put("osVersion", DeviceUtil.getSystemVersion());
		feedbackMap.put("appVersion", DeviceUtil.getAppVersion(_context));
		feedbackMap.put("content", contentInput.getText().toString());
		feedbackMap.put("email", emailInput.getText().toString());
		feedbackMap.put("moduleId", moduleId);
		Task feedbackTask = new Task(1501, feedbackMap);
		MessageDispatcher messageDispatcher = new MessageDispatcher(
				httpRequestUtil, feedbackTask);
		// The future is kept in futures with the screen's other pending requests.
		Future fu = executorService.submit(messageDispatcher);
		futures.add(fu);
	}

	/**
	 * 显示模块选择对话框
	 */
	public void showModuleDialog() {
		// Reuses the adapter built in initData; item clicks go to a ModuleItemClickListener bound
		// to this activity.
		AppUtil.showAdapterListDialog(_context, "选择模块", this.moduleAdapter,
				new ModuleItemClickListener(this), true);
	}

}
