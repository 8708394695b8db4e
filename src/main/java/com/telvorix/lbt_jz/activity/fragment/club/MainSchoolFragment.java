package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleNewMessageAndroidBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.TabPageIndicator;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.RxBus;
import com.telvorix.lbt_jz.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MainSchoolFragment extends BaseFragment {
    TabPageIndicator tabIndicator;
    private ViewPager viewPager;
    private StudentBean studentBean;
    private ArrayList<String> tabTitles;
    private UserDao studentDao;
    private MainSchoolDymnicFragment dynamicFragment;
    MainSchoolModuleFragment moduleFragment;
    private ArrayList<Fragment> fragments;
    private TitledFragmentPagerAdapter pagerAdapter;
    private boolean dataReady;
    private UploadDao messageDao;
    View newMessageView;
    ImageView iconView;
    int tabPosition = 0, refreshCount = 0, pageCount = 0;
    private Observable<String> refreshSubject;

    public MainSchoolFragment() {
    }

    public MainSchoolFragment(Context context, Integer layout) {
        super(context, layout);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_main_school_viewpager);
        tabIndicator = (TabPageIndicator) view.findViewById(R.id.fragment_main_school_tab_indicator);
        newMessageView = view.findViewById(R.id.fragment_main_school_new_message_layout);
        iconView = (ImageView) view.findViewById(R.id.fragment_main_school_new_message_icon);
    }

    @Override
    protected void loadData() {
        super.loadData();
        tabTitles = new ArrayList<String>();
        studentDao = new UserDao(context);
        studentBean = studentDao.getStudentById(loginUser.getiCurrStuId());
        tabTitles.add("班级圈");
        tabTitles.add("幼儿园");
        messageDao = new UploadDao(context);
        if (messageDao.countCompleted(loginUser.getiCurrStuId()) > 0) {
            showNewMessageView();
        }
        refreshSubject =    RxBus.getInstance().toObservable("KINDERGARDEN_CLASS_CIRCLE_REFRESH", String.class);
        refreshSubject.subscribe(new RefreshAction(this));
        initServerConfig();
        setupViewPager();
    }
    public void initServerConfig() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("schoolId", "" + loginUser.getiSchoolId());
        map.put("eduunitids", "" + loginUser.getiEduUnitId());
        map.put("userid", "" + loginUser.getiCurrStuId());
        map.put("date",
                SpUtil.getString2(
                        context,
                        "first_install_K_TIME"));
        NewMessageCallback callback = new NewMessageCallback(this);

        callback.setType(ClassCircleNewMessageAndroidBean.class);
        sessionManager.post(Constants.OTHER_URL5, "/interface/parent/dynamic/selectNoReadDynamicCount.do", map, callback);
    }
    @Override
    protected void setListeners() {
        super.setListeners();
        tabIndicator.setOnPageChangeListener(new PageChangeListener(this));
        newMessageView.setOnClickListener(new UploadClickListener(this));
    }

    public void setupViewPager() {
        fragments = new ArrayList<Fragment>();
        dynamicFragment = new MainSchoolDymnicFragment(context, studentBean, R.layout.main_dynamic_layout);
        moduleFragment = new MainSchoolModuleFragment(context,  R.layout.main_module_layout);
        fragments.add(dynamicFragment);
        fragments.add(moduleFragment);
        pagerAdapter = new TitledFragmentPagerAdapter(this, fragments,
                context, getChildFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    public boolean getDataReady() {
        return dataReady;
    }

    public void setDataReady(boolean value) {
        dataReady = value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataReady = false;
        RxBus.getInstance().unregister("KINDERGARDEN_CLASS_CIRCLE_REFRESH", refreshSubject);
    }

    public void reloadData() {
        loginUser = (LoginUserBean) ((MainApplication) getActivity().getApplication()).getMap().get("GLOBAL_LOGININFO");
        moduleFragment.loadUserInfo();
        if (messageDao.countCompleted(loginUser.getiCurrStuId()) > 0) {
            showNewMessageView();
        }
        dynamicFragment.initServerConfig();
    }

    public void resetPage() {
        dynamicFragment.pageIndex = 0;
    }

    /** Called by the tab bar (always with true); marks the tab loaded and reloads it. */
    public void loadData(boolean refresh) {
        dataReady = true;
        reloadData();
    }

    public void showNewMessageView(){
        newMessageView.setVisibility(View.VISIBLE);
    }

    public void refreshMessageCount() {
        dynamicFragment.loadMessageCount();
    }

    public void refreshModules() {
        moduleFragment.refreshAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("MainScreen");
    }

}
