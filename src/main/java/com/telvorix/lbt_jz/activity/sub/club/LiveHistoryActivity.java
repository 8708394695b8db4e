/*
 * Shows a paged list of past live broadcasts and plays the one tapped. initData, onRefresh and
 * refresh set page to 0, and onLoadMore advances it; each then sends task 8804 for ten rows
 * through the shared executor. The reply arrives asynchronously in getBackData, which passes the
 * rows to showLiveList or, on failure, steps page back so the same page is asked for again.
 * showLiveList replaces the rows on page 0, appends them on later pages, and leaves load-more on
 * only after a full page of ten.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.MobileLiveAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.MobileLive;
import com.telvorix.lbt_jz.component.player.DemoPlayer;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 类名：历史直播记录
 */
public class LiveHistoryActivity extends BaseBussListActivity {
    private MobileLiveAdapter adapter;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setDisplayTitle(true);
        _context = this;
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
        setActivityName(_context);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        super.tvTitleName.setText("童忆直播历史记录");
        super.btnSearch.setVisibility(View.GONE);
        requestLiveHistory();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page is zero-based, so after a refresh the first load-more requests page 1.
        page = page + 1;
        requestLiveHistory();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 0;
        requestLiveHistory();
    }

    @Override
    protected void refresh() {
        super.refresh();
        page = 0;
        requestLiveHistory();
    }

    /**
     * 编码：8804
     * 描述：获取直播历史记录
     */
    public void requestLiveHistory() {
        HashMap<Object, Object> entity = new HashMap<>();
        entity.put("loginName", loginUserBean.getvLoginNo());
        entity.put("passWord", loginUserBean.getvLoginPwd());
        entity.put("userId", loginUserBean.getiCurrStuId());
        entity.put("page", page);
        // Must match the size test in showLiveList: only a reply of ten or more rows keeps
        // load-more enabled.
        entity.put("limit", 10);
        Task task = new Task(8804, entity);
        MessageDispatcher messageDispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future<?> future = executorService.submit(messageDispatcher);
        futures.add(future);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getBackData(Object... objects) {
        super.getBackData(objects);
        int backCode = (Integer) objects[0];
        int backResp = (Integer) objects[1];
        switch (backCode) {
            case 8804:

                switch (backResp) {
                    // 请求接口成功，数据获取成功
                    case 10000:
                        if (objects[2] != null) {
                            showLiveList((List<MobileLive>) objects[2]);
                        } else {
                            showLiveList(null);
                        }
                        break;
                    //请求接口失败，数据获取失败
                    case 10001:
                        // Undoes onLoadMore's increment so the next load-more asks for the failed
                        // page again; e.g. a failed page 3 leaves page at 2. Page 0 stays 0.
                        if (page > 0) page = page - 1;
                        showRefreshButton(10001);
                        break;
                    //请求接口成功，但没数据（空）
                    case 10002:
                        showLiveList(null);
                        break;
                    //请求接口失败，直接提示网络出错信息
                    case 10003:
                        if (page > 0) page = page - 1;
                        showRefreshButton(10003);
                        break;
                    default:
                        break;
                }
                // Runs for every 8804 reply, whatever the response code, so the refresh or
                // load-more indicator stops.
                this.finishRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * On page 0 a non-empty list replaces the contents, or creates the adapter on first use, while
     * an empty or null list shows the empty state (10002). On later pages rows are appended, and a
     * short or empty page shows an all-loaded toast and disables load-more. Example: page 1
     * returning 4 rows appends them, toasts and stops paging; returning 10 rows appends them and
     * keeps load-more on.
     */
    public void showLiveList(List<MobileLive> list) {
        if (page == 0) {
            if (list != null && list.size() > 0) {
                closeDataToast();
                if (adapter == null) {
                    adapter = new MobileLiveAdapter(_context, list, R.layout.live_item_view);
                    listView.setAdapter(adapter);
                } else {
                    adapter.clear();
                    adapter.addAll(list);
                }
                if (list.size() >= 10) {
                    this.setLoadMoreEnabled(true);
                } else {
                    this.setLoadMoreEnabled(false);
                }
            } else {
                showRefreshButton(10002);
            }
        } else {
            if (list != null && list.size() > 0) {
                if (list.size() >= 10) {
                    this.setLoadMoreEnabled(true);
                } else {
                    AppUtil.showShortToast(_context, "数据加载完毕");
                    this.setLoadMoreEnabled(false);
                }
                adapter.addAll(list);
            } else {
                AppUtil.showShortToast(_context, "数据加载完毕");
                this.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);
        // The list reports positions one ahead of the adapter, so position 1 maps to adapter item
        // 0.
        MobileLive bean = (MobileLive) adapter.getItem(position - 1);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(_context, VideoPlayingActivity.class);
        bundle.putString("TITLE", StringUtil.isEmpty(bean.getLiveName()) ? "" : bean.getLiveName());
        bundle.putString("PATH", StringUtil.isEmpty(bean.getUrl()) ? "" : bean.getUrl());
        bundle.putBoolean("isSeekBar", true);
        intent.putExtras(bundle);
        // setClass replaces the component given to the constructor, so the activity started is
        // DemoPlayer, not VideoPlayingActivity; the TITLE, PATH and isSeekBar extras go with it.
        intent.setClass(LiveHistoryActivity.this, DemoPlayer.class);
        startActivity(intent);
    }

}
