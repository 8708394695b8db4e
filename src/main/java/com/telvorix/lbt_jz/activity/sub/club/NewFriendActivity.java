/*
 * Lists the user's new-friend entries and opens a profile screen for the one tapped. loadFriends
 * sends task 2103 with the login credentials through a MessageDispatcher on the base class's
 * executor, and the reply comes back through getBackData. Replies 2104 and 2105 refresh the list
 * after a successful friend request or approval. These replies dismiss the loading HUD that this
 * activity also passes to the list adapter. When the profile screen returns with request code
 * 2000, the list is reloaded.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.FriendListAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussListActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class NewFriendActivity extends BaseBussListActivity {
    /**
     * friendAdapter is rebuilt on every successful 2103 reply and is never reused.
     */
    private FriendListAdapter friendAdapter;
    private List<FriendChatBean> friends;

    /**
     * The same HUD instance is passed to the adapter, and the 2104 and 2105 replies dismiss it
     * here.
     */
    private KProgressHUD progressHud;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        this.setDisplayTitle(true);
        _context = this;
        setSlidingMenu(-1, false, null);
        this.setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        // Pulling is turned off in both directions, so the list is reloaded only through refresh,
        // a 2000 result, or a successful 2104 or 2105 reply.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
    }

    @Override
    public void initData() {
        super.initData();
        btnSearch.setVisibility(View.GONE);
        tvTitleName.setText("新朋友");
        loadFriends();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        btnTitleBack.setOnClickListener(new NewFriendConfirmListener(this));
    }

    @Override
    protected void refresh() {
        super.refresh();
        loadFriends();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        super.onListItemClick(parent, view, position, id);
        FriendChatBean f = (FriendChatBean) parent.getItemAtPosition(position);
        int friendId = f.getFriendId();
        String friendName = f.getFriendName();
        String friendIcon = f.getFriendIcon();
        int userType = f.getUserType();
        int friendSex = f.getFriendSex();
        int state = f.getState();
        int S2RVideo = f.getS2RVideo();
        int S2RPhone = f.getS2RPhone();
        int R2SVideo = f.getR2SVideo();
        int R2SPhone = f.getR2SPhone();
        int photoCount = f.getPhotoCount();
        int videoCount = f.getVideoCount();
        Integer memberType = f.getMemberType();
        String friendPhone = f.getFriendPhone();// 朋友手机号
        // -1 marks an unknown age when the entry has no age value.
        int age = -1;
        if (f.getAge() != null) {
            age = f.getAge().intValue();
        }
        String classes = f.getManageClass();
        Intent friendIntent = new Intent(_context, FriendStrangerActivity.class);
        friendIntent.putExtra("friendId", friendId);
        friendIntent.putExtra("friendName", friendName);
        friendIntent.putExtra("friendIcon", friendIcon);
        friendIntent.putExtra("userType", userType);
        friendIntent.putExtra("friendSex", friendSex);
        friendIntent.putExtra("state", state);
        friendIntent.putExtra("S2RVideo", S2RVideo);
        friendIntent.putExtra("S2RPhone", S2RPhone);
        friendIntent.putExtra("R2SVideo", R2SVideo);
        friendIntent.putExtra("R2SPhone", R2SPhone);
        friendIntent.putExtra("photoCount", photoCount);
        friendIntent.putExtra("videoCount", videoCount);
        friendIntent.putExtra("friendPhone", friendPhone);
        friendIntent.putExtra("age", age);
        friendIntent.putExtra("classes", classes);
        // A null member type is sent as 0 under the key "meberType", and the receiving screen must
        // read it by that exact spelling.
        friendIntent.putExtra("meberType",
                memberType == null ? Integer.valueOf(0) : memberType);
        // Request code 2000 is the code doActivityResult checks before reloading the list.
        this.startActivityForResult(friendIntent, 2000);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_enter_1);
    }

    /**
     * Task 2103 carries login name, password, student id and class id. ModuleId is added only when
     * non-empty, and it is cleared after the first successful load, so later loads omit it.
     */
    private void loadFriends() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("loginName", loginUserBean.getvLoginNo());
        map.put("passWord", loginUserBean.getvLoginPwd());
        map.put("studentId", loginUserBean.getiCurrStuId());
        map.put("classId", loginUserBean.getiEduUnitId());
        if (!StringUtil.isEmpty(ModuleId)) {
            map.put("ModuleId", ModuleId);
        }

        Task task = new Task(2103, map);
        MessageDispatcher dis = new MessageDispatcher(httpRequestUtil, task);

        Future future = executorService.submit(dis);
        // The Future is added to the shared futures list that the adapter also receives.
        futures.add(future);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void getBackData(Object... args) {
        super.getBackData(args);
        int msgType = ((Integer) args[0]);
        int result;
        String msg = null;
        switch (msgType) {
            case 2103:
                result = ((Integer) args[1]);
                switch (result) {
                    case 10000:
                        closeDataToast();
                        friends = (List<FriendChatBean>) args[2];
                        // The adapter also gets the executor, futures list and request utility, as
                        // well as the login record and the HUD.
                        friendAdapter = new FriendListAdapter(_context,
                                friends, R.layout.item_list_student, true,
                                loginUserBean, progressHud, executorService,
                                futures, httpRequestUtil);
                        listView.setAdapter(friendAdapter);
                        ModuleId = null;
                        break;
                    case 10001:
                        showRefreshButton(10001);
                        break;
                    case 10002:
                        showRefreshButton(10002);
                        break;
                    case 10003:
                        showRefreshButton(10003);
                        break;
                }
                // The refresh state is ended after every 2103 reply, whatever the result code.
                finishRefresh();
                break;
            case 2104:
                progressHud.dismiss();
                result = ((Integer) args[1]);
                switch (result) {
                    case 10000:
                        msg = "请求已成功，等待好友通过验证...";
                        // After a successful request, the loading view is shown and the list is
                        // fetched again, so the changed entry appears.
                        showDataLoad();
                        loadFriends();
                        break;
                    case 10001:
                        msg = "请求失败，请重试...";
                        break;
                    case 10003:
                        msg = "接口响应失败！";
                        break;
                }
                AppUtil.showShortToast(_context, msg);
                break;
            case 2105:
                progressHud.dismiss();
                result = ((Integer) args[1]);

                switch (result) {
                    case 10000:
                        msg = "恭喜您已通过好友的验证请求";
                        // After a successful approval, the same reload as 2104 runs.
                        showDataLoad();
                        loadFriends();
                        break;
                    case 10001:
                        msg = "请求失败，请重试...";
                        break;
                    case 10003:
                        msg = "接口响应失败！";
                        break;
                }
                AppUtil.showShortToast(_context, msg);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK
        // on back.
        this.setResult(RESULT_OK);
        super.onBackPressed();// 结束当前页面
    }

    @Override
    protected void doActivityResult(int requestCode, Intent data, Bundle bundle) {
        super.doActivityResult(requestCode, data, bundle);
        // Only the profile screen's request code triggers a reload; other results change nothing
        // here.
        if (requestCode == 2000) {
            refresh();
        }
    }
}
