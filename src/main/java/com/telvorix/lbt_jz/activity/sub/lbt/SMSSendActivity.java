/*
 * Composes an SMS to a teacher, sends it, and can save its text as a favourite. initData reads
 * senderName, senderId and sendType from the launch extras; with a name it uses the given id
 * directly, otherwise it submits task 235 to fetch the recipient. The chosen teacher id is kept
 * under the single key teacherIds. The intent, the 235 reply or onFragmentEvent from the teacher
 * list write it, and sendSms reads it. sendSms (task 230) and collectSms (task 231) submit
 * requests on the shared executor. Every reply comes back through getBackData, which dismisses the
 * matching HUD and reports the outcome, and text picked in SMSCollectActivity returns through
 * doActivityResult.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.lbt.SMSTeacherFragment;
import com.telvorix.lbt_jz.activity.listener.TextCountWatcher;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.TeacherBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 短信发送界面
 * @ClassName: SMSSendActivity
 */
public class SMSSendActivity extends BaseBussActivity implements FragmentCallBack {
	private RelativeLayout teacherLayout;
	private LinearLayout teacherRow;
	TextView teacherName;
	private ImageView addContactButton;
	private ImageView pickContactButton;
	EditText contentEdit;
	private TextView wordCount;
	cn.gardario.b.a speechRecognizer;

