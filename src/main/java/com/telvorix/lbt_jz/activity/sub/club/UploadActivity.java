/*
 * Lists locally stored upload records and starts uploading the ones still waiting. initData reads
 * two limits from shared preferences and the storage limit from the student's rule, then loads the
 * record map from UploadDao. It shows either the list or the empty view and queues each record
 * whose task state is 0. Uploads run one at a time as UploadThread tasks on a single-thread
 * executor. uploadRecord queues one record later, and reloadRecords, updateItemStatus and
 * getUploadHandler are public entry points for use from outside.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.DynamicRecordAdapter;
import com.telvorix.lbt_jz.activity.adapter2.DynamicRecordHolder;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.task.UploadThread;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.SpUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadActivity extends BaseBussActivity{

	private KProgressHUD progressHud;
	ListView listView;
	private LinearLayout emptyView;
	DynamicRecordAdapter adapter;
	/**
	 * Maps each record to its task list. LinkedHashMap keeps the order returned by queryDynamics,
	 * so records are queued in that order.
	 */
	private LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> pendingRecords;
	
	private UploadDao recordManager;
	private UploadHandler2 uploadHandler;
	
	private RuleBean rule;
	/**
	 * Stays -1 when there is no rule, no rule map, an unrecognised rule type or no entry under the
	 * chosen key.
	 */
	private int storageLimit = -1;
	private int mybabyLimit;
	private int eduunitLimit;
	
	/**
	 * Static and volatile, so the latest value written here is shared by all instances and visible
	 * across threads. It is set from the database's unfinished count.
	 */
	public static volatile int uploadingCount = 0;
	private ExecutorService excutor = Executors.newSingleThreadExecutor();
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_upload);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initData() {
		super.initData();
		
		initDisplayOptions();
		mybabyLimit = SpUtil.getInt2(_context, "mybaby");
		eduunitLimit = SpUtil.getInt2(_context, "eduunit");
		
		rule = ((MainApplication) _context.getApplication()).getRules(iCurrStuId);
		if (rule != null) {
			int ruleType = rule.getRuleType();
			Map<String, Integer> ruleMap = rule.getRules();
			if (ruleMap != null) {
				Integer limit = null;
				// Types 1, 2 and 3 each read their own key, and any other type leaves limit null.
				// For example, type 2 with TYCZ_ADVANCED_STORANGE mapped to 500 sets storageLimit
				// to 500.
				switch (ruleType) {
				case 1:
					limit = ruleMap.get("TYCZ_BASE_STORANGE");
					break;
				case 2:
					limit = ruleMap.get("TYCZ_ADVANCED_STORANGE");
					break;
				case 3:
					limit = ruleMap.get("LBT_STORANGE");
					break;

				default:
					break;
				}
				if (limit != null) {
					storageLimit = limit;
				}
			}
		}
		tvTitleName.setText("上传记录");
		
		uploadHandler = new UploadHandler2(this);
		recordManager = new UploadDao(_context);
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		pendingRecords = recordManager.queryDynamics();
		if(pendingRecords == null || pendingRecords.isEmpty()){
			emptyView.setVisibility(LinearLayout.VISIBLE);
		}else{
			// The adapter is created only when records exist; otherwise listView is left without
			// an adapter.
			adapter = new DynamicRecordAdapter(_context, pendingRecords, 
					R.layout.item_record, options, iCurrStuId);
			listView.setAdapter(adapter);
		}
		
		uploadingCount = recordManager.countUnfinished(iCurrStuId);
		uploadPendingRecords();
		progressHud.dismiss();
	}
	
	private void uploadPendingRecords(){
		for(DynamicRecordBean dbean : pendingRecords.keySet()){
			// 0：待上传，3：上传中
			if(dbean.getTask() == 0){
				UploadThread uploadTask= new UploadThread(_context, httpRequestUtil, loginUserBean, dbean, 
						pendingRecords.get(dbean),
						storageLimit, mybabyLimit, eduunitLimit);
				excutor.execute(uploadTask);
				recordManager.updateDynamicFlag(3, dbean.getId());
			}
		}
	}

	@Override
	public void initView() {
		super.initView();
		listView = (ListView) findViewById(R.id.list);
		emptyView = (LinearLayout) findViewById(R.id.empty_wrapper);
	}
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}
	
	protected void initDisplayOptions() {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	/**
	 * Replaces the map and shows the empty view when nothing is left, but leaves the adapter
	 * untouched.
	 */
	public void reloadRecords(){
		pendingRecords = recordManager.queryDynamics();
		if(pendingRecords == null || pendingRecords.isEmpty()){
			emptyView.setVisibility(LinearLayout.VISIBLE);
		}
	}
	
	/**
	 * Queues one record whatever its current state, marks it 3 and refreshes uploadingCount. dbean
	 * must be a key of pendingRecords, or its task list comes back null.
	 */
	public void uploadRecord(DynamicRecordBean dbean){
		UploadThread uploadTask = new UploadThread(_context, httpRequestUtil, loginUserBean, 
				dbean, pendingRecords.get(dbean),
				storageLimit, mybabyLimit, eduunitLimit);
		excutor.execute(uploadTask);
		recordManager.updateDynamicFlag(3, dbean.getId());
		uploadingCount = recordManager.countUnfinished(iCurrStuId);
	}
	
	public void updateItemStatus(int itemIndex){
		// Converts an adapter position to a child index by subtracting the first visible position:
		// itemIndex 7 with firstVis 5 gives child 2. Rows scrolled off screen have no child view
		// and are skipped.
		int firstVis = listView.getFirstVisiblePosition();
		View itemView = listView.getChildAt(itemIndex - firstVis);
		if(itemIndex - firstVis < 0 || itemView == null){
			return;
		}
		DynamicRecordHolder holder = (DynamicRecordHolder) itemView.getTag();
		holder.statusText.setText("上传中");
		holder.retryView.setVisibility(View.GONE);
		holder.deleteView.setVisibility(View.GONE);
	}
	
	public UploadHandler2 getUploadHandler() {
		return uploadHandler;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shutdown stops new tasks from being accepted but lets queued and running uploads finish.
		excutor.shutdown();
	}
}
