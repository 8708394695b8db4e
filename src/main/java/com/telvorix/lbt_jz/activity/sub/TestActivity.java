/*
 * A test screen reached from the download manager's test button. It lists five fixed download
 * tasks through DownTaskAdapter and hands item clicks to DownTaskItemClickListener.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.widget.AdapterView;
import android.widget.ListView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.download.DownTaskAdapter;
import com.telvorix.lbt_jz.bean.download.DownTask;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseBussActivity 
{
	private ListView taskListView;
	
	private DownTaskAdapter taskAdapter;
	private List<DownTask> tasks;
	
	/**
	 * Created with the activity, so it already exists when BindComponentEvent attaches it.
	 */
	AdapterView.OnItemClickListener itemClickListener = new DownTaskItemClickListener(this);
	
	@Override
	public void setCustomLayout() 
	{
		super.setCustomLayout();
		
		setContentView(R.layout.activity_testdown);
		setDisplayTitle(true);
		setCloseDataToast(false);
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() 
	{
		super.initView();
		taskListView = (ListView) findViewById(R.id.task_list);
	}
	@Override
	public void initData() 
	{
		super.initData();
		
		tvTitleName.setText("测试下载列表");
		
		// The task list is rebuilt on every initData call. Each task gets a display name, a null
		// second argument and a remote URL.
		tasks = new ArrayList<DownTask>();
		DownTask t1 = new DownTask("图片1.jpg", null, "http://www.gzevergrandefc.com/UploadFile/photos/2013-06/fbb77294-6041-41ac-befa-37e237bd41f2.jpg");
		DownTask t2 = new DownTask("视频1.mp4", null, "http://media.example/1.MP4");
		DownTask t3 = new DownTask("视频2.mp4", null, "http://media.example/2.MP4");
		DownTask t4 = new DownTask("视频3.mp4", null, "http://media.example/3.MP4");
		DownTask t5 = new DownTask("angrybirdsspace.apk", null, "http://img.yingyonghui.com/apk/16457/com.rovio.angrybirdsspace.ads.1332528395706.apk");
		tasks.add(t1);
		tasks.add(t2);
		tasks.add(t3);
		tasks.add(t4);
		tasks.add(t5);
		taskAdapter = new DownTaskAdapter(_context, tasks, R.layout.item_downtask);
		// taskListView is looked up in initView, so this relies on initView having run first.
		taskListView.setAdapter(taskAdapter);
	}
	
	@Override
	public void BindComponentEvent() 
	{
		super.BindComponentEvent();
		taskListView.setOnItemClickListener(itemClickListener);
	}

}