	/**
	 * Holds at most one entry, key teacherIds, whose value is the selected id as a string; sendSms
	 * sends null when none was set.
	 */
	private Map<String, String> teacherIds = new HashMap<String, String>();
	String senderName = null;
	private Integer senderId = null;
	/**
	 * loadingHud exists only when a sender lookup is needed; sendingHud and collectingHud are
	 * created on first use and reused.
	 */
	private KProgressHUD loadingHud, sendingHud, collectingHud;
	private Integer sendType = null;
	/**
	 * Shared by all five views bound in BindComponentEvent.
	 */
	private View.OnClickListener clickListener = new SmsSendClickListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.ui_send_sms);
		setDisplayTitle(true);
		setCloseDataToast(false);
		_context = this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		teacherLayout = (RelativeLayout) findViewById(R.id.teacher_picker_layout);
		teacherName = (TextView) findViewById(R.id.teacherPickerName);
		wordCount = (TextView) findViewById(R.id.send_sms_word_count);
		contentEdit = (EditText) findViewById(R.id.send_sms_edit);
		// 字数监听
		contentEdit
				.addTextChangedListener(new TextCountWatcher(
						wordCount, contentEdit, "/500", 500));
		addContactButton = (ImageView) findViewById(R.id.inputAddButton);
		pickContactButton = (ImageView) findViewById(R.id.inputPickButton);
		teacherRow = (LinearLayout) findViewById(R.id.layout_teacher);
	}

	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();
		btnSure.setVisibility(View.VISIBLE);
		btnSure.setText("发送");
		// Without extras no sender field is set and no lookup runs, so teacherIds stays empty
		// until a teacher is picked.
		if (intent.getExtras() != null) {
			senderName = intent.getExtras().getString("senderName");
			senderId = intent.getExtras().getInt("senderId");
			sendType = intent.getExtras().getInt("sendType");
			if (!StringUtil.isEmpty(senderName)) {
				teacherName.setText(senderName);
				// senderId becomes the recipient id; getInt yields 0 when that extra is absent.
				teacherIds.put("teacherIds", senderId + "");
			} else {
				loadingHud = AppUtil.createLoadingHud(_context, "请稍候...");
				loadSender();
			}
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		teacherLayout.setOnClickListener(clickListener);
		teacherRow.setOnClickListener(clickListener);
		addContactButton.setOnClickListener(clickListener);
		pickContactButton.setOnClickListener(clickListener);
		btnSure.setOnClickListener(clickListener);
		
	}

	/**
	 * Task 235 asks for the recipient of the current student (iCurrStuId); the reply fills
	 * teacherName and teacherIds.
	 */
	private void loadSender() {
		if (loadingHud != null) {
			loadingHud.show();
		}
		Map<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		map.put("userId", loginUserBean.getiCurrStuId());
		Task task = new Task(235, map);
		MessageDispatcher taskRunnable = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(taskRunnable);
		futures.add(future);
	}

	/**
	 * Sends the edit text as typed along with the selected teacher id; ModuleId goes along only
	 * when non-empty and is cleared after a 10000 reply.
	 */
	public void sendSms() {
		if(sendingHud!=null){
			sendingHud.show();
		}else{
			sendingHud=AppUtil.createLoadingHud(_context,"短信发送中....");
			sendingHud.show();
		}
		Map<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		map.put("senderId", loginUserBean.getiCurrStuId());
		map.put("content", contentEdit.getText().toString());
		map.put("teacherIds", teacherIds.get("teacherIds"));
		if(!StringUtil.isEmpty(ModuleId)){map.put("ModuleId", ModuleId);}
		Task task = new Task(230, map);
		MessageDispatcher taskRunnable = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(taskRunnable);
		futures.add(future);

	}

	/**
	 * The content comes from the caller rather than being read from contentEdit here.
	 */
	public void collectSms(String content) {
		if(collectingHud!=null){
			collectingHud.show();
		}else{
			collectingHud=AppUtil.createLoadingHud(_context,"正在收藏中...");
			collectingHud.show();
		}
		Map<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		map.put("content", content);
		if(!StringUtil.isEmpty(ModuleId)){
			map.put("ModuleId", ModuleId);
		}
		Task task = new Task(231, map);
		MessageDispatcher taskRunnable = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(taskRunnable);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		int flag = (int) objs[0];
		// Set by branches that report through the dialog at the end; left null when a toast is
		// shown instead or the status has no branch.
		String toastMsg = null;
		switch (flag) {
			case 235:
				TeacherBean bean = null;
				loadingHud.dismiss();
				int statusCode2 = (int) objs[1];
				switch (statusCode2) {
					case 10000:
						if (objs[2] != null) {
							bean = (TeacherBean) objs[2];
							// getIsOrd() == 0 adds the 未订购 suffix to the name; the bean is also
							// kept as the view's tag.
							if (bean != null && bean.getIsOrd() == 0) {
								teacherName.setText(bean.getTeacherName() + "(未订购)");
							} else {
								teacherName.setText(bean.getTeacherName());
							}
							teacherName.setTag(bean);
							teacherIds.put("teacherIds", bean.getTeacherId() + "");
						}
						break;
					case 10001:
						AppUtil.showShortToast(_context, "获取发送人失败");
						break;
					case 10002:
						AppUtil.showShortToast(_context, "未获取到发送人");
						break;
					case 10003:
						AppUtil.showShortToast(_context, "获取发送人失败");
						break;
				}
				break;
			case 230:
				sendingHud.dismiss();
				int statusCode = (int) objs[1];
				switch (statusCode) {
					case 10000:
						ModuleId=null;
						toastMsg = "发送成功!";
						break;
					case 10006:
						// 10006 shows a toast directly, so toastMsg stays null and no dialog
						// follows.
						AppUtil.showShortToast(_context,"您输入的内容包含敏感词，请重新编辑后发送");
						break;
					case 10001:
						toastMsg = "发送失败!";
						break;
					case 10003:
						toastMsg = "发送接口响应失败";
						break;
				}
				break;
			case 231:
				collectingHud.dismiss();
				int statusCodeCollect = (int) objs[1];
				switch (statusCodeCollect) {
					case 10000:
						ModuleId=null;
						toastMsg = "收藏成功";
						break;
					case 10001:
						toastMsg = "收藏失败";
						break;
					case 10002:
						toastMsg = "该内容已收藏";
						break;
					case 10003:
						toastMsg = "收藏接口响应失败";
						break;
				}
				break;
		}
		// One confirm dialog covers both send and collect outcomes.
		if (!StringUtil.isEmpty(toastMsg)) {
			AppUtil.showConfirmDialog(_context, "提示", toastMsg, null, false,
					false);
		}
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
		switch (requestCode) {
		case 222:// 从收藏夹回来
			String smsCollectContent = extras != null ? (String) extras
					.getSerializable("smsCollectContent") : null;
			// With no extras the text is set to null, which a TextView shows as empty.
			contentEdit.setText(smsCollectContent);
			break;
		}

	}

	@Override
	public void onFragmentEvent(Object... objs) {
		int selectedTeacherId = (Integer) objs[0];
		String name = (String) objs[1];
		teacherName.setText(name);
		teacherIds.put("teacherIds", String.valueOf(selectedTeacherId));
		// Flips the menu's visibility, so the list closes after a pick made while it was shown.
		toggle();
	}

	/**
	 * Shows or hides the teacher list, which stands where the sliding menu was.
	 */
	@Override
	public void toggle() {
		View menu = findViewById(R.id.sms_teacher_menu);
		// The fragment is added only on the first toggle; later calls just flip the container's
		// visibility.
		if (getSupportFragmentManager().findFragmentById(R.id.sms_teacher_menu) == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.sms_teacher_menu,
					new SMSTeacherFragment(_context, R.layout.fragment_sms_teacher)).commit();
		}
		menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
