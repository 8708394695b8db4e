/*
 * Shows a child's vaccination records in a paged pull-to-refresh list. Refresh, retry and
 * load-more set page and call initServerConfig, which submits task 8200 with the user's login
 * details, age, index and a page size of 10 to the executor. showVaccineList then fills or extends
 * the adapter and enables load-more only after a full page. showError steps page back after
 * network or server errors, and updateVaccineStatus redraws one row's status in place.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.VaccineAdapter;
import com.telvorix.lbt_jz.activity.adapter2.VaccineViewHolder;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 接种记录页面
 */
public class VaccineFragment extends BaseFragment implements PullRefreshListener {
    /**
     * Zero-based page sent to the server: 0 is the first page, and onLoadMore advances it before
     * requesting.
     */
    private int page = 0;
    private XListView listView;
    VaccineAdapter adapter;
    /**
     * Only read and written through isLoaded and setLoaded, and cleared when the view is
     * destroyed.
     */
    private boolean loaded;
    private String age;
    int index;
    private LoginUserBean user;
    /**
     * Shared by updateVaccineStatus to compute due dates, so each call overwrites its time.
     */
    private Calendar calendar = Calendar.getInstance();

    public VaccineFragment() {
        super();
    }

    /**
     * age, index and user feed the request parameters, and user also supplies the birthday used
     * for the adapter and for due dates.
     */
    public VaccineFragment(Context context, Integer layoutId, String age, int index, LoginUserBean user) {
        super(context, layoutId);
        this.age = age;
        this.index = index;
        this.user = user;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        listView = (XListView) view.findViewById(R.id.listview);
        bindViews(view);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Load-more starts enabled; showVaccineList later sets it from how many items a page
        // returned.
        listView.setPullLoadEnable(true);
        hideLoading();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        listView.setPullRefreshListener(this);
        // itemClickListener is set by a field initialiser, so it already holds a value when
        // setListeners runs.
        listView.setOnItemClickListener(itemClickListener);
    }


    // 加载数据
    public void initServerConfig() {
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put("loginName", user.getvLoginNo());
        map.put("passWord", user.getvLoginPwd());
        map.put("page", page);
        map.put("age", age);
        map.put("index", index);
        map.put("userId", user.getiCurrStuId());
        // The page size of 10 must match the threshold in showVaccineList that decides whether
        // another page may exist.
        map.put("limit", 10);
        Task serverTask = new Task(8200, map);
        MessageDispatcher serverThread = new MessageDispatcher(serverConfig,
                serverTask);
        Future<?> future = executor.submit(serverThread);
        futures.add(future);
    }

    // 处理数据
    public synchronized void showVaccineList(List<CVaccineBean> vaccineList) {
        listView.setFastScrollEnabled(true);
        // On page 0 the list is replaced: a new adapter is built the first time, otherwise the
        // existing one is cleared and refilled.
        if (this.page == 0) {
            if (vaccineList != null && vaccineList.size() > 0) {
                hideLoading();
                if (adapter == null) {
                    adapter = new VaccineAdapter(context, vaccineList, R.layout.item_vaccine, user.getvBirthday());
                    listView.setAdapter(adapter);
                } else {
                    adapter.clear();
                    adapter.addAll(vaccineList);
                }
                // A full page suggests more may follow: 10 items keep load-more on, while 7 items
                // mean the last page was reached.
                if (vaccineList.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                }
            } else {
                // An empty first page clears old rows and shows the 10002 error, which hides the
                // list.
                if (adapter != null) {
                    adapter.clear();
                }
                listView.setPullLoadEnable(false);
                showError(10002);
            }
        } else {
            // Later pages append to the existing adapter, which exists only once page 0 has
            // created it; a short or empty page shows the all-loaded toast and stops load-more.
            if (vaccineList != null && vaccineList.size() > 0) {
                if (vaccineList.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    AppUtil.showShortToast(context, "数据加载完毕");
                    listView.setPullLoadEnable(false);
                }
                adapter.addAll(vaccineList);
            } else {
                AppUtil.showShortToast(context, "数据加载完毕");
                listView.setPullLoadEnable(false);
            }
            hideLoading();
        }
    }

    /**
     * 刷新接种状态
     * @param position
     * @param state  0 其它 1 已接种
     */
    public void updateVaccineStatus(int position, int state) {
        // State 1 marks the record vaccinated. Any other state is judged against the due date,
        // which is the birthday plus the record's vaccineAge in days; a vaccineAge of 30 puts it
        // 30 days after the birthday.
        String status = "";
        ((CVaccineBean) adapter.getItems().get(position)).setIsVaccine(state);
        Date bothDay = DateUtil.parseDate(user.getvBirthday(), "yyyy-MM-dd");
        calendar.setTime(bothDay);
        calendar.add(Calendar.DAY_OF_MONTH, ((CVaccineBean) adapter.getItems().get(position)).getVaccineAge());
        // Formatting and reparsing the due date drops the time of day, so it becomes midnight of
        // that day.
        String vaccineDate = DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd") ;

        if (state == 1) {
            status = "已接种";
        } else {
            // Any moment after that midnight counts as overdue, including the due day itself.
            if ((new Date().getTime() - DateUtil.parseDate(vaccineDate, "yyyy-MM-dd").getTime()) > 0) {
                status = "应已接种";
            } else {
                status = "未接种";
            }
        }

        // The child index is position + 1 - firstVisible because list rows run one ahead of
        // adapter items; position 5 with first visible 3 reads child 3.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        View view = listView.getChildAt(position + 1 - firstVisiblePosition);
        // Rows not currently on screen are left alone; only their bean has been updated.
        if (position - firstVisiblePosition >= 0 && view != null) {
            // 获取view对应的ViewHolder
            VaccineViewHolder viewHolder = (VaccineViewHolder) view.getTag();
            viewHolder.statusText.setText(status);
            // Red marks overdue, green marks vaccinated and blue marks any other status.
            if (status.equals("应已接种")) {
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.vaccineRed));
            } else if (status.equals("已接种")) {
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.vaccineGreen));
            } else {
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.vaccineBlue));
            }
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new VaccineItemClickListener(this);

    @Override
    public void onRefresh() {
        // Refresh and retry both restart from page 0, so the result replaces the whole list.
        page = 0;
        initServerConfig();
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, and showError rolls it back if that request fails.
        page++;
        initServerConfig();
    }

    @Override
    public void onRetry() {
        page = 0;
        initServerConfig();
    }

    /**
     * Ends both the pull-down and load-more indicators and records the current time as the last
     * refresh.
     */
    public void onLoadComplete() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtil.getCurrentTime());
        listView.completeLoad();
    }


    @Override
    public void showLoading() {
        super.showLoading();
        listView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int errorCode) {
        super.showError(errorCode);

        // Codes 10001 and 10003 keep the list visible and step page back, so a failed load of page
        // 3 asks for page 3 again next time, and page never drops below 0. Code 10002 hides the
        // list for the empty state.
        switch (errorCode) {
            case 10001:
                if (page > 0) {
                    page--;
                }
                listView.setVisibility(View.VISIBLE);
                AppUtil.showShortToast(context, "您的网络不给力");
                break;
            case 10002:
                listView.setVisibility(View.GONE);
                break;
            case 10003:
                if (page > 0) {
                    page--;
                }
                listView.setVisibility(View.VISIBLE);
                AppUtil.showShortToast(context, "接口响应失败");
                break;
            default:
                break;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Nulling the adapter makes the next page-0 result build a fresh adapter for the new list
        // view, and page restarts at 0.
        super.onDestroyView();
        loaded = false;
        adapter = null;
        page = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
