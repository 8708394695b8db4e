/*
 * Shows a student's photos full screen in a swipeable pager and acts on the photo in view.
 * initData reads the start page, photo list and caller indexes from the launching intent. It then
 * binds the adapter and fills the date and like-count labels. Like, beautify-query and delete
 * requests run as numbered tasks on the shared executor, and getBackData sorts their answers by
 * task and status code. Likes are counted locally in enjoyMap, which goes back to the caller with
 * position when Back is pressed; a delete returns its own result instead.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.BabyPhotoPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * <p>我的相册图片预览图Activity</p>
 */
public class MyBabyPhotoPagerViewActivity extends BaseBussActivity {

    /** 图片滑动Pager */
    ViewPager photoPager;

    /** 顶部设置条 */
    private View topBar;

    /** 底部设置条 */
    private View bottomBar;

    /** 分享按钮 */
    private View shareButton;

    /** 编辑按钮 */
    private View editButton;

    /** 喜欢按钮 */
    View enjoyButton;

    /** 删除按钮 */
    View deleteButton;

    /** 图片顶部页码指示文本 */
    TextView pageIndicator;

    /** 喜欢文本 */
    TextView enjoyCountText;

    /** 添加时间文本 */
    TextView addTimeText;

    /** 当前图片页码 */
    int currentPage;
    /**
     * Shown in the indicator as the total; it is taken from the intent as given, not from
     * photoList's size.
     */
    int totalPages;

    /** 图片实体 */
    List<CPvcollectBean> photoList;

    /** 视图适配器 */
    private BabyPhotoPagerAdapter pagerAdapter;

    /** 图片显示参数 */
    private DisplayImageOptions displayOptions;

    /** 图片加载 */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /** 当前图片实体 */
    CPvcollectBean currentPhoto;

    /** 美化提示框 */
    Dialog memoryDialog, beautifyDialog, editDialog;
    /**
     * Dismissed when the delete answer (3208) arrives, but only if something has set it by then.
     */
    KProgressHUD progressHud;

    /**
     * A non-zero value marks a friend's album, in which delete and edit are hidden.
     */
    private int friendId;
    /**
     * Passed through unchanged as "position" in both results returned to the caller.
     */
    private int position;
    /**
     * Marked volatile because the page it holds is read again when a like answer comes back.
     */
    volatile int currentIndex;
    /** 喜欢请求对应的索引 */
    private int enjoyIndex;
    /**
     * Returned to the caller as "currentItem" after a successful delete.
     */
    private int photoItem;

    /** 喜欢列表 */
    private HashMap<Integer, ArrayList<Integer>> enjoyMap;

    /** 图片滑动监听器 */
    private ViewPager.OnPageChangeListener pageChangeListener = new MyBabyPhotoPagerChangeListener(this);

    /** 事件点击监听器 */
    private View.OnClickListener clickListener = new MyBabyPhotoPagerClickListener(this);

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        // The no-title feature has to be requested before setContentView adds content, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDisplayTitle(false);
        setCloseDataToast(false);
        this.setContentView(R.layout.activity_my_baby_pager);
        _context = this;

        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        // 图片滚动事件监听
        photoPager.setOnPageChangeListener(pageChangeListener);

        // 标识按钮事件监听
        enjoyButton.setOnClickListener(clickListener);

        shareButton.setOnClickListener(clickListener);

        // 删除按钮事件监听
        deleteButton.setOnClickListener(clickListener);

        // 编辑按钮事件监听
        editButton.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        super.initData();

        // Built before the adapter so the adapter receives the finished options.
        buildDisplayOptions();
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Zero-based; the indicator adds one, so page 0 of 5 shows "1/5".
            currentPage = bundle.getInt("page");
            photoItem = bundle.getInt("photoItem");
            totalPages = bundle.getInt("totalPage");
            // All later lookups by page index go to this list, so page numbers must index into it.
            photoList = (List<CPvcollectBean>) bundle.getSerializable("cPvcollectBeans");

