/*
 * Full-screen pager over a list of images passed in by the caller, letting the user collect the
 * image on screen. initData reads the list, start position and list tags from the intent extras.
 * It then builds the pager with the image-loading options and takes storageLimit from the rule
 * type that MainApplication holds for the student. requestCollect snapshots the current index and
 * image and sends task 4101; getBackData raises that image's collect count and records it in
 * collectMap, even if the user has paged away meanwhile. onBackPressed returns collectMap and
 * listIndex to the caller as the activity result.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.preview.ImagePreviewAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.MainImageBean;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 *类名：图片预览
 */
public class MainImagePreviewActivity extends BaseBussActivity {
    private RelativeLayout topBar;// 顶部导航栏
    private LinearLayout bottomBar;// 底部导航栏
    private ImageView collectButton;
    TextView pageIndicator;// 页面指示器
    ViewPager viewPager;// 图片容器
    private ImagePreviewAdapter imagePagerAdapter;// 图片适配器

    List<MainImageBean> imageList;// 所有图片对象集合
    int position;// 当前位置
    int imageCount;// 图片总数
    View collectLayout; // 收藏按钮布局
    MainImageBean currentImage;// 当前图片对象
    TextView collectText; // 收藏数量
    /**
     * requestCollect copies this into collectIndex, which getBackData later uses to find the image
     * in imageList.
     */
    volatile int currentIndex; // 当前索引
    /**
     * Each key is an image index and maps to a two-slot list: slot 0 is left null and slot 1 holds
     * that image's new collect count.
     */
    private HashMap<Integer, ArrayList<Integer>> collectMap; // 收藏图片集合，便于最后回传列表以更新收藏图片数量
    private int listIndex;// 列表索引，标记哪一个列表里的哪一张图片或视频
    Dialog dialog;
    private boolean showCollect;// 是否显示收藏按钮
    private RuleBean rules;// 规则
    /**
     * Stays -1 unless initData finds a limit for the student's rule type; it is sent with every
     * collect request as getRule.
     */
    private int storageLimit = -1;// 存储空间限制
    /**
     * Snapshots taken in requestCollect so the reply updates the image the request was for, not
     * whichever page is current when it arrives.
     */
    private int collectIndex; // 收藏请求对应的索引
    private MainImageBean collectImage; // 收藏请求对应的图片

    private View.OnClickListener clickListener = new MainImageClickListener(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new MainImagePageListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        // Window features must be requested before setContentView, so these calls come ahead of
        // the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏通知栏
        setDisplayTitle(false);
        setCloseDataToast(false);
        setContentView(R.layout.image_preview);
        _context = this;
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        viewPager = (ViewPager) findViewById(R.id.vPager_imagePreview);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        collectButton = (ImageView) findViewById(R.id.btn_viewCollect);
        pageIndicator = (TextView) findViewById(R.id.indicator);
        collectLayout = findViewById(R.id.fav_layout);
        collectText = (TextView) findViewById(R.id.fav_tv);
    }

