/*
 * Shows a fixed grid of school modules for the parent's current student, and flags the notice,
 * homework and cookbook entries when their unread counts are above zero. loadData opens a bus
 * subscription handled by ModuleRefreshAction, then posts an unread-count query whose reply goes
 * to ModuleMessageCallback; both helpers are given this fragment. buildModules rebuilds the
 * seven-entry list from the three count fields, and refreshAdapter asks the grid adapter to
 * redraw. The subscription opened in loadData is released in onDestroyView, so those two calls
 * pair across the view lifecycle.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ModuleAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleNewMessageAndroidBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;
import com.telvorix.lbt_jz.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MainSchoolModuleFragment extends BaseFragment {
    GridView moduleGrid;
    List<ModuleBean> modules;
    ModuleAdapter schoolModuleAdapter;
    AuthDao moduleAdapter;
    private Observable<String> refreshSubscription;


    public MainSchoolModuleFragment() {
	super();
    }

    public MainSchoolModuleFragment(Context context, Integer pageType) {
	super(context, pageType);
    }

    @Override
    protected void initViews(View view) {
	super.initViews(view);
	moduleGrid = (GridView) view.findViewById(R.id.gridView1);
    }

    @Override
    protected void loadData() {
	super.loadData();
	moduleAdapter = new AuthDao(context);
	// The channel name here is repeated in onDestroyView's unregister call, so a change to one
	// must be made to the other.
	refreshSubscription = RxBus.getInstance().toObservable("KINDERGARDEN_CLASS_CIRCLE_REFRESH",String.class);
	refreshSubscription.subscribe(new ModuleRefreshAction(this));
	initServerConfig();
    }

    @Override
    protected void setListeners() {
	super.setListeners();
	moduleGrid.setOnItemClickListener(gridItemClickListener);
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	RxBus.getInstance().unregister("KINDERGARDEN_CLASS_CIRCLE_REFRESH",refreshSubscription);
    }

    /**
     * 查询未读动态数
     */
    public void initServerConfig() {
	// Each id is turned into a String by concatenation before it goes into the map. The date comes
	// from the stored preference under the key first_install_K_TIME.
	Map<String, Object> params = new HashMap<String, Object>();
	params.put("schoolId", "" + loginUser.getiSchoolId());
	params.put("eduunitids", "" + loginUser.getiEduUnitId());
	params.put("userid", "" + loginUser.getiCurrStuId());
	params.put("date", SpUtil.getString2(context, "first_install_K_TIME"));
	// The callback is bound to this fragment and told to parse the reply as
	// ClassCircleNewMessageAndroidBean.
	ModuleMessageCallback callback = new ModuleMessageCallback(this);
	callback.setType(ClassCircleNewMessageAndroidBean.class);
	sessionManager.post(Constants.OTHER_URL5, "/interface/parent/dynamic/selectNoReadDynamicCount.do", params, callback);
    }

    /**
     * 模块列表
     */
    private AdapterView.OnItemClickListener gridItemClickListener = new ModuleItemClickListener(this);

    /**
     * Unread counts that buildModules reads. They start at zero, and any value above zero flags
     * the matching module.
     */
    int newWorkCount = 0;
    int newCookbookCount = 0;
    int newNoticeCount = 0;

    /**
     * The three web-backed modules share id 1111 and the same activity class, so they differ only
     * by name and image. Example: newWorkCount 2 with the other counts at 0 flags the homework
     * entry only. The order of the add calls fixes the grid order: notice, homework, cookbook,
     * messages, attendance, album, site.
     */
    final void buildModules() {
	DebugLog.log("执行啦！！！");
	modules = new ArrayList<ModuleBean>();
	ModuleBean ml1 = new ModuleBean();
	ml1.setModuleId(1111);
	ml1.setModuleName("班级通知");
	ml1.setImage("module_notice");
	ml1.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club.SchoolModuleWebActivity");
	ml1.setNew(true);

	ModuleBean ml2 = new ModuleBean();
	ml2.setModuleId(1111);
	ml2.setModuleName("宝贝作业");
	ml2.setImage("module_work");
	ml2.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club.SchoolModuleWebActivity");
	ml2.setNew(true);

	ModuleBean ml3 = new ModuleBean();
	ml3.setModuleId(1111);
	ml3.setModuleName("宝贝食谱");
	ml3.setImage("module_cookbook");
	ml3.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club.SchoolModuleWebActivity");
	ml3.setNew(true);

	ModuleBean ml4 = new ModuleBean();
	ml4.setModuleId(3201);
	ml4.setModuleName("我的短信");
	ml4.setImage("module_message");
	ml4.setModuleUrl("com.telvorix.lbt_jz.activity.sub.lbt.SmsManageActivity");

	ModuleBean ml5 = new ModuleBean();
	ml5.setModuleId(3218);
	ml5.setModuleName("宝贝考勤");
	ml5.setImage("module_checkingin_baby");
	ml5.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club.AttendanceActivity");

	ModuleBean ml6 = new ModuleBean();
	ml6.setModuleId(3205);
	ml6.setModuleName("班级相册");
	ml6.setImage("module_pic");
	ml6.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club.GrowingRecordActivity");

	ModuleBean ml7 = new ModuleBean();
	ml7.setModuleId(3212);
	ml7.setModuleName("园所微站");
	ml7.setImage("module_web");
	ml7.setModuleUrl("com.telvorix.lbt_jz.activity.sub.club.ProfileActivity");

	if (newWorkCount > 0) {
	    ml2.setIshavenewmessage(true);
	}
	if (newCookbookCount > 0) {
	    ml3.setIshavenewmessage(true);
	}
	if (newNoticeCount > 0) {
	    ml1.setIshavenewmessage(true);
	}
	modules.add(ml1);
	modules.add(ml2);
	modules.add(ml3);
	modules.add(ml4);
	modules.add(ml5);
	modules.add(ml6);
	modules.add(ml7);
    }

    /**
     * Replaces loginUser with the object stored under GLOBAL_LOGININFO in the application's map
     * and reuses the current student id as pageType. getActivity returns null once the fragment is
     * detached, so call this only while it is attached.
     */
    public void loadUserInfo() {
	loginUser = (LoginUserBean) ((MainApplication) getActivity()
		.getApplication()).getMap().get("GLOBAL_LOGININFO");
	pageType = loginUser.getiCurrStuId();
    }


    /**
     * Only redraws the grid. The modules must already be rebuilt, and schoolModuleAdapter must be
     * assigned first.
     */
    public void refreshAdapter() {
	schoolModuleAdapter.notifyDataSetChanged();
    }

}
