/*
 * Compound view for the media of one class-circle post. Depending on the type string it shows a
 * link row, a single image, gridTwo for two or four photos, gridMore for other counts, or a video
 * thumbnail with a play button. The constructor inflates the layout; fields are then bound through
 * ViewInjector from their ViewFieldBinding ids. showContent stores the icons and url that the
 * click listeners read later, sets each view's visibility, and passes grids to showIcons to get
 * their adapters.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ClassIconAdapter;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class ClassCircleImage extends RelativeLayout {

    /**
     * ViewInjector fills these from the given ids; they stay null until bindClickListeners has
     * run.
     */
    @ViewFieldBinding(viewId = R.id.photo_layout) private RelativeLayout imageContainer;
    @ViewFieldBinding(viewId = R.id.single_image) private ImageView singleImage;
    @ViewFieldBinding(viewId = R.id.two_photo_grid) private MyGridView gridTwo;
    @ViewFieldBinding(viewId = R.id.more_photo_grid) private MyGridView gridMore;
    @ViewFieldBinding(viewId = R.id.url_container) private LinearLayout urlContainer;
    @ViewFieldBinding(viewId = R.id.video_button) private ImageView videoButton;
    /**
     * Shared with the click listeners in this package, which read them when a click happens.
     */
    Context context;
    List<ClassIconBean> icons;
    String videoUrl;
    private ClassIconAdapter iconAdapter;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public ClassCircleImage(Context context) {
        super(context);
        init(context);
        initDisplayOptions();
        bindClickListeners();
    }

    public ClassCircleImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        init(context);
    }

    public ClassCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Views are bound in onFinishInflate, or by the context-only constructor for an instance
        // built in code.
        addView(inflate(context, R.layout.img_patriarch_text, null));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout added in init is already a child here, so injection can find its views.
        initDisplayOptions();
        bindClickListeners();
    }

    private void initDisplayOptions() {
        // One loading drawable serves the loading, empty-URI and failed states. RGB_565 and
        // in-sample scaling keep decoded bitmaps smaller, and images are cached in memory and on
        // disk.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.cloudedu_lbt_jz_fmt_img_loading)
                .showImageForEmptyUri(R.drawable.cloudedu_lbt_jz_fmt_img_loading)
                .showImageOnFail(R.drawable.cloudedu_lbt_jz_fmt_img_loading).cacheInMemory(true).cacheOnDisc(true)
                .considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(100)).build();
    }

    private void bindClickListeners() {
        // Searches this view's own hierarchy for the annotated ids, so the layout added in init
        // must already be attached.
        ViewInjector.injectViews(this, this);
        // One listener instance per view; the listener tells the two apart by view id.
        singleImage.setOnClickListener(new ClassCircleClickListener(this));
        videoButton.setOnClickListener(new ClassCircleClickListener(this));
    }

    private void showIcons(List<ClassIconBean> icons) {
        List<ClassIconBean> newicons = new ArrayList<>();
        // More than nine photos are cut to the first nine. Grid taps still index into the full
        // owner.icons list, so cells 0 to 8 map to the same photos.
        if(icons.size() > 9) {
            for(int i = 0;i < 9;i++) {
                newicons.add(icons.get(i));
            }
            DebugLog.log("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx: 九章");
            iconAdapter = new ClassIconAdapter(context, newicons, R.layout.activity_item_alibum, displayOptions);
            gridMore.setAdapter(iconAdapter);
        } else if(icons.size() == 2 || icons.size() == 4) {
            iconAdapter = new ClassIconAdapter(context, icons, R.layout.activity_item_alibum, displayOptions);
            gridTwo.setAdapter(iconAdapter);
        } else if(icons.size() == 1) {
            // 单张图片直接显示，不使用网格
        } else {
            // Zero, three and five to nine photos land here. With zero, showContent has already
            // hidden gridMore, and it gets an empty adapter.
            newicons.addAll(icons);
            iconAdapter = new ClassIconAdapter(context, icons, R.layout.activity_item_alibum, displayOptions);
            gridMore.setAdapter(iconAdapter);
        }
    }

    public void showContent(String type, String url, List<ClassIconBean> icons) {
        this.icons = icons;
        this.videoUrl = url;
        // type must be non-null because equals is called on it.
        if (type.equals("class_circle_url")) {
            imageContainer.setVisibility(View.GONE);
            singleImage.setVisibility(View.GONE);
            gridTwo.setVisibility(View.GONE);
            gridMore.setVisibility(View.GONE);
            urlContainer.setVisibility(View.VISIBLE);
        } else if (type.equals("class_circle_image")) {
            urlContainer.setVisibility(View.GONE);

            // A single photo reuses the video image slot as a clickable image, with the play
            // button hidden.
            if(icons.size() == 1) {
                imageContainer.setVisibility(View.VISIBLE);
                videoButton.setVisibility(View.GONE);
                singleImage.setClickable(true);
                singleImage.setVisibility(View.VISIBLE);
                gridTwo.setVisibility(View.GONE);
                gridMore.setVisibility(View.GONE);
                imageLoader.displayImage(icons.get(0).getThumbpath(), singleImage, displayOptions);
            } else if(icons.size() == 2 || icons.size() == 4) {
                imageContainer.setVisibility(View.GONE);
                videoButton.setVisibility(View.GONE);
                singleImage.setVisibility(View.GONE);
                gridTwo.setVisibility(View.VISIBLE);
                gridMore.setVisibility(View.GONE);
                showIcons(icons);
            } else if(icons.size() == 0) {
                imageContainer.setVisibility(View.GONE);
                videoButton.setVisibility(View.GONE);
                singleImage.setVisibility(View.GONE);
                gridTwo.setVisibility(View.GONE);
                gridMore.setVisibility(View.GONE);
                showIcons(icons);
            } else {
                imageContainer.setVisibility(View.GONE);
                videoButton.setVisibility(View.GONE);
                singleImage.setVisibility(View.GONE);
                gridTwo.setVisibility(View.GONE);
                gridMore.setVisibility(View.VISIBLE);
                showIcons(icons);
            }

        } else if (type.equals("class_circle_vedio")) {
            urlContainer.setVisibility(View.GONE);
            imageContainer.setVisibility(View.VISIBLE);
            singleImage.setVisibility(View.VISIBLE);
            gridTwo.setVisibility(View.GONE);
            singleImage.setClickable(false);
            gridMore.setVisibility(View.GONE);
            videoButton.setVisibility(View.VISIBLE);
            if (icons.size() > 0) {
                imageLoader.displayImage(icons.get(0).getThumbpath(), singleImage, displayOptions);
            } else {
                singleImage.setImageResource(R.drawable.cloudedu_lbt_jz_fmt_img_vedioimg);
            }
        } else {
            // Unknown types hide these five views and leave videoButton as it was.
            imageContainer.setVisibility(View.GONE);
            singleImage.setVisibility(View.GONE);
            gridTwo.setVisibility(View.GONE);
            gridMore.setVisibility(View.GONE);
            urlContainer.setVisibility(View.GONE);
        }
        // New listeners are set on every call, whatever the type; they read owner.icons at click
        // time.
        gridTwo.setOnItemClickListener(new ClassCirclePhotoItemClickListener(this));
        gridMore.setOnItemClickListener(new ClassCirclePhotoItemClickListener(this));
    }

}
