/*
 * One unpaged request drives the screen: initData turns load-more off and sends the camera request
 * for the current student, and refresh repeats it. getBackData keeps the returned cameras and
 * shows their names through a plain ArrayAdapter, so row order matches the list used on click. A
 * failed or empty reply shows the refresh prompt instead.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CCameraManageData;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 监控
 *
 * Lists the cameras of the child's class (task 8700). A tap opens the camera in MonitorDetailActivity.
 */
public class MonitorActivity extends BaseBussListActivity {
	/**
	 * Null until the first non-empty reply, and replaced on each successful refresh.
	 */
	List<CCameraManageData> cameras;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this._context = this;
		this.setDisplayTitle(true);
		this.setSlidingMenu(-1, false);
		this.setActionBarVisible(false);
	}

	@Override
	public void initData() {
		super.initData();
		this.setLoadMoreEnabled(false);
		loadMonitorList();
	}

	@Override
	protected void refresh() {
		super.refresh();
		loadMonitorList();
	}

	public void loadMonitorList() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("studentid", loginUserBean.getiCurrStuId());
		futures.add(executorService.submit(new MessageDispatcher(httpRequestUtil, new Task(8700, params))));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		if ((Integer) objs[0] != 8700) {
			return;
		}
		int code = (Integer) objs[1];
		if (code == 10000 && objs[2] != null && !((List<?>) objs[2]).isEmpty()) {
			this.closeDataToast();
			cameras = (List<CCameraManageData>) objs[2];
			List<String> names = new ArrayList<String>();
			for (CCameraManageData camera : cameras) {
				names.add(camera.getCameraName());
			}
			listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		} else {
			// Success with an empty or null list is reported as 10002, the empty-data code; other
			// codes pass through unchanged, e.g. 10003 stays 10003.
			this.showRefreshButton(code == 10000 ? 10002 : code);
		}
		// Called for every 8700 reply so the refresh indicator stops.
		this.finishRefresh();
	}

	@Override
	protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onListItemClick(parent, view, position, id);
		// List positions are one ahead of the cameras: position 1 is camera 0.
		Intent intent = new Intent(_context, MonitorDetailActivity.class);
		intent.putExtra("cameraId", cameras.get(position - 1).getCameraId());
		startActivity(intent);
	}
}
