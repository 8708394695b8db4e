/*
 * Full-screen preview of one video passed in the intent extras, showing its thumbnail and letting
 * the user collect it. initData builds the image options first, then fills the collect label and
 * loads the thumbnail, reporting the load to VideoPreviewImageListener. requestCollect sends task
 * 4103 and disables the collect area until getBackData handles the reply. A successful reply shows
 * the raised count and stores it in collectCount, which onBackPressed returns to the caller with
 * listIndex.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.MainVideoBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.concurrent.Future;

/**
 *类名：主视频预览
 */
public class MainVideoPreviewActivity extends BaseBussActivity {
    /**
     * ImageLoader singleton used only for the thumbnail; its display options come from the
     * inherited options field built in initImageOptions.
     */
    private ImageLoader thumbImageLoader = ImageLoader.getInstance();
    private RelativeLayout topBar;// 顶部导航栏
    private LinearLayout bottomBar;// 底部导航栏
    private ImageView backButton;
    ImageView videoThumb;// 视频缩略图
    private ImageView playButton;// 播放按钮
    MainVideoBean currentVideo;// 当前视频对象
    View collectLayout; // 收藏按钮布局
    private TextView collectText; // 收藏数量

    private int listIndex;// 列表索引，标记哪一个列表里的哪一张图片或视频
    Dialog dialog;
    /**
     * Stays 0 until a collect succeeds, and onBackPressed returns it either way.
     */
    private int collectCount;
    /**
     * One listener instance, given this activity, serves all four clickable views.
     */
    private View.OnClickListener clickListener = new MainVideoClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏通知栏
        setDisplayTitle(false);
        setCloseDataToast(false);
        setContentView(R.layout.video_preview);
        _context = this;
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        backButton = (ImageView) findViewById(R.id.btn_viewCollect);
        collectLayout = findViewById(R.id.video_fav_layout);
        collectText = (TextView) findViewById(R.id.video_fav_tv);
        videoThumb = (ImageView) findViewById(R.id.iv_video_thumb);
        playButton = (ImageView) findViewById(R.id.iv_play);
    }

    @Override
    public void initData() {
        super.initData();
        initImageOptions();
        // 从上一个页面中获取数据对象
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            currentVideo = (MainVideoBean) extras.getSerializable("video");
            // A null collect count shows as 0.
            collectText.setText(currentVideo.getCollectCount() == null ? "收藏(0)" : "收藏(" + currentVideo.getCollectCount() + ")");
            listIndex = extras.getInt("mainListIndex");
            ModuleId = extras.getString("ModuleId");

            // Both views are made unclickable before the thumbnail load starts.
            collectLayout.setClickable(false);
            videoThumb.setClickable(false);
            // This call uses options, so initImageOptions has to run first, as it does at the top
            // of initData.
            thumbImageLoader.displayImage(currentVideo.getVideoThumbPath(), videoThumb, options, new VideoPreviewImageListener(this));
        }
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        backButton.setOnClickListener(clickListener);
        collectLayout.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        videoThumb.setOnClickListener(clickListener);
    }

    /**
     * 编码：4103
     * 描述：收藏视频
     */
    public void requestCollect() {
        // Blocks a second tap while the request is pending; getBackData restores clickability for
        // any reply.
        collectLayout.setClickable(false);
        HashMap<Object, Object> entity = new HashMap<Object, Object>();
        entity.put("loginName", loginUserBean.getvLoginNo());
        entity.put("passWord", loginUserBean.getvLoginPwd());
        entity.put("pid", currentVideo.getvId());
        entity.put("studentId", loginUserBean.getiCurrStuId());
        // type 2 marks a video collect, against 1 for images.
        entity.put("type", 2);
        Task task = new Task(4103, entity);
        MessageDispatcher messageDispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future<?> future = executorService.submit(messageDispatcher);
        futures.add(future);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getBackData(Object... objects) {
        super.getBackData(objects);
        collectLayout.setClickable(true);
        int backCode = (Integer) objects[0];
        int backResp = (Integer) objects[1];
        switch (backCode) {
            // 收藏接口返回
            case 4103:
                switch (backResp) {
                    // 请求接口成功，数据获取成功
                    case 10000:
                        // Example: a null count shows 1 and sets collectCount to 1, and a count of
                        // 7 shows 8; currentVideo's own count is left unchanged.
                        int curCollectCount = currentVideo.getCollectCount() == null ? 0 : currentVideo.getCollectCount();
                        collectText.setText("收藏(" + (curCollectCount + 1) + ")");
                        collectCount = curCollectCount + 1;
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
        // Same settings as the image preview: picture_empty for empty or failed URIs, memory and
        // disc caching, EXIF rotation, no scaling and RGB_565 decoding.
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.picture_empty).showImageOnFail(R.drawable.picture_empty)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * 描述：显示或隐藏状态栏和底部栏
     */
    public void toggleBars() {
        // Each bar toggles on its own visibility, animating out when it is shown and in when it is
        // hidden.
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

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        // Result code -1 is Activity.RESULT_OK, and it is set before super.onBackPressed finishes
        // the activity so the caller receives it.
        bundle.putInt("collectCount", collectCount);
        bundle.putInt("mainListIndex", listIndex);
        this.intent.putExtras(bundle);
        setResult(-1, this.intent);
        super.onBackPressed();
        System.gc();
    }

}
