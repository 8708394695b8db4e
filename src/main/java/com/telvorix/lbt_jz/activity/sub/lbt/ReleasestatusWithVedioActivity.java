/*
 * Lets a parent write a status post, attach up to nine photos or one recorded video, pick post
 * types and publish it. Photo picks, the video, type choices and preview deletions all return
 * through doActivityResult, keyed by request code, and update shared fields: the photo list, the
 * video paths, selectedMap and mediaState. On publish, a text-only post is serialized with Gson
 * and posted directly by submitDynamic. Photos go through CompressProgressDialog, and a video is
 * saved as a local upload record before the screen moves to UploadActivity. An emoji fragment
 * shares the text box and is hidden on back, on media clicks and through an RxBus "hideemoji"
 * event that is unsubscribed in onDestroy.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.PhotoGridAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.SmallVideoMainActivity;
import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadTypeActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.bean.requestbean.PhotoBean;
import com.telvorix.lbt_jz.bean.requestbean.RelaseDynamicBean;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;
import com.telvorix.lbt_jz.bean.response.club.CommentAndroidData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.dao2.PvTypeDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.RxBus;
import com.telvorix.lbt_jz.util.StringUtil;

import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ReleasestatusWithVedioActivity extends BaseBussActivity implements
	View.OnClickListener, View.OnTouchListener, CompoundButton.OnCheckedChangeListener,
	io.github.rockerhieu.emojicon.c, io.github.rockerhieu.emojicon.k {
	EditText etContent;
	private MyGridView gridPhotos;
	TextView tvCount;
	private RelativeLayout layoutPhoto, layoutVideo;
	ImageView imgAddVideo;
	private RelativeLayout layoutType;
	private TextView tvType;
	private String typeName;
	/**
	 * Holds the chosen photos plus one trailing null placeholder for the add cell, so a size of 1
	 * means no photos have been chosen yet.
	 */
	private ArrayList<FilePhotoBean> photoList;
	PhotoGridAdapter photoAdapter;
	private LinearLayout layoutEmpty;
	private ImageView imgAddPhoto;
	/**
	 * Set by takePhoto before the camera opens and read back when result 10 arrives.
	 */
	private String photoPath;
	ArrayList<TaskRecordBean> taskRecords;
	CompressProgressDialog dialog;
	UploadDao uploadManager;
	private KProgressHUD loadingDialog;

	/**
	 * Keys are the selected type ids; submitDynamic joins them into typeIdStr, and the map is
	 * passed back to the type picker so earlier choices are pre-selected.
	 */
	private HashMap<String, String> selectedMap;
	private PvTypeDao pvTypeManager;
	private CheckBox emojiCheckBox;
	/**
	 * Filled from the video recorder's result (request 1001), together with the thumbnail path,
	 * isChange and videoLength, and then copied into the upload task record.
	 */
	String videoPath;
	String videoThumbPath;
	private int isChange;
	private int videoLength;
	PublishHandler contentHelper;
	int myBaby = 0;
	int eduUnit = 0;
	String typeString;
	ToggleButton toggleSync;
	ToggleButton toggleShare;
	int mediaState;  // 0为照片，1为视频，默认为照片
	KProgressHUD progressDialog;
	FragmentTransaction fragmentTransaction;
	EmojiconsFragment emojiconsFragment;
	private Observable<String> subscription;
	RuleBean rule;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_release_status_with_vedio);
		setDisplayTitle(true);
		setCloseDataToast(false);
		// _context is this activity, so the _context.startActivityForResult calls below still
		// report to this activity's doActivityResult.
		_context = this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		getIntent();
		tvCount = (TextView) findViewById(R.id.textNum);
		etContent = (EditText) findViewById(R.id.editText1);
		gridPhotos = (MyGridView) findViewById(R.id.gridView);
		imgAddPhoto = (ImageView) findViewById(R.id.imageView1);
		imgAddVideo = (ImageView) findViewById(R.id.imageView2);
		layoutEmpty = (LinearLayout) findViewById(R.id.empty_img_layout);
		layoutType = (RelativeLayout) findViewById(R.id.rl_type);
		tvType = (TextView) findViewById(R.id.type_text);
		layoutPhoto = (RelativeLayout) findViewById(R.id.photo_layout);
		layoutVideo = (RelativeLayout) findViewById(R.id.video_layout);
		toggleSync = (ToggleButton) findViewById(R.id.toggleSync);
		toggleShare = (ToggleButton) findViewById(R.id.toggleShare);
		emojiCheckBox = (CheckBox) findViewById(R.id.emoji_mTgBtn);
		emojiconsFragment = EmojiconsFragment
				.newInstance(false);
	}

	@Override
	public void initData() {
		super.initData();
		// The rule object is looked up for the current student and is later passed to the storage
		// quota check in uploadVideo.
		rule = ((MainApplication) _context.getApplication())
				.getRules(iCurrStuId);
		contentHelper = new PublishHandler(this);
		tvTitleName.setText("取消");
		tvright.setText("发布");
		tvcenter.setText("发布动态");
		progressDialog = AppUtil.createLoadingHud(_context, "请稍候...");
		etContent.setHint("这一刻的想法...");
		pvTypeManager = new PvTypeDao(_context);
		uploadManager = new UploadDao(_context);
		loadingDialog = AppUtil.createLoadingHud(_context, "请稍候...");
		photoList = new ArrayList<FilePhotoBean>();
		// The null entry is the add cell; the grid has to start with it so the user can pick the
		// first photo.
		photoList.add(null);
		photoAdapter = new PhotoGridAdapter(_context, photoList,
				R.layout.save_pic_gird_item2, options, 1);
		gridPhotos.setAdapter(photoAdapter);
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// The fragment is added and hidden in the same transaction, so the emoji panel exists from
		// the start but is not shown.
		fragmentTransaction.add(R.id.emoji_container, emojiconsFragment);
		fragmentTransaction.hide(emojiconsFragment);
		fragmentTransaction.commit();
		// Subscribes to the "hideemoji" bus tag; onDestroy unregisters this same tag and
		// observable, so the two must stay matched.
		subscription = RxBus.getInstance().toObservable("hideemoji", String.class);
		subscription.subscribe(new ReleaseRefreshAction(this));
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		tvTitleName.setOnClickListener(this);
		tvright.setOnClickListener(this);
		etContent.setOnTouchListener(this);
		imgAddPhoto.setOnClickListener(this);
		imgAddVideo.setOnClickListener(this);
		layoutType.setOnClickListener(this);
		layoutPhoto.setOnClickListener(this);
		etContent.addTextChangedListener(new MaxLengthTextWatcher(this));
		emojiCheckBox.setOnCheckedChangeListener(new EmojiToggleListener(this));
		etContent.addTextChangedListener(new CharacterCountWatcher(this));
		toggleSync.setOnCheckedChangeListener(new EduUnitCheckListener(this));
		toggleShare.setOnCheckedChangeListener(new MyBabyCheckListener(this));
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	/**
	 * 新增照片、视频、选择类型、发布
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.imageView1:
				hideEmojiPanel();
				showPhotoChoice();

				break;
			case R.id.imageView2:
				hideEmojiPanel();
				try
				{
					openVideoCamera();
				} catch (Exception e) {
					AppUtil.showShortToast(_context, "开启相机失败，请重试");
				}
				break;
			case R.id.rl_type:
				openTypeSelect();
				break;
			case R.id.tv_title_name:
				finish();
				break;
			case R.id.editText1:
				if (emojiCheckBox.isChecked()) {
					emojiCheckBox.performClick();
				}
				break;
			// Publishing needs text or media. With text and no media, the post is sent directly.
			// Otherwise photos (mediaState 0) go to the compress dialog and a video goes to
			// uploadVideo.
			case R.id.tv_title_right:
				String text = etContent.getText().toString();
				if (!StringUtil.isEmpty(text)) {
					// The post is refused only when its trimmed text is exactly this one symbol;
					// text that merely contains it passes.
					if (etContent.getText().toString().trim().equals("€")) {
						AppUtil.showShortToast(_context, "请不要输入€符号");
						return;
					}
					// Size 1 or less means only the placeholder is left, and an empty videoPath
					// means no video was recorded.
					if (photoList.size() <= 1 && StringUtil.isEmpty(videoPath)) {
						progressDialog.show();
						submitDynamic();
					} else {
						if (mediaState == 0) {
							dialog = new CompressProgressDialog(
									this, _context, 1);
							dialog.show();
						} else {
							uploadVideo();
						}
					}
				} else {
					if (photoList.size() <= 1 && StringUtil.isEmpty(videoPath)) {
						AppUtil.showShortToast(_context, "请您填写内容或选择相册或选择视频");
						return;
					}
					if (mediaState == 0) {
						dialog = new CompressProgressDialog(
								this, _context, 1);
						dialog.show();
					} else {
						uploadVideo();
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 隐藏键盘
	 */
	public void hideSoftInput(Context context) {
		Activity activity = (Activity) context;
		if (activity != null) {
			InputMethodManager inputManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard only when the input method is active and some view has focus,
			// since the window token comes from that focused view.
			if (inputManager.isActive() && activity.getCurrentFocus() != null) {
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), 0);
			}
		}
	}

	protected void hideEmojiPanel() {
		if ((null != emojiconsFragment) && emojiconsFragment.isVisible()) {
			// A committed FragmentTransaction cannot be committed again, so a new one is started
			// for each hide.
			fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.hide(emojiconsFragment);
			fragmentTransaction.commit();
		}
	}

	public void submitDynamic()
	{
		String typeIds = "";
		ArrayList<PhotoBean> photos = new ArrayList<PhotoBean>();
		ArrayList<PhotoBean> videos = new ArrayList<PhotoBean>();
		if (selectedMap != null) {
			List<String> typeList = new ArrayList<String>(selectedMap.keySet());
			StringBuilder sb = new StringBuilder();
			// Each key is followed by a comma, so keys "3" and "7" give "3,7," (order follows
			// HashMap iteration). With no selection the value stays "".
			for (String string : typeList) {
				sb.append(string + ",");
			}
			typeIds = sb.toString();
		}
		RelaseDynamicBean userbean = new RelaseDynamicBean();
		userbean.setContent(etContent.getText().toString());
		userbean.setEduUnit(eduUnit);
		userbean.setEduUnitIdStr(loginUserBean.getiEduUnitId() + "");
		userbean.setMyBady(myBaby);
		// Both lists are left empty because this path is taken only when the post has no media.
		userbean.setPhotos(photos);
		userbean.setSchoolId(loginUserBean.getiSchoolId());
		userbean.setStudentIdStr(loginUserBean.getiCurrStuId() + "");
		userbean.setTypeIdStr(typeIds);
		userbean.setUserId(loginUserBean.getiCurrStuId());
		userbean.setVideos(videos);

		HashMap<String, Integer> map = new HashMap<String, Integer>();
		String jsonString = new Gson().toJson(userbean);

		PublishCallback callback = new PublishCallback(this);
		callback.setType(CommentAndroidData.class);
		taskUtil.postJson(Constants.OTHER_URL5,
				"/interface/parent/dynamic/public.do", jsonString, callback);
	}

	private void openVideoCamera() {
		boolean bHasSDCard = DeviceUtil.hasSdCard();
		if (bHasSDCard) {
			long availableBlock = FileUtil.getAvailableSpace();
			// Recording is blocked when the space reported by FileUtil.getAvailableSpace is below
			// 30 * 1024 in that method's unit.
			if (availableBlock < 30 * 1024) {
				AppUtil.showShortToast(_context, "您的空间不足，请清理后再来拍摄喔~");
			} else {
				intent.setClass(_context, SmallVideoMainActivity.class);
				startActivityForResult(intent, 1001);
			}
		} else {
			AppUtil.showShortToast(_context, "未检测到SD卡，无法拍视频喔~");
		}
	}

	/**
	 * 选择照片或拍摄
	 */
	private void showPhotoChoice() {
		String[] mItems = new String[]{"拍照", "选择相册"};
		AppUtil.showArrayListDialog(_context, "选择", mItems,
				new MediaChoiceClickListener(this));
	}

	public void takePhoto() {
		if (DeviceUtil.hasSdCard()) {
			File file = null;
			try {
				long time = System.currentTimeMillis();
				photoPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ File.separator
						+ "lebeitong_jz/image/"
						+ loginUserBean.getiCurrStuId() + "/" + time;
				// The directory is the parent of photoPath, and it is created first so the camera
				// can write the file.
				File dir = new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ File.separator
						+ "lebeitong_jz/image/"
						+ loginUserBean.getiCurrStuId());

				if (!dir.exists()) {
					dir.mkdirs();
				}
				file = new File(photoPath);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Uri u = Uri.fromFile(file);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra("orientation", 0);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
			// Request code 10 leads to the camera branch of doActivityResult, which adds photoPath
			// to the grid.
			_context.startActivityForResult(intent, 10);
		} else {
			AppUtil.showShortToast(_context, "未检测到SD卡");
		}

	}

	final void openAlbum() {
		if (DeviceUtil.hasSdCard()) {
			Intent intent = new Intent(_context,
					SystemPhotosActivity.class);
			Bundle bundle = new Bundle();
			// The picker limit leaves room for nine photos in total. With 3 photos plus the
			// placeholder, getCount is 4, so the limit is 9 - 3 = 6.
			bundle.putInt("limit",
					(9 - (photoAdapter.getCount() - 1)));
			bundle.putBoolean("isFirst", true);
			intent.putExtras(bundle);
			_context.startActivityForResult(intent, 20);
		} else {
			AppUtil.showShortToast(_context, "未检测到SD卡");
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
			case R.id.editText1:
				// While the text box can scroll, the parent is told not to intercept the touch,
				// and it is released again on ACTION_UP. The method returns false so the EditText
				// still handles the event itself.
				if (isEditTextScrollable(etContent)) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
					if (event.getAction() == MotionEvent.ACTION_UP) {
						v.getParent().requestDisallowInterceptTouchEvent(false);
					}
				}
				break;
		}
		return false;
	}

	/**
	 * 判断多行edittext是否有滚动条
	 */
	private boolean isEditTextScrollable(EditText editText) {
		int scrollY = editText.getScrollY();
		int height = editText.getHeight()
				- editText.getCompoundPaddingTop()
				- editText.getCompoundPaddingBottom();
		// scrollRange is the height of the laid-out text minus the visible content height. Text
		// 600 high in a 400 box gives 200, and text 300 high in the same box gives -100.
		int scrollRange = editText.getLayout().getHeight() - height;
		if (scrollRange == 0) {
			return false;
		}
		// With a range of 200, any scrollY from 0 up to 198 returns true. With a negative range
		// and scrollY at 0, both tests fail and the result is false.
		if (scrollY > 0 || scrollY < scrollRange - 1) {
			return true;
		}

		return false;
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data,
									Bundle bundle) {
		super.doActivityResult(requestCode, data, bundle);
		// 拍摄照片
		if (requestCode == 10) {
			if (!StringUtil.isEmpty(photoPath)) {
				String time = System.currentTimeMillis() + "";
				FilePhotoBean bean = new FilePhotoBean();
				bean.setName(photoPath);
				bean.setId("take" + time);
				// A new photo goes in front, so the null placeholder stays last.
				photoAdapter.getItems().add(0, bean);
				// Ten entries means nine photos plus the placeholder; the placeholder is dropped
				// so no add cell is offered past the limit.
				if (photoAdapter.getItems().size() == 10) {
					photoAdapter.getItems().remove(null);
				}
				layoutEmpty.setVisibility(View.INVISIBLE);
				gridPhotos.setVisibility(View.VISIBLE);
				photoAdapter.notifyDataSetChanged();
				// Choosing a photo switches publishing back to the photo path.
				mediaState = 0;
				layoutVideo.setVisibility(View.VISIBLE);
				layoutPhoto.setVisibility(View.VISIBLE);
				layoutType.setVisibility(View.VISIBLE);
			}
		} // 打开相册返回
		else if (requestCode == 20) {
			if (bundle.getSerializable("photoList") != null) {
				ArrayList<FilePhotoBean> selectItems = (ArrayList<FilePhotoBean>) bundle
						.getSerializable("photoList");
				photoAdapter.getItems().addAll(0, selectItems);
				if (photoAdapter.getItems().size() == 10) {
					photoAdapter.getItems().remove(null);
				}
				layoutEmpty.setVisibility(View.INVISIBLE);
				gridPhotos.setVisibility(View.VISIBLE);
				layoutType.setVisibility(View.VISIBLE);
				layoutVideo.setVisibility(View.VISIBLE);
				layoutPhoto.setVisibility(View.VISIBLE);
				photoAdapter.notifyDataSetChanged();
				mediaState = 0;
			}
		} // 预览照片页面返回
		else if (requestCode == 30) {
			if (bundle.getSerializable("cancelList") != null) {
				@SuppressWarnings("unchecked")
				ArrayList<FilePhotoBean> delItems = (ArrayList<FilePhotoBean>) bundle
						.getSerializable("cancelList");
				if (delItems.size() > 0) {
					photoAdapter.getItems().removeAll(delItems);
					// After deletions the count may fall below nine again, so the placeholder is
					// restored if it had been removed at the limit.
					if (photoAdapter.getItems().indexOf(null) == -1) {
						photoAdapter.getItems().add(null);
					}
					layoutEmpty.setVisibility(View.INVISIBLE);
					gridPhotos.setVisibility(View.VISIBLE);
					// Only the placeholder is left, so the screen returns to its first, empty
					// state.
					if (photoAdapter.getItems().size() == 1) {
						resetMediaViews();
					}
					photoAdapter.notifyDataSetChanged();
				} else if (photoAdapter.getItems().size() == 1) {
					resetMediaViews();
				}

			}
		} // 选择动态类型返回
		else if (requestCode == 1000) {
			// A null bundle clears the type selection, so the next publish sends an empty
			// typeIdStr.
			if (bundle != null) {
				typeName = bundle.getString("typeNameString");
				typeString = bundle.getString("typeString");
				selectedMap = (HashMap<String, String>) bundle
						.getSerializable("selectMap");
				tvType.setText(typeName);
			} else {
				typeName = "";
				typeString = "";
				selectedMap = null;
				tvType.setText("");
			}

		} // 视频文件返回
		else if (requestCode == 1001) {
			videoPath = bundle.getString("videoPath");
			videoThumbPath = bundle.getString("videoThumbPath");

			isChange = bundle.getInt("isChange");
			videoLength = bundle.getInt("videoLength");
			// A video switches publishing to uploadVideo and hides the photo add button and the
			// grid. The compress dialog is opened right away.
			mediaState = 1;
			imgAddPhoto.setVisibility(View.GONE);
			gridPhotos.setVisibility(View.GONE);
			layoutVideo.setVisibility(View.VISIBLE);
			layoutType.setVisibility(View.VISIBLE);
			layoutPhoto.setVisibility(View.VISIBLE);
			dialog = new CompressProgressDialog(
					this, _context, 1);
			dialog.show();
		}
	}

	/**
	 * 清空所有媒体文件，重置初始界面
	 */
	private void resetMediaViews() {
		layoutType.setVisibility(View.GONE);
		layoutEmpty.setVisibility(View.VISIBLE);
		layoutPhoto.setVisibility(View.GONE);
		layoutVideo.setVisibility(View.GONE);
		imgAddPhoto.setVisibility(View.VISIBLE);
		imgAddVideo.setVisibility(View.VISIBLE);
		gridPhotos.setVisibility(View.GONE);
	}

	/**
	 * 保存视频信息到本地数据库，转至上传界面
	 */
	private void uploadVideo() {
		File file = new File(videoPath);
		File thumb = new File(videoThumbPath);
		long fileSize = file.length();
		long thumbSize = thumb.length();
		// The quota check gets the combined size of the video and thumbnail divided by 1024:
		// 5,000,000 + 20,000 bytes gives 4902. The record is saved only when the check returns
		// false; otherwise the toast says the album space is full.
		if (!AppUtil.checkStorageQuota((fileSize + thumbSize) / 1024,
				httpRequestUtil, loginUserBean.getvLoginNo(),
				loginUserBean.getvLoginPwd(), rule)) {
			DynamicRecordBean recordBean = new DynamicRecordBean();
			String time = System.currentTimeMillis() + "";
			recordBean.setId("id" + time);
			DebugLog.log("mybaby1: " + myBaby);
			DebugLog.log("eduunit1: " + eduUnit);
			recordBean.setEduUnit(eduUnit);
			recordBean.setMybaby(myBaby);
			recordBean.setContent(etContent.getText().toString());
			recordBean.setPvtype(typeString);
			recordBean.setStudentId(loginUserBean.getiCurrStuId());
			recordBean.setTime(time);
			// The two toggles map to a flag: sync and share gives 2, sync only gives 1, share only
			// gives 0, and neither gives -1.
			if (toggleSync.isChecked() && toggleShare.isChecked()) {
				recordBean.setUploadFlag(2);
			} else if (toggleSync.isChecked() && !toggleShare.isChecked()) {
				recordBean.setUploadFlag(1);
			} else if (!toggleSync.isChecked() && toggleShare.isChecked()) {
				recordBean.setUploadFlag(0);
			} else {
				recordBean.setUploadFlag(-1);
			}
			recordBean.setUploadType(2);
			ArrayList<TaskRecordBean> taskRecords = new ArrayList<TaskRecordBean>();
			TaskRecordBean taskBean = new TaskRecordBean();
			taskBean.setPath(videoPath);
			taskBean.setThumbPath(videoThumbPath);
			taskBean.setIsChange(isChange);
			taskBean.setLength(videoLength);
			// The cast applies to file.length() before the division; 5,242,880 bytes gives 5120.
			taskBean.setSize((int) file.length() / 1024);
			taskRecords.add(taskBean);
			uploadManager.insertDynamic(recordBean, taskRecords);
			// dialog is the shared field, assigned when the video result arrived or on a publish
			// click.
			dialog.dismiss();
			Intent intent = new Intent(_context, UploadActivity.class);
			startActivity(intent);
			finish();
		} else {
			AppUtil.showShortToast(_context, "您的相册空间已满，暂不能进行收藏、上传操作。");
		}
	}

	/**
	 * 跳转至动态类型选择页面
	 */
	public void openTypeSelect() {
		ArrayList<String> pvTypeParentNameList = new ArrayList<String>(); //父类型名称
		// findTypeTree fills pvTypeParentNameList with the parent names and returns the matching
		// child lists, which the picker receives as "group" and "child".
		ArrayList<List<CPvtypeBean>> typeValueList = pvTypeManager
				.findTypeTree(pvTypeParentNameList);
		Intent intentFor = new Intent(_context, UploadTypeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("group", pvTypeParentNameList);
		bundle.putSerializable("child", typeValueList);
		bundle.putSerializable("selectMap", selectedMap);
		intentFor.putExtras(bundle);
		startActivityForResult(intentFor, 1000);
		animNext();
	}

	/**
	 * emoji表情监听
	 */
	@Override
	public void a(Emojicon emojicon) {
		// Inserts the chosen emoji into the post text at the EditText's current cursor.
		EmojiconsFragment.input(etContent, emojicon);
	}

	/**
	 * emoji删除
	 */
	@Override
	public void onEmojiconBackspaceClicked(View v) {
		EmojiconsFragment.backspace(etContent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is the Back key. While the emoji checkbox is checked, Back clicks it to close
		// the panel and consumes the event instead of leaving the screen.
		if (keyCode == 4) {
			if (this.emojiCheckBox.isChecked()) {
				this.emojiCheckBox.performClick();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		RxBus.getInstance().unregister("hideemoji", subscription);
	}
}
