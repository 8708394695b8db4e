/*
 * Loads one camera's details once, when the screen opens. initData sends the request with the
 * cameraId extra. getBackData fills the name and opening-time labels from the first element of a
 * successful reply, or shows a failure toast. The play button's listener is given this activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.Button;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CCameraManageData;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.List;

/**
 * One class camera (task 8701 for the "cameraId" extra): its name and opening hours; 观看 plays its stream in the
 * live player.
 */
public class MonitorDetailActivity extends BaseBussActivity {
	private TextView nameText;
	private TextView timeText;
	Button playButton;
	/**
	 * Null until a successful 8701 reply arrives; only the first camera in that reply is kept.
	 */
	CCameraManageData camera;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_monitor_detail);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		nameText = (TextView) findViewById(R.id.monitor_detail_name);
		timeText = (TextView) findViewById(R.id.monitor_detail_time);
		playButton = (Button) findViewById(R.id.monitor_detail_play);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("看宝宝");
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		// If the extra is missing, 0 is sent as the camera id.
		params.put("cameraId", getIntent().getIntExtra("cameraId", 0));
		futures.add(executorService.submit(new MessageDispatcher(httpRequestUtil, new Task(8701, params))));
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		playButton.setOnClickListener(new MonitorPlayClickListener(this));
	}

	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		if ((Integer) objs[0] != 8701) {
			return;
		}
		// A failure code, a null payload or an empty list all end in the toast and leave camera
		// unchanged.
		if ((Integer) objs[1] == 10000 && objs[2] != null && !((List<?>) objs[2]).isEmpty()) {
			camera = (CCameraManageData) ((List<?>) objs[2]).get(0);
			nameText.setText(camera.getCameraName());
			timeText.setText("开放时间：" + camera.getOpenTime());
		} else {
			AppUtil.showShortToast(_context, "获取失败~");
		}
	}
}
