/*
 * Composes a class-circle comment in one of two modes, chosen by the "type" extra. When type is
 * empty, a photo grid backed by photoList is shown. When type is set, the grid is hidden and the
 * discover item, the comment being answered and the level come from the intent. The publish button
 * checks the text, then opens CompressProgressDialog2 when photos are attached, or else calls
 * submitComment, which posts a JSON SendCommentBean. fetchUploadToken requests an upload token,
 * and checkUploadsComplete signals uploadHandler once every file has a status entry. An emoji
 * fragment starts hidden and is paired with a checkbox toggle.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.PhotoGridAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.SendStatuData;
import com.telvorix.lbt_jz.bean.requestbean.SendCommentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/** 
 * @ClassName: CommendInputActivity.java 
 * @Description: 班级圈评论输入界面
 *  
 */

public class CommendInputActivity extends BaseBussActivity implements
		View.OnClickListener, View.OnTouchListener, io.github.rockerhieu.emojicon.c,
		io.github.rockerhieu.emojicon.k {

	private MyGridView photoGrid;
	/**
	 * Used only in photo mode, where it starts as a single null element. doActivityResult drops
	 * that null when the list reaches ten entries and adds it back after removals, and onClick
	 * removes it before publishing.
	 */
	private ArrayList<FilePhotoBean> photoList;
	PhotoGridAdapter photoAdapter;
	private EmojiconEditText contentEdit;
	private CheckBox emojiToggle;

	FragmentTransaction fragmentTransaction;
	EmojiconsFragment emojiFragment;
	private String contentText;

	CompressProgressDialog2 confirmDialog;
	ArrayList<File> imageFiles;
	UploadHandler uploadHandler;
	ArrayList<SendStatuData> uploadStatusList;

	private DiscoverData discoverData;
	private ClassCircleCommentContentBean commentContent;

	TextView hintText;



	String uploadToken;
	private AuthDao contextHelper;

	// 评论和回复的标志
	private String type = null;
	/**
	 * Level 1 sends receiver id 0, level 2 sends commentContent's author as the receiver, and -1
	 * means the extra was missing.
	 */
	private int level = -1;
	KProgressHUD progressHud;
	

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_classcircle_commend);
		this.setDisplayTitle(true);
		this.setCloseDataToast(false);
		_context = this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);//不用actionbar
	}

	@Override
	public void initView() {
		super.initView();
		hintText = (TextView) findViewById(R.id.placeholder);
		photoGrid = (MyGridView) findViewById(R.id.commendPhotoGrid);
		contentEdit = (EmojiconEditText) findViewById(R.id.commendEditText);
		emojiToggle = (CheckBox) findViewById(R.id.toggleEmojiButton);
		emojiFragment = EmojiconsFragment.newInstance(false);

	}

	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();
		if (intent != null) {
			type = intent.getStringExtra("type");

			level = intent.getIntExtra("level", -1);
			if (!StringUtil.isEmpty(type)) {
				photoGrid.setVisibility(View.GONE);					
				discoverData = (DiscoverData) getIntent().getExtras()
						.getSerializable("commentbean");
				commentContent = (ClassCircleCommentContentBean) getIntent()
						.getExtras().getSerializable("commentdetailbean");
			} else {
				photoList = new ArrayList<FilePhotoBean>();
				photoList.add(null);
				photoAdapter = new PhotoGridAdapter(_context, photoList,
						R.layout.item_select_photo, options, 1);
				photoGrid.setAdapter(photoAdapter);
			}

		}
		uploadHandler = new UploadHandler(this);

		tvTitleName.setText("返回");

		tvcenter.setText("发布评论");
		tvright.setText("发布");

		contextHelper = new AuthDao(_context);
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		// 表情
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(R.id.emojicons_layout, emojiFragment);
		fragmentTransaction.hide(emojiFragment);
		fragmentTransaction.commit();

	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		contentEdit.setOnTouchListener(this);
		tvright.setOnClickListener(this);

		emojiToggle
				.setOnCheckedChangeListener(new EmojiToggleListener2(
						this));
		contentEdit.addTextChangedListener(new CommentTextWatcher(this));

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_title_right:

			// StringUtil.isEmpty trims, so whitespace-only input is rejected.
			if (StringUtil.isEmpty(contentEdit.getText().toString())) {
				AppUtil.showShortToast(_context, "发布内容不能为空");
				return;
			}
			if (contentEdit.getText().toString().trim().contains("€")) {
				AppUtil.showShortToast(_context, "请不要输入€符号");
				return;
			}

			contentText = contentEdit.getText().toString();

			if (StringUtil.isEmpty(type)) {
				// Once the null is removed, only real photos remain, so an empty list means
				// nothing is attached; for example [p1, null] becomes [p1] and opens the dialog.
				photoList.remove(null);
				if (!photoList.isEmpty()) {
					confirmDialog = new CompressProgressDialog2(this, _context,
							1);
					confirmDialog.show();
				} else {
					progressHud.show();
					submitComment();
				}
			} else {
				progressHud.show();
				submitComment();
			}

			break;

		case R.id.commendEditText:
			if (emojiToggle.isChecked()) {
				emojiToggle.performClick();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data,
			Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
		if (requestCode == 10) {// 拍照
			// Code 10 reads the path the adapter recorded for the camera shot. The new photo gets
			// the id "take" plus the current milliseconds and is inserted at the front.
			String cameraPhoto = photoAdapter.getCurrentPhotoPath();

			if (!StringUtil.isEmpty(cameraPhoto)) {
				String takeId = "take" + System.currentTimeMillis();
				FilePhotoBean cameraPhotoBean = new FilePhotoBean();
				cameraPhotoBean.setName(cameraPhoto);
				cameraPhotoBean.setId(takeId);
				photoAdapter.getItems().add(0, cameraPhotoBean);
				// Nine photos plus the null make ten entries, and at that point the null is
				// removed; for example, eight photos, the null and a new shot give ten.
				if (photoAdapter.getItems().size() == 10) {
					photoAdapter.getItems().remove(null);
				}

				photoAdapter.notifyDataSetChanged();
			}

		} else if (requestCode == 20) {// 选中照片

			if (extras.getSerializable("photoList") != null) {

				@SuppressWarnings("unchecked")
				ArrayList<FilePhotoBean> selectedPhotos = (ArrayList<FilePhotoBean>) extras
						.getSerializable("photoList");

				// Selected photos are inserted ahead of the existing entries, which keeps the null
				// last, and the same ten-entry check follows.
				photoAdapter.getItems().addAll(0, selectedPhotos);
				if (photoAdapter.getItems().size() == 10) {
					photoAdapter.getItems().remove(null);
				}

				photoAdapter.notifyDataSetChanged();
			}

		} else if (requestCode == 30) {// 取消照片
			if (extras.getSerializable("cancelList") != null) {
				@SuppressWarnings("unchecked")
				ArrayList<FilePhotoBean> cancelPhotos = (ArrayList<FilePhotoBean>) extras
						.getSerializable("cancelList");
				if (cancelPhotos.size() > 0) {
					// removeAll matches entries through FilePhotoBean's equals. Afterwards a null
					// is appended if none remains, so a list that had reached nine photos gets its
					// null back.
					photoAdapter.getItems().removeAll(cancelPhotos);

					if (photoAdapter.getItems().indexOf(null) == -1) {
						photoAdapter.getItems().add(null);
					}
					photoAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {

		case R.id.commendEditText:
			if (canScrollEditText(contentEdit)) {
				// While the text can scroll, the parent is told not to intercept, so drags scroll
				// the text; ACTION_UP releases that again. Returning false still lets the EditText
				// handle the touch itself.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				default:
					break;
				}

			}
			break;

		default:
			break;
		}
		return false;
	}

	private boolean canScrollEditText(EditText editText) {
		int scrollY = editText.getScrollY();

		// scrollYMax is the text layout height minus the visible inner height. For example, a
		// layout of 300 and an inner height of 200 give 100, while text shorter than the box gives
		// a negative value.
		int scrollYMax = editText.getLayout().getHeight()
				- (editText.getHeight()
						- editText.getCompoundPaddingTop() - editText
						.getCompoundPaddingBottom());

		if (scrollYMax == 0) {
			return false;
		} else {
			// With scrollYMax at 100 and scrollY at 0, the check passes because 0 < 99; with a
			// negative scrollYMax and scrollY at 0, both tests fail and it returns false.
			if (scrollY > 0 || scrollY < scrollYMax - 1) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void a(Emojicon emojicon) {
		EmojiconsFragment.input(contentEdit, emojicon);
	}

	@Override
	public void onEmojiconBackspaceClicked(View v) {
		EmojiconsFragment.backspace(contentEdit);
	}

	public void hideKeyboard(Context mContext) {

		// mContext must be an Activity, or the cast throws ClassCastException. The keyboard is
		// hidden only when the input method is active and some view has focus.
		Activity activity = (Activity) mContext;

		if (activity != null) {

			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			if (imm.isActive() && activity.getCurrentFocus() != null) {

				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), 0);
			}
		}
	}
	


	final void submitComment() {
		String content = contentEdit.getText().toString().trim();

		StringBuilder resultBuilder = new StringBuilder();
		new StringBuilder();
		if (uploadStatusList != null && !uploadStatusList.isEmpty()) {
			for (SendStatuData resource : uploadStatusList) {
				resultBuilder.append(resource.getFilepath() + ",");
			}
			resultBuilder.toString().substring(0,
					resultBuilder.toString().length() - 1);
		}

		SendCommentBean bean=new SendCommentBean();
		// Fields are filled only when type is non-empty. Level 1 sets receiver id 0, level 2 sets
		// commentContent's author, and any other level leaves the receiver unset.
		if (!StringUtil.isEmpty(type)) {
			
			
			bean.setDiscoverid(discoverData.getId());
			bean.setType(discoverData.getPtype());
			bean.setUsersid(loginUserBean.getiCurrStuId());
			bean.setContent(content);
			bean.setLevel(level);

			if (level == 1) {

				bean.setReceiverid(0);

			} else if (level == 2) {

				bean.setReceiverid(commentContent.getUsersid());

			}

		} 
		
		Gson g=new Gson();
		// Gson serializes the bean, which is posted as a JSON body with AppData as the callback's
		// response type.
		String data=g.toJson(bean);
		
		PostCommentCallback callback=new PostCommentCallback(this);
		callback.setType(AppData.class);
		taskUtil.postJson(Constants.OTHER_URL5,
				"/Parent/DiscoverComment/Comment.do", data, callback);
		

	}

	final void fetchUploadToken() {
		HashMap<String, String> map = new HashMap<String, String>();
		
		UploadTokenCallback2 callback=new UploadTokenCallback2(this);
		callback.setType(ResourceAndroidData.class);

		 taskUtil.post(null, "/club/resource/getUptoken.do?",
				map, callback);
	}

	final void checkUploadsComplete() {
		// Sends message 4 only when the two sizes are equal. With three files in imageFiles, calls
		// made at one or two status entries do nothing, and the call at three sends it. Both lists
		// must be non-null by then.
		if (imageFiles.size() == uploadStatusList.size())
			uploadHandler.sendEmptyMessage(4);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A back press while the emoji toggle is checked unchecks it through performClick and
			// consumes the event, so the screen stays open; otherwise back works as usual.
			if (emojiToggle.isChecked()) {
				emojiToggle.performClick();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