    @Override
    public void initData() {
        super.initData();
        initImageOptions();
        // 从上一个页面中获取数据对象
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            imageList = (List<MainImageBean>) extras.getSerializable("msgImageList");
            position = extras.getInt("position");
            // position comes from the caller and must be a valid index into imageList; the collect
            // label starts from that image's count and shows 0 when the count is null.
            currentImage = imageList.get(position);
            collectText.setText(currentImage.getCollectCount() == null ? "收藏(0)" : "收藏(" + currentImage.getCollectCount() + ")");
            imageCount = imageList.size();
            collectMap = new HashMap<Integer, ArrayList<Integer>>();
            listIndex = extras.getInt("mainListIndex");
            ModuleId = extras.getString("ModuleId");
            // isShowCollect defaults to true, so a caller that omits it gets the collect button.
            showCollect = extras.getBoolean("isShowCollect", true);
        }
        if (!showCollect) {
            collectLayout.setVisibility(View.GONE);
        }
        // 初始化适配器并设置指定位置
        imagePagerAdapter = new ImagePreviewAdapter(_context, imageList, R.layout.item_pager_image_vertical, options, imageLoader);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setCurrentItem(position);
        // The indicator is one-based: position 2 of 5 images shows 3/5.
        pageIndicator.setText((position + 1) + "/" + imageCount);
        // Rule types 1, 2 and 3 each read a different key from the rule map. Missing rules, a
        // missing map, any other type or an absent key all leave storageLimit at -1.
        rules = ((MainApplication) _context.getApplication()).getRules(iCurrStuId);
        if (rules != null) {
            int ruleType = rules.getRuleType();
            Map<String, Integer> mrules = rules.getRules();
            if (mrules != null) {
                Integer limit = null;
                switch (ruleType) {
                    case 1:
                        limit = mrules.get("TYCZ_BASE_STORANGE");
                        break;
                    case 2:
                        limit = mrules.get("TYCZ_ADVANCED_STORANGE");
                        break;
                    case 3:
                        limit = mrules.get("LBT_STORANGE");
                        break;
                    default:
                        break;
                }
                if (limit != null) {
                    storageLimit = limit;
                }
            }
        }
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        viewPager.setOnPageChangeListener(pageChangeListener);
        collectButton.setOnClickListener(clickListener);
        collectLayout.setOnClickListener(clickListener);
    }

    /**
     * 编码：4101
     * 描述：收藏图片
     */
    public void requestCollect() {
        // Blocks a second tap while the request is pending; getBackData makes it clickable again
        // through setCollectEnabled.
        collectLayout.setClickable(false);
        collectIndex = currentIndex;
        collectImage = currentImage;
        HashMap<Object, Object> entity = new HashMap<Object, Object>();
        entity.put("loginName", loginUserBean.getvLoginNo());
        entity.put("passWord", loginUserBean.getvLoginPwd());
        entity.put("pid", currentImage.getpId());
        entity.put("studentId", loginUserBean.getiCurrStuId());
        entity.put("getRule", storageLimit);
        // type 1 marks an image collect; the video preview sends type 2 with task 4103.
        entity.put("type", 1);
        Task task = new Task(4101, entity);
        MessageDispatcher messageDispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future<?> future = executorService.submit(messageDispatcher);
        futures.add(future);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void getBackData(Object... objects) {
        super.getBackData(objects);
        // Runs for every reply, whatever its code, so the collect area becomes clickable again
        // even after a failure.
        setCollectEnabled(true);
        int backCode = (Integer) objects[0];
        int backResp = (Integer) objects[1];
        switch (backCode) {
            // 收藏接口返回
            case 4101:
                switch (backResp) {
                    // 请求接口成功，数据获取成功
                    case 10000:
                        // Counts are computed from the snapshot, not from the page on screen.
                        // Example: image 3 with count 5 becomes 6 in imageList, collectMap gets
                        // {3: [null, 6]}, and the label changes only if image 3 is still showing.
                        int curCollectCount = collectImage.getCollectCount() == null ? 0 : collectImage.getCollectCount();
                        if (collectImage == currentImage) {
                            collectText.setText("收藏(" + (curCollectCount + 1) + ")");
                        }
                        imageList.get(collectIndex).setCollectCount(curCollectCount + 1);
                        // A second success for the same index overwrites slot 1 instead of adding
                        // an entry, so the map keeps one latest count per image.
                        if (collectMap.containsKey(collectIndex)) {
                            ArrayList<Integer> temp = collectMap.get(collectIndex);
                            temp.set(1, curCollectCount + 1);// 收藏图片集合
                        } else {
                            ArrayList<Integer> temp = new ArrayList<Integer>();
                            temp.add(0, null);
                            temp.add(1, curCollectCount + 1);
                            collectMap.put(collectIndex, temp);
                        }
                        break;
                    // 已收藏过，无需重复收藏
                    case 10001:
                        AppUtil.showShortToast(_context, "您已经收藏过");
                        break;
                    //请求接口失败，直接提示网络出错信息
                    case 10003:
                        AppUtil.showShortToast(_context, "接口响应失败");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 描述：初始化图片加载选项
     */
    private void initImageOptions() {
        // Empty URIs and failed loads both show picture_empty. Images are cached in memory and on
        // disc, rotated by their EXIF data, loaded without downscaling and decoded as RGB_565,
        // which uses 2 bytes per pixel instead of 4.
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.picture_empty).showImageOnFail(R.drawable.picture_empty)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * 描述：显示或隐藏状态栏和底部栏
     */
    public void toggleBars() {
        // Each bar is flipped according to its own isShown state, and the animation starts before
        // the visibility change so the bar visibly slides out or in.
        if (topBar.isShown()) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            topBar.startAnimation(animation);
            topBar.setVisibility(View.GONE);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
            topBar.startAnimation(animation);
            topBar.setVisibility(View.VISIBLE);
        }
        if (bottomBar.isShown()) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_down_out);
            bottomBar.startAnimation(animation);
            bottomBar.setVisibility(View.GONE);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            bottomBar.startAnimation(animation);
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    public void setCollectEnabled(boolean b) {
        collectLayout.setClickable(b);
    }

    @Override
    public void onBackPressed() {
        // collectMap goes back under hashMap and listIndex under mainListIndex, with result code
        // -1, which is Activity.RESULT_OK.
        Bundle bundle = new Bundle();
        bundle.putSerializable("hashMap", collectMap);
        bundle.putInt("mainListIndex", listIndex);
        this.intent.putExtras(bundle);
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // does not receive it.
        setResult(-1, this.intent);
        super.onBackPressed();
        System.gc();
    }
}
