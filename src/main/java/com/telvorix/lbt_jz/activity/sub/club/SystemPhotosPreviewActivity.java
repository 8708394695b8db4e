/*
 * Full-screen pager that previews a list of photo beans passed in the "selectedList" extra,
 * opening at the page given by the "selectedItem" string extra. initData builds the image options
 * and reads the extras. It then hands the list to a FilePhotoPagerAdapter, sets the "n/total"
 * indicator and records each non-null bean's id as selected. Page changes and the close, edit and
 * confirm buttons go to separate PhotoPageChangeListener and PhotoPreviewClickListener objects
 * that receive this activity. toggleBars shows or hides the top and bottom bars.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.FilePhotoPagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemPhotosPreviewActivity extends BaseBussActivity {

	private ViewPager viewPager;
	private RelativeLayout topBar;
	private RelativeLayout bottomBar;
	private ImageView closeButton;
	ImageView editButton;
	TextView pageIndicator;
	private Button confirmButton;

	ArrayList<FilePhotoBean> allPhotos;
	int currentIndex = 0;
	/**
	 * Keyed by bean id; initData marks every previewed photo true.
	 */
	Map<String, Boolean> selectedIds = new HashMap<String, Boolean>();
	/**
	 * -1 means no starting page was passed, so the pager stays on its first page and the indicator
	 * reads "1/total".
	 */
	private int selectedPosition = -1;
	
	ArrayList<FilePhotoBean> selectedPhotos;
	private FilePhotoPagerAdapter pagerAdapter;
	List<FilePhotoBean> photoList;
	int photoCount;
	private DisplayImageOptions displayOptions;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		// requestWindowFeature must run before setContentView below, or Android throws an
		// AndroidRuntimeException. The fullscreen flag also hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setDisplayTitle(false);
		setCloseDataToast(false);
		
		setContentView(R.layout.activity_photo_preview);
		
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		topBar =(RelativeLayout) findViewById(R.id.top_bar);
		bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
		
		closeButton = (ImageView) findViewById(R.id.close_button);
		editButton = (ImageView) findViewById(R.id.edit_button);
		pageIndicator = (TextView) findViewById(R.id.page_indicator);
		confirmButton = (Button) findViewById(R.id.confirm_button);
	}

	@Override
	public void initData() {
		super.initData();
		initDisplayOptions();
		Intent intent = getIntent();
		if(intent != null){
			Bundle extras = intent.getExtras();
			photoList = (List<FilePhotoBean>) extras.getSerializable("selectedList");
			// List.remove(null) drops only the first null entry, which is why the loop at the end
			// still checks each bean.
			photoList.remove(null);
			photoCount = photoList.size();
			
			if(extras.getString("selectedItem") != null){
				// The index arrives as a string: "2" opens the third page and, with five photos,
				// shows "3/5". A non-numeric value throws NumberFormatException.
				selectedPosition = Integer.parseInt(extras.getString("selectedItem"));
			}
		}
		
		pagerAdapter = new FilePhotoPagerAdapter(_context, photoList, R.layout.activity_photo_preview_image, 
				displayOptions, imageLoader);
		viewPager.setAdapter(pagerAdapter);
		
		if(selectedPosition != -1){
			viewPager.setCurrentItem(selectedPosition);
			
			pageIndicator.setText((selectedPosition + 1) + "/" + photoCount);
		}else{
			pageIndicator.setText("1/" + photoCount);
		}
		
		for(FilePhotoBean bean : photoList){
			if(bean != null){
				selectedIds.put(bean.getId(), true);
			}
		}
		
	}
	
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		viewPager.setOnPageChangeListener(pageChangeListener);
		closeButton.setOnClickListener(clickListener);
		editButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
	}

	
	/**
	 * IN_SAMPLE_INT downsamples by a whole-number factor toward the view size, keeping each page's
	 * bitmap smaller than a full-size decode.
	 */
	private void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.ic_empty)
		.showImageOnFail(R.drawable.ic_empty).cacheInMemory(true)
		.cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(100)).build();
	}
	
	/**
	 * Field initializers run during construction in declaration order, so both listeners exist
	 * before BindComponentEvent attaches them, even though they are declared after the methods.
	 */
	private View.OnClickListener clickListener = new PhotoPreviewClickListener(this);
	
	/**
	 * Each bar is toggled on its own isShown state, which is also false when an ancestor view is
	 * hidden. The matching in or out animation is started first, and then the visibility flips.
	 */
	public void toggleBars(){
		if(topBar.isShown()){
			topBar.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.edit_top_bar_out));
			topBar.setVisibility(RelativeLayout.GONE);
		}else{
			topBar.startAnimation(AnimationUtils.loadAnimation(this, 
					R.anim.edit_top_bar_in));
			topBar.setVisibility(RelativeLayout.VISIBLE);
		}
		
		if(bottomBar.isShown()){
			bottomBar.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.edit_bottom_bar_out));
			bottomBar.setVisibility(RelativeLayout.GONE);
		}else{
			bottomBar.startAnimation(AnimationUtils.loadAnimation(this, 
					R.anim.edit_bottom_bar_in));
			bottomBar.setVisibility(RelativeLayout.VISIBLE);
		}
	}
	
	private ViewPager.OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);
	
}
