/*
 * Shows a two-page pager of photo and video lists for the current user or, when a friendName extra
 * is given, for that friend. initData reads the storage rules, starts a background thread with the
 * module id, and then calls resetCursor, which submits task 3215 on executorService. Results come
 * back through getBackData, keyed by task id: 3200 fills the photo page, 3201 fills the video
 * page, and 3215 only reports failures. doActivityResult sends camera results on to
 * MyBabyUploadConfigActivity and applies count updates or deletions to the fragments. Both result
 * handlers depend on the photo fragment sitting at index 0 and the video fragment at index 1.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseViewPagerActivity;
import com.telvorix.lbt_jz.activity.download.adapter.FragmentTabAdapter;
import com.telvorix.lbt_jz.activity.fragment.club.MyBabyPhotoFragment;
import com.telvorix.lbt_jz.activity.fragment.club.MyBabyVideoFragment;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class MyBabyActivity extends BaseViewPagerActivity {

    TextView photoTabText;
    TextView videoTabText;

    private KProgressHUD progressDialog;
    private MyBabyPhotoHandler handler;
    private AuthDao recordStore;

    /**
     * Read from the friendId extra and passed to both fragments; Bundle.getInt gives 0 when the
     * key is absent, and the field also stays 0 when there are no extras at all.
     */
    private int friendId;

    private String photoName;
    private String limit = "500";
    private String friendName;
    /**
     * Storage quota rules for iCurrStuId, read in initData; resetCursor picks the getRule
     * parameter from them.
     */
    private RuleBean rules;


    @Override
    public void initView() {
        super.initView();
        btnTitle1.setBackgroundResource(R.drawable.club_mybaby_upload_nor);
    }

    @Override
    public void initData() {
        //空间存储配额
        rules = ((MainApplication) _context.getApplication()).getRules(iCurrStuId);

        super.initData();
        recordStore = new AuthDao(_context);
        startCountLoad();
        handler = new MyBabyPhotoHandler(this);
        progressDialog = AppUtil.createLoadingHud(_context, "请稍候...");
        // The loading HUD cannot be dismissed by the user.
        progressDialog.setCancellable(false);
        //获取获取个人空间
        resetCursor();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        // Both title buttons share one MyBabyUploadClickListener; the field is set by its
        // initializer when the activity is constructed, so it is already non-null here.
        btnTitle1.setOnClickListener(clickListener2);
        btnTitle2.setOnClickListener(clickListener2);
    }

    @Override
    public void doClick(View v) {
        // tab1 and tab2 are the tab views inflated in initPointViews and map to pager pages 0 and
        // 1.
        switch (v.getId()) {
            case R.id.tab1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void initFragments() {
        btnTitle2.setBackgroundResource(R.drawable.club_mybaby_seleor_title_pv);
        //好友名称加载
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            friendId = bundle.getInt("friendId");
            friendName = bundle.getString("friendName");
            if (friendName != null) {
                tvTitleName.setVisibility(View.GONE);
                tvcenter.setVisibility(View.VISIBLE);
                tvcenter.setText(friendName);
                btnTitle1.setVisibility(View.GONE);
                btnTitle2.setVisibility(View.GONE);
            }

        }

        // The order matters: getBackData and doActivityResult cast fragments.get(0) to the photo
        // fragment and fragments.get(1) to the video fragment.
        fragments.add(new MyBabyPhotoFragment(_context, R.layout.fragment_photo_video_list, friendId));
        fragments.add(new MyBabyVideoFragment(_context, R.layout.fragment_photo_video_list, friendId));
        pagerAdapter = new FragmentTabAdapter(fragments, _context, fragmentManager);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initCursor() {
        _context = this;
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }


    /**
     * 空间存储配额
     */
    public void resetCursor() {
        // Builds the request for the storage quota call. ModuleId is added only when it is
        // non-empty. getRule is chosen by rule type: 1 uses the base key, 2 the advanced key and 3
        // the LBT key. Any other type, or null rules or a null map, leaves getRule out. If the
        // chosen key is missing from the map, getRule is put with a null value.
        Map<Object, Object> params = new HashMap<Object, Object>();
        params.put("loginName", loginUserBean.getvLoginNo());
        params.put("passWord", loginUserBean.getvLoginPwd());
        if (!StringUtil.isEmpty(ModuleId))
            params.put("ModuleId", ModuleId);
        if (rules != null) {
            int ruletype = rules.getRuleType();
            Map<String, Integer> listrule = rules.getRules();
            if (listrule != null) {
                switch (ruletype) {
                    case 1:
                        params.put("getRule", listrule.get("TYCZ_BASE_STORANGE"));
                        break;
                    case 2:
                        params.put("getRule", listrule.get("TYCZ_ADVANCED_STORANGE"));
                        break;
                    case 3:
                        params.put("getRule", listrule.get("LBT_STORANGE"));
                        break;
                }


            }
        }


        // The task runs on executorService, and its future is kept in futures; the outcome arrives
        // in getBackData under case 3215.
        Task task = new Task(3215, params);
        MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future<?> future = executorService.submit(dispatcher);
        futures.add(future);
    }

    @Override
    public void initPointViews() {
        LayoutInflater inflater = LayoutInflater.from(_context);
        View moduleTab = inflater.inflate(R.layout.layout_photo_video_tabs, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The tab strip has to be added to pointLayout before the findViewById calls below, which
        // look up views inside it.
        pointLayout.addView(moduleTab, param);

        pageViews = new ArrayList<View>();
        RelativeLayout tab1 = (RelativeLayout) findViewById(R.id.tab1);
        ImageView point1 = (ImageView) findViewById(R.id.point1);
        photoTabText = (TextView) findViewById(R.id.tv_photo);
        photoTabText.setText("照片");
        // The photo tab starts highlighted, which matches page 0 being shown first.
        photoTabText.setTextColor(getResources().getColor(R.color.text_highlight));
        videoTabText = (TextView) findViewById(R.id.tv_shop);
        ImageView point2 = (ImageView) findViewById(R.id.point2);
        RelativeLayout tab2 = (RelativeLayout) findViewById(R.id.tab2);
        videoTabText.setText("视频");
        // pageViews and pointImages are filled in page order, photo first, then video.
        pageViews.add(tab1);
        pageViews.add(tab2);
        pointImages.add(point1);
        pointImages.add(point2);
    }

    @Override
    public void onPageChanged(int position) {
        // A new cursor animation is built only when the page actually changes. For example, going
        // from page 0 to page 1 slides the cursor from x 0 to cursorWidth. If position equals
        // currentIndex, the previous cursorAnim is replayed.
        switch (position) {
            case 0:
                // 选项1
                if (currentIndex == 1)
                    cursorAnim = new TranslateAnimation(cursorWidth, 0, 0, 0);
                break;
            case 1:
                // 选项2
                if (currentIndex == 0)
                    cursorAnim = new TranslateAnimation(0, cursorWidth, 0, 0);
                break;
        }
        // Updated before the animation runs so that the next page change compares against the page
        // now shown.
        currentIndex = position;
        // 执行动画
        cursorAnim.setDuration(300);// 动画时间
        cursorAnim.setFillAfter(true);// True:图片停在动画结束位置
        cursorImage.startAnimation(cursorAnim);// 开始动画
        cursorAnim.setAnimationListener(new MyBabyTabAnimationListener(this));
    }

    /*重新刷新*/
    @Override
    public void refresh() {
        super.refresh();

    }

    @SuppressWarnings("unused")
    @Override
    public void getBackData(Object... params) {
        super.getBackData(params);
        MyBabyPhotoFragment photoFragment;
        // params holds the task id at index 0, the result code at index 1 and the payload at index
        // 2. For 3200 and 3201, codes 10000 and 10002 both display the list, and 10001 and 10003
        // show an error with that code. Any other code does neither, but onLoadComplete is still
        // called in every case.
        int taskId = (Integer) params[0];
        switch (taskId) {
            case 3200:
                int code = (Integer) params[1];
                @SuppressWarnings("unchecked")
                List<CPvcollectBean> list = (List<CPvcollectBean>) params[2];
                photoFragment = (MyBabyPhotoFragment) fragments.get(0);
                switch (code) {
                    case 10000:
                        fillPhotoFragment(list, photoFragment);
                        break;
                    case 10001:
                        photoFragment.showError(10001);
                        break;
                    case 10002:
                        fillPhotoFragment(list, photoFragment);
                        break;
                    case 10003:
                        photoFragment.showError(10003);
                        break;
                    default:
                        break;
                }
                photoFragment.onLoadComplete();
                break;
            case 3201:
                code = (Integer) params[1];
                @SuppressWarnings("unchecked")
                List<CPvcollectBean> list1 = (List<CPvcollectBean>) params[2];
                MyBabyVideoFragment videoFragment = (MyBabyVideoFragment) fragments.get(1);

                switch (code) {
                    case 10000:
                        fillVideoFragment(list1, videoFragment);
                        break;
                    case 10001:
                        videoFragment.showError(10001);
                        break;
                    case 10002:
                        fillVideoFragment(list1, videoFragment);
                        break;
                    case 10003:
                        videoFragment.showError(10003);
                        break;
                    default:
                        break;
                }
                videoFragment.onLoadComplete();
                break;

            case 3215:
                code = (Integer) params[1];
                // The 3215 payload is not used here; only the two failure codes produce a toast.
                List data = (List) params[2];
                switch (code) {
                    case 10001:
                        AppUtil.showShortToast(_context, "请检查一下您的网络");
                        break;
                    case 10003:
                        AppUtil.showShortToast(_context, "个人空间接口获取失败");
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    private View.OnClickListener clickListener2 = new MyBabyUploadClickListener(this);

    private void fillPhotoFragment(List<CPvcollectBean> list, MyBabyPhotoFragment photoFragment) {
        photoFragment.showPhotos(list);
    }

    private void fillVideoFragment(List<CPvcollectBean> list, MyBabyVideoFragment videoFragment) {
        videoFragment.showVideos(list);
    }

    /**
     * Request 10 does not return, so after launching the upload screen it still falls through to
     * the bundle checks below. Request 11 returns early.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void doActivityResult(int requestCode, Intent data, Bundle bundle) {
        super.doActivityResult(requestCode, data, bundle);
        if (requestCode == 10) {
            try {
                // 设置保存参数到intent
                Intent intent = new Intent(_context, MyBabyUploadConfigActivity.class);
                Bundle curBundle = new Bundle();
                curBundle.putInt("type", 0);
                // The photo id becomes "take" followed by the current millisecond count, which
                // keeps repeated shots distinct. The list holds exactly one entry named photoName,
                // and type 0 is sent with it.
                String Pic = System.currentTimeMillis() + "";
                List<FilePhotoBean> photoList = new ArrayList<FilePhotoBean>();
                FilePhotoBean photoInfo = new FilePhotoBean();
                photoInfo.setName(photoName);
                photoInfo.setId("take" + Pic);
                photoList.add(photoInfo);
                curBundle.putSerializable("photoList", (Serializable) photoList);
                intent.putExtras(curBundle);
                startActivity(intent);
            } catch (Exception e) {
                AppUtil.showShortToast(_context, "摄像头出错");
            }
        }
        // Request 11 is the shot video: its type 1 and paths go on to the upload config screen.
        if (requestCode == 11) {
            startActivity(new Intent(_context, MyBabyUploadConfigActivity.class).putExtras(bundle));
            return;
        }
        // The four checks are independent, so a single result bundle can both update counts and
        // delete items. position and currentItem are passed through to the fragments as given.
        if (bundle != null) {
            // 照片
            if (bundle.getSerializable("hashMap") != null) {
                HashMap<Integer, ArrayList<Integer>> hashMap = (HashMap<Integer, ArrayList<Integer>>) bundle.getSerializable("hashMap");
                int pos = bundle.getInt("position");
                MyBabyPhotoFragment myBabyPhotoFragment = (MyBabyPhotoFragment) fragments.get(0);
                myBabyPhotoFragment.updateEnjoyCounts(pos, hashMap);

            }
            if (bundle.getString("photoDel") != null) {
                int delPos = bundle.getInt("currentItem");
                int item = bundle.getInt("position");
                MyBabyPhotoFragment myBabyPhotoFragment = (MyBabyPhotoFragment) fragments.get(0);
                myBabyPhotoFragment.removePhoto(item, delPos);

            }
            //视频
            if (bundle.getString("videoDel") != null) {
                int delPos = bundle.getInt("currentItem");
                int item = bundle.getInt("position");
                MyBabyVideoFragment myBabyVideoFragment = (MyBabyVideoFragment) fragments.get(1);
                myBabyVideoFragment.removeVideo(item, delPos);

            }

            if (bundle.getSerializable("videohashMap") != null) {
                HashMap<Integer, ArrayList<Integer>> hashMap = (HashMap<Integer, ArrayList<Integer>>) bundle.getSerializable("videohashMap");
                int pos = bundle.getInt("position");
                MyBabyVideoFragment myBabyVideoFragment = (MyBabyVideoFragment) fragments.get(1);
                myBabyVideoFragment.updateEnjoyCounts(pos, hashMap);

            }
        }

    }

    // 在后台线程中按模块号加载数据
    private void startCountLoad() {
        // The module id is looked up by the literal activity name and the current student id, then
        // handed to MyBabyPhotoRequestRunnable on a new thread.
        int iModuleId = recordStore.findModuleId("MyBabyActivity", iCurrStuId);
        Thread countThread = new Thread(new MyBabyPhotoRequestRunnable(this, iModuleId));
        countThread.start();
    }


}
