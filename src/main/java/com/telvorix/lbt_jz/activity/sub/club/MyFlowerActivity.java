/*
 * Shows the user's red-flower total and a paged list of flower records inside a pull-to-refresh
 * scroll view. The total comes from local preferences, while the records come from a server
 * request sent ten at a time. pageNo is the shared paging state: refresh and the refresh button
 * reset it to 0, and load-more increments it before the next request. loadFlowers and
 * finishLoading are public so the request callback can hand back a page and stop the pull
 * indicators.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.MyRedFlowerAndroidData;
import com.telvorix.lbt_jz.bean.response.club.MyRedFlowerContentBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的小红花
 */
public class MyFlowerActivity extends BaseBussActivity implements PullRefreshListener2 {

    private View headerView;
    private NoScrollListView listView;
    XScrollView scrollView;
    private TextView countText;
    /**
     * Zero-based page index sent with every request; 0 means the returned rows replace the list,
     * and any other value means they are appended.
     */
    int pageNo = 0;
    /**
     * Created on the first non-empty first page and reused afterwards; later first pages clear and
     * refill it.
     */
    private MyFlowerAdapter adapter = null;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_myjoin);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        initDataToastView();
        scrollView = ((XScrollView) findViewById(R.id.xcrollView));
        scrollView.smoothScrollTo(0, 20);
        // The header is inflated without a parent and then given to the scroll view as its
        // content. The list and the count label are looked up inside it, not in the activity
        // layout.
        headerView = LayoutInflater.from(_context).inflate(
                R.layout.include_myflowers, null);
        scrollView.setView(headerView);
        listView = (NoScrollListView) headerView.findViewById(R.id.myflower_list);
        countText = (TextView) headerView.findViewById(R.id.text_likecount);
    }

    @Override
    public void initData() {
        super.initData();
        // The count shown is the stored "redflower" preference value, so it does not change when
        // new pages arrive.
        int sumflower = SpUtil.getInt2(_context, "redflower");
        countText.setText("当前小红花数： " + sumflower + "朵");
        tvcenter.setText("我的小红花");
        tvTitleName.setText("返回");
        tvright.setText("小红花规则");
        // showDataLoad hides the scroll view until the first non-empty page calls closeDataToast.
        showDataLoad();
        requestFlowerList();
    }

    @Override
    public void BindComponentEvent() {
        scrollView.setPullRefreshListener(this);
        btnTitleBack.setOnClickListener(new FlowerBackListener(this));

        tvright.setOnClickListener(new FlowerOpenListener(this));
    }

    private void requestFlowerList() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("usersid", loginUserBean.getiCurrStuId() + "");
        map.put("pageNo", pageNo + "");
        // The page size of 10 must match the threshold of 10 in loadFlowers, which decides whether
        // another page may exist.
        map.put("pageSize", "10");
        MyFlowerCallback callback = new MyFlowerCallback(this);
        callback.setType(MyRedFlowerAndroidData.class);
        taskUtil.post(Constants.OTHER_URL5,
                "/interface/flower/queryFlowerpersonalByUsersID.do", map,
                callback);
    }

    /**
     * For pageNo 0, rows replace the list. For example, 10 rows turn load-more on, while 7 rows
     * turn it off and show the end-of-data toast. An empty or null first page instead shows
     * refresh type 10002. Later pages are appended, and any page with fewer than 10 rows turns
     * load-more off.
     */
    public void loadFlowers(List<MyRedFlowerContentBean> flowers) {
        if (pageNo == 0) {
            if (flowers != null && flowers.size() > 0) {
                closeDataToast();
                if (adapter == null) {
                    adapter = new MyFlowerAdapter(this, _context,
                            flowers,
                            R.layout.item_flower);
                    listView.setAdapter(adapter);
                } else {
                    adapter.clear();
                    adapter.addAll(flowers);
                    adapter.notifyDataSetChanged();
                }
                if (flowers.size() >= 10) {
                    scrollView.setPullLoadEnable(true);
                } else {
                    scrollView.setPullLoadEnable(false);
                    AppUtil.showShortToast(_context, "数据加载完毕");
                }
            } else {
                showRefreshButton(10002);
            }
        } else {
            if (flowers != null && flowers.size() > 0) {
                if (flowers.size() >= 10) {
                    scrollView.setPullLoadEnable(true);
                } else {
                    AppUtil.showShortToast(_context, "数据加载完毕");
                    scrollView.setPullLoadEnable(false);
                }
                // This branch relies on the adapter from an earlier first page. This method
                // enables load-more only after a first page of at least 10 rows has created that
                // adapter.
                adapter.addAll(flowers);
            } else {
                AppUtil.showShortToast(_context, "数据加载完毕");
                scrollView.setPullLoadEnable(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        this.pageNo = 0;
        requestFlowerList();
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request, so the server gets the next page number.
        this.pageNo++;
        requestFlowerList();
    }

    @Override
    public void refresh() {
        // refresh is the base-class entry point, reached from the refresh button; like onRefresh,
        // it restarts from page 0.
        super.refresh();
        this.pageNo = 0;
        requestFlowerList();
    }

    @Override
    public void showDataLoad() {
        super.showDataLoad();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void closeDataToast() {
        super.closeDataToast();
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshButton(int type) {
        super.showRefreshButton(type);
        // Type 10002, the empty case, hides the list. Types 10001 and 10003 keep the list visible
        // and show a network or server-failure toast.
        switch (type) {
            case 10001:
                scrollView.setVisibility(View.VISIBLE);
                AppUtil.showShortToast(_context, "您的网络不给力");
                break;
            case 10002:
                scrollView.setVisibility(View.GONE);
                break;
            case 10003:
                scrollView.setVisibility(View.VISIBLE);
                AppUtil.showShortToast(_context, "接口响应失败");
                break;
            default:
                break;
        }
    }

    /**
     * Both indicators are stopped, because the same callback ends either a pull-to-refresh or a
     * load-more, and the label is stamped with the current time.
     */
    public void finishLoading() {
        scrollView.stopRefresh();
        scrollView.stopLoadMore();
        scrollView.setRefreshTime(DateUtil.getCurrentTime());
    }

    @Override
    public void closeRefreshButton() {
        super.closeRefreshButton();
    }

}
