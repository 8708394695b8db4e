/*
 * Shows a paged, auto-scrolling banner of specials with one indicator dot each, and a grouped list
 * of specials below it. initData starts a sync thread, then sends request 3112 for specials and
 * 3106 for types. getBackData splits the types into two lists and, for specials, fills the banner
 * and the grouped list and scrolls to the top. showStoryDialog builds a dialog anchored to the
 * top, and the type lists are read through getters. refresh resends 3112 every time and resends
 * 3106 only while the types have not loaded.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.BannerPagerAdapter2;
import com.telvorix.lbt_jz.activity.adapter2.BedTimeStoryGroupAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.autoviewpager.AutoScrollViewPager;
import com.telvorix.lbt_jz.dao.ToastDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class BedTimeStoryActivity extends BaseBussActivity {
    ToastDao storyDataManager;
    private NoScrollListView storyListView;
    private ImageView bannerPlaceholder;
    private AutoScrollViewPager bannerPager;
    private LinearLayout indicatorLayout;
    /**
     * One dot per entry of specialBeans, built in showBanner; updateIndicator relies on both
     * having the same size.
     */
    private ImageView[] indicatorDots;
    private TextView specialNameText;
    private ScrollView scrollView;
    /**
     * True only after a successful 3106 reply; refresh uses it to skip re-requesting the types.
     */
    private boolean typesLoaded;
    private BedTimeStoryGroupAdapter storyAdapter;
    private List<CStorySpecialBean> specialBeans;
    /**
     * Each map holds one group; showSpecialList may insert a recent-listening group at index 0
     * before handing the list to the adapter.
     */
    private List<Map<String, List<CStorySpecialBean>>> specialGroups;
    private ArrayList<CStoryTypeBean> secondStoryTypes;
    private ArrayList<CStoryTypeBean> firstStoryTypes;
    private BannerPagerAdapter2 bannerAdapter;
    private List<CStorySpecialBean> recentSpecialBeans;
    /**
     * Created with the field initialisers, so it exists before showBanner attaches it to the
     * pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new BedTimeStoryPageChangeListener(this);
    private SearchDialog storyDialog;

    public BedTimeStoryActivity() {
    }

    public void setCustomLayout() {
        super.setCustomLayout();
        this.setContentView(R.layout.activity_club_bedtimestory);
        this._context = this;
        this.setDisplayTitle(true);
        this.setCloseDataToast(true);
        this.setSlidingMenu(-1, false);
        this.setActionBarVisible(false);
        this.setActivityName(this._context);
    }

    public void initView() {
        super.initView();
        this.bannerPager = (AutoScrollViewPager) this.findViewById(R.id.vp_banner);
        this.bannerPlaceholder = (ImageView) this.findViewById(R.id.img_banner_placeholder);
        this.storyListView = (NoScrollListView) this.findViewById(R.id.lv_story);
        this.indicatorLayout = (LinearLayout) this.findViewById(R.id.layout_indicator);
        this.specialNameText = (TextView) this.findViewById(R.id.tv_special_name);
        this.scrollView = (ScrollView) this.findViewById(R.id.sv_scroll);
    }

    public void BindComponentEvent() {
        super.BindComponentEvent();
        this.btnSearch.setOnClickListener(new BedTimeStoryClickListener(BedTimeStoryActivity.this));
    }

    public void initData() {
        super.initData();
        this.btnSearch.setVisibility(View.VISIBLE);
        this.storyDataManager = new ToastDao(this._context);
        syncStoryData();
        requestSpecialList();
        requestStoryTypes();
    }

    /**
     * Task 3112 carries the credentials and the current student id; its reply is handled under
     * case 3112 in getBackData.
     */
    private void requestSpecialList() {
        HashMap map = new HashMap();
        map.put("loginName", this.loginUserBean.getvLoginNo());
        map.put("passWord", this.loginUserBean.getvLoginPwd());
        map.put("userId", this.loginUserBean.getiCurrStuId());
        Task task = new Task(3112, map);
        MessageDispatcher dispatcher = new MessageDispatcher(this.httpRequestUtil, task);
        Future future = this.executorService.submit(dispatcher);
        this.futures.add(future);
    }

    private void syncStoryData() {
        // The module id for this screen and student goes to BedTimeStoryRequestRunnable on a plain
        // thread, outside the executor and its futures list.
        int type = this.tAuthDao.findModuleId("BedTimeStoryActivity", this.iCurrStuId);
        new Thread(new BedTimeStoryRequestRunnable(this, type)).start();
    }

    /**
     * Task 3106 carries only the credentials.
     */
    private void requestStoryTypes() {
        HashMap map = new HashMap();
        map.put("loginName", this.loginUserBean.getvLoginNo());
        map.put("passWord", this.loginUserBean.getvLoginPwd());
        Task task = new Task(3106, map);
        MessageDispatcher dispatcher = new MessageDispatcher(this.httpRequestUtil, task);
        Future future = this.executorService.submit(dispatcher);
        this.futures.add(future);
    }

    /**
     * The banner adapter is infinite, so page positions grow past the list length, and the modulo
     * maps them back: position 7 with 3 specials selects dot 1. The selected dot is set first,
     * every other dot is then reset, and the title shows that special's name. This must only run
     * after showBanner has built the dots from a non-empty list.
     */
    final void updateIndicator(int msgWhat) {
        int index = msgWhat % this.specialBeans.size();
        this.indicatorDots[index].setImageResource(R.drawable.icon_dot_selected);

        for (int i = 0; i < this.indicatorDots.length; ++i) {
            if (i != index) {
                this.indicatorDots[i].setImageResource(R.drawable.icon_dot);
            }
        }

        this.specialNameText.setText(StringUtil.isEmpty(this.specialBeans.get(index).getSpecialName()) ? "" : this.specialBeans.get(index).getSpecialName());
    }

    /**
     * params[0] is the task number and params[1] the status; a 3112 reply carries the specials,
     * the recent specials and the groups in params[2] to params[4].
     */
    public void getBackData(Object... params) {
        super.getBackData(params);
        int taskNo = ((Integer) params[0]).intValue();
        int status = ((Integer) params[1]).intValue();
        switch (taskNo) {
            case 3106:
                switch (((Integer) params[1]).intValue()) {
                    case 10000:
                        ArrayList dateString = (ArrayList) params[2];
                        this.firstStoryTypes = new ArrayList();
                        this.secondStoryTypes = new ArrayList();
                        Iterator iterator = dateString.iterator();

                        while (iterator.hasNext()) {
                            CStoryTypeBean typeBean = (CStoryTypeBean) iterator.next();
                            // Type 1 goes to firstStoryTypes and type 2 to secondStoryTypes, and
                            // any other type is dropped. Both lists are rebuilt on each successful
                            // reply.
                            int storyType = typeBean.getType();
                            if (storyType == 1) {
                                this.firstStoryTypes.add(typeBean);
                            } else if (storyType == 2) {
                                this.secondStoryTypes.add(typeBean);
                            }
                        }

                        this.typesLoaded = true;
                        break;
                    case 10001:
                        this.typesLoaded = false;
                        break;
                    case 10002:
                        this.typesLoaded = false;
                        break;
                    case 10003:
                        this.typesLoaded = false;
                    default:
                        break;
                }
                break;
            case 3112:
                switch (((Integer) params[1]).intValue()) {
                    case 10000:
                        // Each list is replaced only when its payload is non-null, so a null part
                        // keeps the previous value.
                        if (params[2] != null) {
                            this.specialBeans = (List) params[2];
                        }

                        if (params[3] != null) {
                            this.recentSpecialBeans = (List) params[3];
                        }

                        if (params[4] != null) {
                            this.specialGroups = (List) params[4];
                        }

                        this.showBanner();
                        this.showSpecialList();
                        // Scrolling to the top after the content is filled brings the banner into
                        // view.
                        this.scrollView.smoothScrollTo(0, 0);
                        break;
                    case 10001:
                        // Failure statuses show a refresh button carrying the status code.
                        this.showRefreshButton(10001);
                        break;
                    case 10002:
                        this.showRefreshButton(10002);
                        break;
                    case 10003:
                        this.showRefreshButton(10003);
                    default:
                        break;
                }

                // The data toast is closed after any 3112 reply, but not after a 3106 reply.
                this.closeDataToast();
        }

    }

    private void showSpecialList() {
        // The recent list becomes its own group under the key -1,最近收听 and is placed before the
        // other groups.
        if (this.recentSpecialBeans != null && this.recentSpecialBeans.size() > 0) {
            HashMap dataMap = new HashMap();
            dataMap.put("-1,最近收听", this.recentSpecialBeans);
            this.specialGroups.add(0, dataMap);
        }

        // The adapter is only created when at least one group exists; otherwise the list keeps its
        // previous adapter.
        if (this.specialGroups != null && this.specialGroups.size() > 0) {
            this.storyAdapter = new BedTimeStoryGroupAdapter(this._context, this.specialGroups, R.layout.item_story_group,this.loginUserBean.getvStoryPath());
            this.storyListView.setAdapter(this.storyAdapter);
        }

    }

    private void showBanner() {
        // A null or empty list does nothing, leaving the placeholder image in place.
        if (this.specialBeans != null && !this.specialBeans.isEmpty()) {
            this.specialNameText.setText(StringUtil.isEmpty(this.specialBeans.get(0).getSpecialName()) ? "" : this.specialBeans.get(0).getSpecialName());
            this.bannerAdapter = new BannerPagerAdapter2(this._context, this.specialBeans, R.layout.pager_banner_story, this.loginUserBean.getvStoryPath());
            // setInfinite(true) lets the pager wrap, which is why updateIndicator reduces
            // positions by modulo.
            this.bannerPager.setAdapter(this.bannerAdapter.setInfinite(true));
            this.bannerPlaceholder.setVisibility(View.GONE);
            this.bannerPager.setVisibility(View.VISIBLE);
            this.bannerPager.setOnPageChangeListener(this.pageChangeListener);
            this.indicatorDots = new ImageView[this.specialBeans.size()];

            for (int bannerCount = 0; bannerCount < this.specialBeans.size(); ++bannerCount) {
                if (bannerCount == 0) {
                    this.indicatorDots[bannerCount] = this.createDot(R.drawable.icon_dot_selected);
                } else {
                    this.indicatorDots[bannerCount] = this.createDot(R.drawable.icon_dot);
                }
                // Each dot is added at its own index, and the first one is selected to match the
                // banner's first page.
                this.indicatorLayout.addView(this.indicatorDots[bannerCount], bannerCount);
            }

            // The pager then scrolls by itself, with an interval of 3000 ms.
            this.bannerPager.startAutoScroll();
            this.bannerPager.setInterval(3000L);
        }

    }

    public ImageView createDot(int resId) {
        // The dot is inflated without a parent, so layout_ attributes on that layout's root are
        // not applied when addView inserts it.
        ImageView imageView = (ImageView) this.getLayoutInflater().inflate(R.layout.item_story_banner_image, (ViewGroup) null);
        imageView.setImageResource(resId);
        return imageView;
    }

    final void showStoryDialog() {
        // The dialog is built from dialog_search_story and can be cancelled with back or a touch
        // outside. After the first show(), its window is placed at the top (gravity 48 is
        // Gravity.TOP), full width (-1), with a height that wraps its content (-2).
        LayoutInflater inflater = (LayoutInflater) this._context.getSystemService("layout_inflater");
        View layout = inflater.inflate(R.layout.dialog_search_story, (ViewGroup) null);
        this.storyDialog = new SearchDialog(this, this._context, R.style.MyDialog, layout);
        this.storyDialog.setCanceledOnTouchOutside(true);
        this.storyDialog.setCancelable(true);
        this.storyDialog.show();
        Window dialogWindow = this.storyDialog.getWindow();
        LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(48);
        dialogWindow.setLayout(-1, -2);
        this.storyDialog.show();
    }

    public boolean isTypesLoaded() {
        return this.typesLoaded;
    }

    /**
     * Shows the loading toast, re-requests the types only if they never loaded, and always
     * re-requests the specials.
     */
    protected void refresh() {
        this.showDataLoad();
        if (!this.typesLoaded) {
            this.requestStoryTypes();
        }

        this.requestSpecialList();
    }

    /**
     * Null until the first successful 3106 reply.
     */
    public ArrayList<CStoryTypeBean> getSecondStoryTypes() {
        return this.secondStoryTypes;
    }

    public ArrayList<CStoryTypeBean> getFirstStoryTypes() {
        return this.firstStoryTypes;
    }
}