            pageIndicator.setText((currentPage + 1) + "/" + totalPages);

            position = bundle.getInt("position");
            enjoyMap = new HashMap<Integer, ArrayList<Integer>>();

            friendId = bundle.getInt("friendId");
        }
        // A null add time gives an empty label, and a null like count shows as "喜欢(0)".
        currentPhoto = photoList.get(currentPage);
        addTimeText.setText(currentPhoto.getAddTime() == null? "" : DateUtil.formatDate(currentPhoto.getAddTime()));
        enjoyCountText.setText(currentPhoto.getcPhotoBean().getEnjoyCount() == null? "喜欢(0)" : "喜欢(" + currentPhoto.getcPhotoBean().getEnjoyCount() + ")");
        // 初始化适配器
        pagerAdapter = new BabyPhotoPagerAdapter(this._context, photoList,
                R.layout.item_photo_pager_page, displayOptions, imageLoader);
        photoPager.setAdapter(pagerAdapter);
        // Called after setAdapter, so the pager opens on the requested photo and not on the first.
        photoPager.setCurrentItem(currentPage);

        // 如果是朋友空间
        if (friendId != 0) {
            // INVISIBLE rather than GONE, so the bottom bar keeps its layout.
            deleteButton.setVisibility(View.INVISIBLE);
            editButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        photoPager = (ViewPager) this.findViewById(R.id.activity_my_baby_photo_pager);
        pageIndicator = (TextView) this.findViewById(R.id.progress);

        enjoyCountText = (TextView) this.findViewById(R.id.photo_enjoy_count_text);
        enjoyButton = this.findViewById(R.id.photo_enjoy);
        deleteButton = this.findViewById(R.id.photo_delete);
        shareButton = this.findViewById(R.id.photo_share);
        topBar = this.findViewById(R.id.detail_top_set);
        bottomBar = this.findViewById(R.id.detail_bomm_set);
        editButton = this.findViewById(R.id.photo_edit);
        addTimeText = (TextView) findViewById(R.id.photo_add_time);
        // friendId still holds whatever value it has at this point; the add-time label is centred
        // whenever that value is not -1.
        if (friendId != -1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addTimeText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addTimeText.setLayoutParams(layoutParams);
        }
    }

    /**
     * 构建图片参数
     */
    private void buildDisplayOptions() {
        // DisplayImageOption is created only once (shared settings for all displayed images)
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.club_photo_download_error)
                .showImageOnFail(R.drawable.club_photo_download_error).cacheInMemory(true).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(100)).build();
    }

    /**
     * 打开编辑器
     */
    final void openEditor() {
        // 编辑按钮
        currentIndex = currentPage;
        // Finds the page view by an id equal to currentPage. The editor opens only if that page's
        // image carries the tag "true".
        View pagerView = (View) photoPager.findViewById(currentPage);
        ImageView imageView = (ImageView) pagerView.findViewById(R.id.image);
        if (imageView.getTag() == null || !imageView.getTag().toString().equals("true"))
            return;

        // Only a positive reading below 400 MB asks first: 350 shows the confirm dialog, while 0
        // or less, like 512, goes straight to the editor.
        long totalMem = AppUtil.getTotalMemoryMb(_context);
        if (totalMem > 0 && totalMem < 400) {
            editDialog = AppUtil.showConfirmDialog(_context, "提示", "检测到您的设备运行内存过低，可能会对美化图片造成错误，是否继续？", new MyBabyPhotoEditOpenListener(this),
                    true, false);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", currentPhoto.getcPhotoBean());
            intent.putExtras(bundle);
            intent.setClass(_context, MyBabyPhotoEditActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 喜欢图片
     */
    public void enjoyPhoto() {
        // Disabled so the like can't be sent twice. getBackData turns it back on for any task's
        // answer.
        enjoyButton.setClickable(false);
        // The answer is later applied to the photo at this index, not to whatever page is showing
        // then.
        enjoyIndex = currentIndex;
        HashMap<Object, Object> paramMap = new HashMap<Object, Object>();
        paramMap.put("loginName", loginUserBean.getvLoginNo());
        paramMap.put("passWord", loginUserBean.getvLoginPwd());
        paramMap.put("pid", currentPhoto.getPvid());
        paramMap.put("usersId", loginUserBean.getiCurrStuId());
        paramMap.put("userType", 2);
        paramMap.put("type", 1);

        Task task = new Task(3203, paramMap);
        MessageDispatcher md = new MessageDispatcher(this.httpRequestUtil, task);
        Future<?> future = executorService.submit(md);
        futures.add(future);
    }

    /**
     * Asks for the photo's beautify state (3207); getBackData opens the result or the editor.
     */
    public void queryBeautify() {
        // Records the page the query was made for before the request leaves.
        currentIndex = currentPage;
        HashMap<Object, Object> paramMap = new HashMap<Object, Object>();
        paramMap.put("loginName", loginUserBean.getvLoginNo());
        paramMap.put("passWord", loginUserBean.getvLoginPwd());
        paramMap.put("id", currentPhoto.getId());
        Task task = new Task(3207, paramMap);
        futures.add(executorService.submit(new MessageDispatcher(this.httpRequestUtil, task)));
    }

    /**
     * 删除照片
     */
    public void deletePhoto() {
        HashMap<Object, Object> paramMap = new HashMap<Object, Object>();
        paramMap.put("loginName", loginUserBean.getvLoginNo());
        paramMap.put("passWord", loginUserBean.getvLoginPwd());
        paramMap.put("id", currentPhoto.getId());

        Task task = new Task(3208, paramMap);
        MessageDispatcher md = new MessageDispatcher(this.httpRequestUtil, task);
        Future<?> future = executorService.submit(md);
        futures.add(future);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getBackData(Object... params) {
        // Turned back on here for every answer, whether it is a like, a delete or a beautify
        // query.
        super.getBackData(params);
        enjoyButton.setClickable(true);
        // params[0] is the task code sent with the request, and params[1] is its status code.
        switch ((Integer) params[0]) {
        // 喜欢照片
            case 3203:
                switch ((Integer) params[1]) {
                    case 10000:
                        // The count is read from and written to the photo the request was sent for;
                        // the text changes only while that photo is shown. With 4 likes, the text
                        // becomes "喜欢(5)" and 5 is stored.
                        CPvcollectBean enjoyBean = photoList.get(enjoyIndex);
                        // A null stored count counts as 0, so the first like stores 1.
                        int enjoyCount = enjoyBean.getcPhotoBean().getEnjoyCount() == null? 0 : enjoyBean.getcPhotoBean().getEnjoyCount();
                        if (enjoyIndex == currentPage) {
                            enjoyCountText.setText("喜欢(" + (enjoyCount + 1) + ")");
                        }
                        enjoyBean.getcPhotoBean().setEnjoyCount(enjoyCount + 1);
                        // Each enjoyMap entry is a two-slot list: slot 0 holds the new count and
                        // slot 1 stays null. A repeat like on the same index overwrites only slot
                        // 0.
                        if (enjoyMap.containsKey(enjoyIndex)) {
                            enjoyMap.get(enjoyIndex).set(0, enjoyCount + 1);
                        } else {
                            ArrayList<Integer> list = new ArrayList<Integer>();
                            list.add(0, enjoyCount + 1);
                            list.add(1, null);
                            enjoyMap.put(enjoyIndex, list);
                        }
                        break;
                    case 10001:
                        AppUtil.showShortToast(_context, "您已经赞过");
                        break;
                    case 10003:
                        AppUtil.showShortToast(_context, "接口响应失败");
                        break;
                }
                break;
            // 删除照片
            case 3208:
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                switch ((Integer) params[1]) {
                    case 10000:
                        finishWithDeleteResult();
                        break;
                    case 10001:
                        AppUtil.showShortToast(_context, "删除失败");
                        break;
                    case 10003:
                        AppUtil.showShortToast(_context, "接口响应失败");
                        break;
                }
                break;
            // 美化变换
            case 3207:
                // The delete button is made clickable again on every beautify answer.
                deleteButton.setClickable(true);
                int stateBeauty = (Integer) params[1];
                // For this task, params[2] carries the beautify query result list.
                ArrayList<CPvcollectBean> beans = (ArrayList<CPvcollectBean>) params[2];
                switch (stateBeauty) {
                    case 10000:
                        handleBeautifyResult(beans);
                        break;
                    case 10001:
                        AppUtil.showShortToast(_context, "返回数据失败");
                        break;
                    case 10003:
                        AppUtil.showShortToast(_context, "接口响应失败");
                        break;
                    case 10002:
                        AppUtil.showShortToast(_context, "该照片可能已被删除");
                        break;
                }
                break;
        }
    }

    /**
     * 完成删除回调
     */
    private void finishWithDeleteResult() {
        AppUtil.showShortToast(_context, "删除成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller receives "photoDel" plus position and currentItem; enjoyMap is not included
        // on this path.
        bundle.putString("photoDel", "photoDel");
        bundle.putInt("position", position);
        bundle.putInt("currentItem", photoItem);
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 处理美化结果
     * 
     * @param beans 美化查询结果
     */
    private void handleBeautifyResult(ArrayList<CPvcollectBean> beans) {
        // An empty list is reported as a photo that may already be deleted.
        if (beans.size() > 0) {
            CPvcollectBean bean = beans.get(0);
            String beautyifyUrl = bean.getBeautifulUrl();
            int stateBeautify = bean.getState();
            // State 2 offers a retry whatever the URL holds. A set URL with state 1, or any other
            // state, does nothing.
            if (StringUtil.isEmpty(beautyifyUrl) && stateBeautify == 1) {
                // state: 1 正在美化
                AppUtil.showShortToast(_context, "正在美化处理中...");
            }
            else if (stateBeautify == 2) {
                // state: 2 是美化失败
                beautifyDialog = AppUtil.showConfirmDialog(_context, "提示", "上次美化失败,是否重新美化?", new MyBabyPhotoPagerDismissListener(this), true, false);
            }
            else if (StringUtil.isEmpty(beautyifyUrl) && stateBeautify == 0) {
                // 具备美化条件,可以美化
                beautifyDialog = AppUtil.showConfirmDialog(_context, "提示", "您还没有美化,是否美化该照片?",
                        new MyBabyPhotoPagerSecondDismissListener(this), true, false);
            }
            else if (!StringUtil.isEmpty(beautyifyUrl) && stateBeautify == 0) {
                // 已美化完成
                Intent intent = new Intent(_context, MyBabyPhotoBeautifulActivity.class);
                // The finished image is opened by URL only, passed under the key "url".
                Bundle bundle = new Bundle();
                bundle.putString("url", beautyifyUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        else {
            AppUtil.showShortToast(_context, "该照片可能已被删除");
        }
    }

    /**
     * 切换显示或隐藏设置条
     */
    public void toggleBars() {
        // Each bar flips on its own isShown(), so a top bar that is hidden while the bottom bar is
        // shown would stay out of step.
        if (topBar.isShown()) {
            // The animation starts before the view is hidden, so the slide-out still plays.
            topBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bar_bottom_out));
            topBar.setVisibility(View.GONE);
        }
        else {
            topBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bar_bottom_in));
            topBar.setVisibility(View.VISIBLE);
        }

        if (bottomBar.isShown()) {
            bottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bar_top_out));
            bottomBar.setVisibility(View.GONE);
        }
        else {
            bottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bar_top_in));
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 成功退出
     */
    final void finishWithResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("hashMap", enjoyMap);
        bundle.putInt("position", position);
        // Reuses the inherited intent field; the caller gets the like counts as "hashMap" together
        // with position.
        this.intent.putExtras(bundle);
        this.setResult(RESULT_OK, this.intent);
        finish();
        // The collection request comes after finish() has been called.
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event returns the result; repeats from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
