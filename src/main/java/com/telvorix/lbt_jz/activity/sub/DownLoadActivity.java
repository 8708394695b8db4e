/*
 * Shows the download manager screen with two collapsible groups: downloads in progress and
 * finished history. setCustomLayout starts the download service with type 2 and registers
 * DownLoadActivity$MyReceiver. The receiver adds, updates and removes download rows and refreshes
 * history as broadcasts arrive, and onDestroy unregisters it. History rows are the status 1
 * records in DownHistoryDao, reloaded by refreshHistoryList. DownLoadClickListener,
 * DownHistoryItemClickListener and the receiver read and write the package-private views and state
 * below.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.download.DownHistoryAdapter;
import com.telvorix.lbt_jz.activity.download.DownloadingAdapter;
import com.telvorix.lbt_jz.bean.download.DownHistoryBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.ScrollTextView;
import com.telvorix.lbt_jz.dao.DownHistoryDao;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class DownLoadActivity extends BaseBussActivity {

	private Button testButton;
	LinearLayout downloadEmptyView;
	LinearLayout historyEmptyView;
	TextView downloadCountText;
	TextView historyCountText;
	TextView clearHistoryButton;
	private ScrollTextView pathText;

	NoScrollListView downloadListView;
	NoScrollListView historyListView;
	ImageView downloadArrow;
	ImageView historyArrow;
	private RelativeLayout downloadToggle;
	private RelativeLayout historyToggle;

	DownloadingAdapter downloadAdapter;
	DownHistoryAdapter historyAdapter;
	Dialog confirmDialog;
	/**
	 * Both groups start expanded. The click listener flips these flags and collapses the other
	 * group whenever one header is tapped.
	 */
	boolean downloadCollapsed = false;
	boolean historyCollapsed = false;

	View.OnClickListener clickListener = new DownLoadClickListener(this);
	AdapterView.OnItemClickListener itemClickListener = new DownHistoryItemClickListener(this);

	DownHistoryDao downHistoryManager;
    private List<DownHistoryBean> historyList;

    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_download_manage);
        setDisplayTitle(true);
        setCloseDataToast(false);
        _context = this;
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);

        // The explicit package keeps this service intent inside the app.
        Intent intent = new Intent("com.telvorix.lbt_jz.service.IDownloadService").setPackage(getPackageName());
        intent.putExtra("type", 2);
        startService(intent);

        receiver = new DownLoadActivity$MyReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telvorix.lbt_jz.activity.sub.DownLoadActivity");
        // From API 33 on, the receiver is registered as not exported, so other apps cannot send to
        // it.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void initView() {
        super.initView();
        testButton = (Button) findViewById(R.id.bt_test);
        downloadToggle = (RelativeLayout) findViewById(R.id.download_toggle);
        historyToggle = (RelativeLayout) findViewById(R.id.history_toggle);
        downloadEmptyView = (LinearLayout) findViewById(R.id.download_empty_tip);
        historyEmptyView = (LinearLayout) findViewById(R.id.history_empty_tip);
        downloadCountText = (TextView) findViewById(R.id.download_count);
        historyCountText = (TextView) findViewById(R.id.history_count);
        clearHistoryButton = (TextView) findViewById(R.id.clear_btn);
        downloadListView = (NoScrollListView) findViewById(R.id.download_list);
        historyListView = (NoScrollListView) findViewById(R.id.history_list);
        pathText = (ScrollTextView) findViewById(R.id.tv_download_path);
        downloadArrow = (ImageView) findViewById(R.id.download_arrow);
        historyArrow = (ImageView) findViewById(R.id.history_arrow);
    }

    @Override
    public void initData() {
        super.initData();
        // pathText is looked up in initView, so this relies on initView having run first.
        pathText.setText("存储路径:" + Constants.PATH_DOWNLOAD);
        // The DAO must exist before refreshHistoryList below reads from it.
        downHistoryManager = new DownHistoryDao(_context);
        tvTitleName.setText("下载管理");
        refreshDownloadList();
        refreshHistoryList();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        testButton.setOnClickListener(clickListener);
        downloadToggle.setOnClickListener(clickListener);
        historyToggle.setOnClickListener(clickListener);
        clearHistoryButton.setOnClickListener(clickListener);
        historyListView.setOnItemClickListener(itemClickListener);
    }

    private void refreshDownloadList() {
		// 刷新下载列表
		downloadAdapter = new DownloadingAdapter(_context, null, R.layout.item_download);
		// The adapter is built with no item list, and rows are then added through the receiver's
		// type 6 broadcasts.
		downloadListView.setAdapter(downloadAdapter);

        downloadCountText.setText("(" + downloadAdapter.getCount() + ")");
	}
	// 刷新历史列表 
	final void refreshHistoryList(){
		// Called from initData and from the receiver's type 1 branch; each call rereads all status
		// 1 rows from storage.
		this.historyList = this.downHistoryManager.getDownloadsByStatus(1);
        historyCountText.setText("(" + historyList.size() + ")");
		// The adapter is built once and then refilled in place, so the list view keeps the same
		// adapter.
		if (historyAdapter == null) {
			historyAdapter = new DownHistoryAdapter(_context, historyList, R.layout.item_download_history, imageLoader, options, historyCountText, historyEmptyView);
			historyListView.setAdapter(historyAdapter);
		} else {
			historyAdapter.clear();
			historyAdapter.addAll(historyList);
		}
		// The clear button is clickable only while history has rows; an empty list shows the empty
		// tip instead.
		if (StringUtil.isEmpty(historyList)) {
			historyEmptyView.setVisibility(View.VISIBLE);
			clearHistoryButton.setClickable(false);
		} else {
			historyEmptyView.setVisibility(View.GONE);
			clearHistoryButton.setClickable(true);
		}

	}
	private DownLoadActivity$MyReceiver receiver;
	@Override
	protected void onDestroy() {
		// Pairs with the registration done in setCustomLayout.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
