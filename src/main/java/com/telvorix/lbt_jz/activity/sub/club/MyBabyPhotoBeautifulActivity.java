/*
 * Full-screen viewer that loads a single image from the url extra into imageView, with a close
 * button wired to MyBabyPhotoBeautifulCloseListener; without extras, nothing is loaded.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

public class MyBabyPhotoBeautifulActivity extends BaseBussActivity {
    private ImageView imageView;
    private ImageView closeButton;
    private DisplayImageOptions displayOptions;
    ProgressBar progressBar;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();

        // Android requires requestWindowFeature to be called before setContentView, which is why
        // the window flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDisplayTitle(false);
        setCloseDataToast(false);
        setContentView(R.layout.activity_my_baby_photo_beautiful);
        _context = this;
        setSlidingMenu(-1, false, null);
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        closeButton.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        super.initData();
        initDisplayOptions();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String path = bundle.getString("url");
            // BeautifulLoadListener receives this activity, so it can act on its views during the
            // load.
            imageLoader.displayImage(path, imageView, displayOptions, new BeautifulLoadListener(this));
        }


    }

    @Override
    public void initView() {
        super.initView();
        imageView = (ImageView) findViewById(R.id.image);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        progressBar = (ProgressBar) findViewById(R.id.bar_load_photo);
    }

    private void initDisplayOptions() {
        // The image is shown unscaled, cached in memory and on disc, decoded as RGB_565 and faded
        // in over 100 ms. A missing or failed URL shows the download-error drawable.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.club_photo_download_error)
                .showImageOnFail(R.drawable.club_photo_download_error)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(100)).build();
    }

    private View.OnClickListener clickListener = new MyBabyPhotoBeautifulCloseListener(this);


}
