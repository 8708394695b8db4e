/*
 * Lists pinyin learning videos in a pull-to-refresh list, ten per page, filtered by which of six
 * tabs is selected. requestVideoList builds a parameter map from page, tabIndex, age and the
 * logged-in user, and submits it as a Task on the shared executor. The reply arrives in
 * getBackData as an array of request code, status and video list. showVideos replaces the rows
 * when page is 0 and appends them otherwise, so onRefresh and refresh reset page before requesting
 * while onLoadMore increments it first. stopListRefresh runs after every handled reply to end the
 * list's pull indicators.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ParentingVideoCardAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class ChildrenFairylandPinyinActivity extends BaseBussActivity implements PullRefreshListener {

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_children_fairy_pinyin);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(true);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    private LinearLayout layoutTab1, layoutTab2, layoutTab3, layoutTab4, layoutTab5, layoutTab6;
    private XListView listView;

    @Override
    public void initView() {
        super.initView();

        layoutTab1 = (LinearLayout) findViewById(R.id.layoutTab1);
        layoutTab2 = (LinearLayout) findViewById(R.id.layoutTab2);
        layoutTab3 = (LinearLayout) findViewById(R.id.layoutTab3);
        layoutTab4 = (LinearLayout) findViewById(R.id.layoutTab4);
        layoutTab5 = (LinearLayout) findViewById(R.id.layoutTab5);
        layoutTab6 = (LinearLayout) findViewById(R.id.layoutTab6);
        listView = (XListView) findViewById(R.id.listView);
    }

    @Override
    public void initData() {
        super.initData();

        tvTitleName.setText("学拼音");

        requestVideoList();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        listView.setPullRefreshListener(this);

        layoutTab1.setOnClickListener(tabClickListener);
        layoutTab2.setOnClickListener(tabClickListener);
        layoutTab3.setOnClickListener(tabClickListener);
        layoutTab4.setOnClickListener(tabClickListener);
        layoutTab5.setOnClickListener(tabClickListener);
        layoutTab6.setOnClickListener(tabClickListener);

        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Index of the selected tab; it is read only inside requestVideoList, so a change has no
     * effect until the next request is built.
     */
    int tabIndex;

    private View.OnClickListener tabClickListener = new PinyinTabClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new PinyinItemClickListener(this);

    /**
     * Age filter, sent only while tabIndex is 0; a null value is put into the map as it is.
     */
    String age;

    private void requestVideoList() {
        // the selected tab decides the request code and the filter parameters
        int requestCode = 6012;
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("upVideoId", 0);
        params.put("page", page);
        // The limit of 10 is the page size that showVideos compares against to decide whether
        // another page may exist.
        params.put("limit", 10);
        params.put("loginName", loginUserBean.getvLoginNo());
        params.put("passWord", loginUserBean.getvLoginPwd());

        params.put("type", "74");

        // Example: tabIndex 0 sends code 6012 with age, 1 sends 6013, 3 keeps 6012 and sorts by
        // playCount, and 2, 4, 5 or any other value add userId and send 6014.
        if (tabIndex == 0) {
            params.put("age", age);
        } else if (tabIndex == 1) {
            requestCode = 6013;
        } else if (tabIndex == 3) {
            params.put("sortFiled", "playCount");
        } else {
            params.put("userId", loginUserBean.getiCurrStuId());
            requestCode = 6014;
        }

        // The reply for each of the three codes is handled in getBackData, not read from the
        // Future kept here.
        Task task = new Task(requestCode, params);
        MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future<?> future = executorService.submit(dispatcher);
        futures.add(future);
    }

    private List<C_ParentingVideoBean> videoList;

    @Override
    public void getBackData(Object... result) {
        super.getBackData(result);
        // result[0] is the request code, result[1] the status and result[2] the video list; the
        // three codes are handled the same way.
        int whatAction = (Integer) result[0];
        switch (whatAction) {
            case 6012:
            case 6013:
            case 6014:
                closeDataToast();
                int statuCode = (Integer) result[1];
                videoList = (List<C_ParentingVideoBean>) result[2];

                switch (statuCode) {
                    case 10000:
                        showVideos(videoList);
                        break;

                    // On 10001 or 10003 the page counter steps back so a later load-more asks for
                    // the same page again: page 2 fails, page becomes 1, and the next onLoadMore
                    // requests 2 again. It never drops below 0.
                    case 10001:
                        if (page > 0) {
                            page--;
                        }
                        showRefreshButton(10001);
                        break;

                    case 10002:
                        showVideos(videoList);
                        break;

                    case 10003:
                        if (page > 0) {
                            page--;
                        }
                        showRefreshButton(10003);
                        break;

                    default:
                        break;
                }
                // Runs for every status, unhandled ones included, so the refresh and load-more
                // indicators always stop.
                stopListRefresh();
                break;
        }
    }


    ParentingVideoCardAdapter adapter;

    /**
     * With page 0 the adapter is created on first use, or cleared and refilled; on later pages the
     * items are appended. A batch of 10 or more turns load-more on because it fills the request
     * limit: 10 items enable it, 7 disable it.
     */
    public void showVideos(List<C_ParentingVideoBean> videoList) {

        if (page == 0) {
            if (videoList != null && videoList.size() > 0) {
                if (adapter == null) {
                    adapter = new ParentingVideoCardAdapter(_context, videoList, R.layout.item_pinyin_video);
                    listView.setAdapter(adapter);
                } else {
                    adapter.clear();
                    adapter.addAll(videoList);
                }

                if (videoList.size() >= 10) {
                    listView.setPullLoadEnable(true);// 说明还有下一页
                } else {
                    listView.setPullLoadEnable(false);
                }
                closeDataToast();
            } else {
                if (adapter != null) {
                    adapter.clear();
                }
                listView.setPullLoadEnable(false);
                showRefreshButton(10002);
            }
        } else {
            if (videoList != null && videoList.size() > 0) {
                if (videoList.size() >= 10) {
                    listView.setPullLoadEnable(true);// 说明还有下一页
                } else {
                    AppUtil.showShortToast(_context, "数据加载完毕");
                    listView.setPullLoadEnable(false);
                }
                adapter.addAll(videoList);
            } else {
                AppUtil.showShortToast(_context, "数据加载完毕");
                listView.setPullLoadEnable(false);
            }
            closeDataToast();
        }

    }

    @Override
    public void onRefresh() {
        page = 0;
        requestVideoList();
    }

    @Override
    public void onLoadMore() {
        page++;
        requestVideoList();
    }

    /**
     * Same reset as onRefresh, but it also shows the loading indicator through showDataLoad.
     */
    @Override
    public void refresh() {
        page = 0;
        requestVideoList();
        showDataLoad();
    }

    public void stopListRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();

        // The last refresh time is the current time, formatted as yyyy-MM-dd HH:mm.
        listView.setRefreshTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
        listView.completeLoad();
    }
}
