/*
 * Photo editing screen: the "bean" extra supplies a CPhotoBean whose image is loaded into
 * photoView, createThumbnail builds clickable drawable thumbnails, and submitBeautify sends task
 * 3206 with the photo id, key, watermark file name and image size. The answer arrives in
 * getBackData, which finishes the activity on code 10000 and shows a toast on 10001 or 10003.
 * Every callback, the exception path of submitBeautify and every key press dismiss the HUD or make
 * confirmButton clickable again, so none of these paths leaves the confirm button locked.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.ImageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class MyBabyPhotoEditActivity extends BaseBussActivity {
    ImageView cancelButton;
    ImageView confirmButton;
    TableRow tableRow;
    DisplayImageOptions displayOptions;
    KProgressHUD progressDialog;

    HorizontalScrollView thumbScroll;
    private LinearLayout thumbContainer;

    ImageView photoView;
    ImageView resultView;
    private CPhotoBean photoBean;
    private ImageView backButton;
    MyBabyPhotoEditHandler editWorker;
    MyBabyPhotoLoaderThread saveWorker;

    /**
     * Sent in submitBeautify with ".png" appended.
     */
    String watermarkName;

    /**
     * Created with the activity; one listener instance handles the back, confirm and cancel
     * buttons.
     */
    private View.OnClickListener clickListener = new MyBabyPhotoEditClickListener(this);

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDisplayTitle(false);
        setCloseDataToast(false);
        setContentView(R.layout.activity_my_baby_photo_edit);
        _context = this;
        setSlidingMenu(-1, false, null);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        backButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        super.initData();
        initDisplayOptions();

        editWorker = new MyBabyPhotoEditHandler(this);
        progressDialog = AppUtil.createLoadingHud(_context, "请稍候...");

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The extras must hold a CPhotoBean under "bean"; its path feeds both this display
                // and the size measurement in submitBeautify.
                photoBean = (CPhotoBean) bundle.getSerializable("bean");
                imageLoader.displayImage(photoBean.getPath(), photoView, displayOptions, new MyBabyPhotoEditImageListener(this));
            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        tableRow = (TableRow) findViewById(R.id.footer_container);
        backButton = (ImageView) findViewById(R.id.btn_back);
        confirmButton = (ImageView) findViewById(R.id.btn_photo_edit_confirm);
        cancelButton = (ImageView) findViewById(R.id.btn_photo_edit_cancel);
        photoView = (ImageView) findViewById(R.id.photo);
        resultView = (ImageView) findViewById(R.id.result);
        thumbScroll = (HorizontalScrollView) findViewById(R.id.thumb_scroll_view);
        thumbContainer = (LinearLayout) findViewById(R.id.thumb_container);
    }

    private void initDisplayOptions() {
        // EXACTLY_STRETCHED applies to the main photo and to every thumbnail, since
        // createThumbnail reuses these same options.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.club_photo_download_error)
                .showImageOnFail(R.drawable.club_photo_download_error)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(100)).build();
    }

    @SuppressWarnings("unused")
    @Override
    public void getBackData(Object... params) {
        super.getBackData(params);

        // These two steps run for every callback, whatever the task id or code, before the code is
        // examined.
        progressDialog.dismiss();
        confirmButton.setClickable(true);

        int taskId = (Integer) params[0];
        switch (taskId) {
            case 3206:
                int code = (Integer) params[1];
                switch (code) {
                    case 10000: //成功
                        finish();
                        break;
                    case 10001: //美化失败
                        AppUtil.showShortToast(_context, "美化失败");
                        break;
                    case 10003: //接口响应失败
                        AppUtil.showShortToast(_context, "接口响应失败");
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    final void submitBeautify() {
        try {
            // Width and height come from photoBean's path as size[0] and size[1]. Any exception
            // while measuring or building params goes to the catch below.
            int[] size = ImageUtil.getImageSize(photoBean.getPath());

            Map<Object, Object> params = new HashMap<Object, Object>();
            params.put("loginName", loginUserBean.getvLoginNo());
            params.put("passWord", loginUserBean.getvLoginPwd());
            params.put("pvid", photoBean.getPhotoId());
            params.put("proType", 2);
            params.put("key", photoBean.getName());
            // For example, a watermarkName of "frame1" is sent as "frame1.png".
            params.put("watermark", watermarkName + ".png");
            params.put("agent", loginUserBean.getiCurrStuId());
            params.put("width", size[0]);
            params.put("height", size[1]);

            // The result returns through getBackData under case 3206.
            Task task = new Task(3206, params);
            MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
            Future<?> future = executorService.submit(dispatcher);
            futures.add(future);
        } catch (Exception e) {
            // Restores the same UI state as getBackData, then shows the exception message as a
            // long toast.
            progressDialog.dismiss();
            confirmButton.setClickable(true);
            AppUtil.showLongToast(_context, e.getMessage());
        }
    }

    final ImageView createThumbnail(String png, String category) {
        ImageView thumb = new ImageView(this);

        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        thumb.setLayoutParams(layoutParams);
        thumb.setClickable(true);
        thumb.setTag(category);

        imageLoader.displayImage("drawable://" + png, thumb, displayOptions);
        thumb.setOnClickListener(new MyBabyPhotoDrawableClickListener(this, png, thumb));
        return thumb;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press makes confirm clickable again before the default key handling runs.
        confirmButton.setClickable(true);
        return super.onKeyDown(keyCode, event);
    }
}
