/*
 * Runs the screen where up to four regular pick-up contacts each get a photo and a role, laid out
 * as four fixed slots. initData shows a blocking progress dialog and requests the role list (task
 * 8403). When that succeeds, the roles are stored and the contact request (task 8400) is sent. The
 * first contact returned fills the four name texts and photos. A photo change goes camera or
 * gallery, then the system crop activity, then saveCroppedAvatar, which saves the bitmap and
 * starts an upload thread, and a successful 8401 reply shows the local file in the slot given by
 * currentSlot. All replies come back through getBackData, switched on task id and result code.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.PersonalDataActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.ContactRole;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceBean;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.GsonUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Future;

public class SafetyContactActivity extends BaseBussActivity {

	/**
	 * Each slot has an image and a hint text. Only one of the pair is visible: the image when a
	 * photo exists, the hint otherwise.
	 */
	private ImageView photoImage1; 
	private TextView photoHintText1;
	private ImageView photoImage2;
	
	private TextView photoHintText2;
	private ImageView photoImage3;
        
    private TextView photoHintText3;
	private ImageView photoImage4;
	
	private TextView photoHintText4;
	
	
	/**
	 * Tapped frames of the four photo slots, wired to the shared click listener in
	 * BindComponentEvent.
	 */
	private RelativeLayout roleLayout1;
	private RelativeLayout roleLayout2;
	private RelativeLayout roleLayout3;
	private RelativeLayout roleLayout4;
	
	/**
	 * These texts are also the record of the current role choices, because getAvailableRoles reads
	 * them back.
	 */
	TextView roleNameText1;
	TextView roleNameText2;
	TextView roleNameText3;
	TextView roleNameText4;
	
	/**
	 * Filled by the 8400 reply. Only element 0 is ever shown.
	 */
	private ArrayList<SafetyContactsBean> contacts;
	SafetyContactsBean contact;
	
	/**
	 * Photo slot, 1 to 4, that the camera, crop and upload steps act on. It is read again when the
	 * 8401 reply arrives, so it must not change between starting an upload and getting its result.
	 */
	int currentSlot = 1;
	String cameraPath1;
	String cameraPath2;
	String cameraPath3;
	String cameraPath4;
	
	String  uploadedKey;
	
	long startTime = System.currentTimeMillis();
	
	RoleAdapter roleAdapter;
	private ArrayList<String> roleNames;

	//角色名称与角色id的对应关系
	HashMap<String,Integer> roleIds;
	/**
	 * Role picked for roleSlot, written into that slot's text on a successful 8402 reply. Empty or
	 * null shows "请选择" instead.
	 */
	String selectedRoleName;
	
	RoleListAdapter roleListAdapter;
	/**
	 * Built only after a successful 8403 reply and handed to roleListAdapter, so both stay null
	 * until then.
	 */
	private ArrayList<String> photoOptions;
	
	/**
	 * Role slot, 1 to 4, that the 8402 success branch updates.
	 */
	int roleSlot = 1;
	
	KProgressHUD progressDialog;
	SafetyContactHandler handler;
	
	/**
	 * Set by fetchUploadToken. It keeps its previous value when the token request fails or returns
	 * no entries.
	 */
	String uploadToken;
	
	/**
	 * Absolute paths of the last saved cropped photos, one per slot, used to show the file once
	 * its upload succeeds.
	 */
	String imagePath1;
	String imagePath2;
	String imagePath3;
	String imagePath4;
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_safety_contact);
		_context = SafetyContactActivity.this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1,false,null);
		setActionBarVisible(false);
		
	}
	
	/**
	 * Built as a field initializer, so it already exists before initView and BindComponentEvent
	 * run.
	 */
	private View.OnClickListener clickListener = new SafetyContactClickListener(SafetyContactActivity.this);

	@Override
	public void initView() {
		super.initView();
		
		roleLayout1 = (RelativeLayout)findViewById(R.id.relativelayout_frame_item1);
		roleLayout2 = (RelativeLayout)findViewById(R.id.relativelayout_frame_item2);
		roleLayout3 = (RelativeLayout)findViewById(R.id.relativelayout_frame_item3);
		roleLayout4 = (RelativeLayout)findViewById(R.id.relativelayout_frame_item4);
		
		roleNameText1 = (TextView)findViewById(R.id.textview_frame_content1);
		roleNameText2 = (TextView)findViewById(R.id.textview_frame_content2);
		roleNameText3 = (TextView)findViewById(R.id.textview_frame_content3);
		roleNameText4 = (TextView)findViewById(R.id.textview_frame_content4);
		
		photoHintText1 = (TextView)findViewById(R.id.textview_photo_hint1);
		photoHintText2 = (TextView)findViewById(R.id.textview_photo_hint2);
		photoHintText3 = (TextView)findViewById(R.id.textview_photo_hint3);
		photoHintText4 = (TextView)findViewById(R.id.textview_photo_hint4);
		
		photoImage1 = (ImageView)findViewById(R.id.photo_image1);
		photoImage2 = (ImageView)findViewById(R.id.photo_image2);
		photoImage3 = (ImageView)findViewById(R.id.photo_image3);
		photoImage4 = (ImageView)findViewById(R.id.photo_image4);
		
		
	}
	
	@Override
	public void initData() {
		super.initData();

		tvcenter.setText("常用接送人");
		
		initDisplayOptions();
		progressDialog = AppUtil.createLoadingHud(_context, "请稍候...");
		handler = new SafetyContactHandler(SafetyContactActivity.this);
			
		roleNames = new ArrayList<String>();
		
		roleIds = new HashMap<String,Integer>();

		// Not cancellable, so the user cannot use the slots until a reply dismisses it.
		progressDialog.setCancellable(false);
		progressDialog.show();
		
		requestRoles();
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		// The frame layouts (photo) and the role texts (role) share one listener, which tells them
		// apart by id.
		roleLayout1.setOnClickListener(clickListener);
		roleLayout2.setOnClickListener(clickListener);
		roleLayout3.setOnClickListener(clickListener);
		roleLayout4.setOnClickListener(clickListener);
		roleNameText1.setOnClickListener(clickListener);
		roleNameText2.setOnClickListener(clickListener);
		roleNameText3.setOnClickListener(clickListener);
		roleNameText4.setOnClickListener(clickListener);

	}
	
	// 初始化图片显示参数
	private void initDisplayOptions() {
		// The same default head drawable covers loading, empty URI and failure. RGB_565 drops
		// alpha and uses two bytes per pixel.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.user_head_img_default)// 加载中显示的图片
				.showImageForEmptyUri(R.drawable.user_head_img_default)// 空Uri显示的图片
				.showImageOnFail(R.drawable.user_head_img_default)// 加载失败显示的图片
				.cacheInMemory(true)// 允许缓存到内存
				.cacheOnDisc(true)// 允许硬盘缓存
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	// 获取常用接送人列表
	private void requestContacts() {
		// Sends task 8400 with the login credentials and the current student id as userId. The
		// future is kept in futures, and the reply comes back through the 8400 branch of
		// getBackData.
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		map.put("userId", iCurrStuId);
		Task task = new Task(8400, map);
		MessageDispatcher reqThread = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(reqThread);
		futures.add(future);
	}

	// 获取接送人角色列表
	private void requestRoles() {
		// Same submission path as requestContacts, but task 8403 carries only the credentials and
		// no user id.
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("loginName", loginUserBean.getvLoginNo());
		map.put("passWord", loginUserBean.getvLoginPwd());
		Task task = new Task(8403, map);
		MessageDispatcher reqThread = new MessageDispatcher(httpRequestUtil, task);
		Future<?> future = executorService.submit(reqThread);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		int taskId = (Integer) params[0];
		int code = (Integer) params[1];
		switch (taskId) {
		case 8400:
			switch (code) {
			case 10000:
				// A null payload on success leaves the slots as they were.
				if (params[2] != null) {
					contacts = (ArrayList<SafetyContactsBean>) params[2];
					showContacts();
				}
				break;
			}
			break;
		case 8401:
			switch (code) {
			case 10000:
				switch (currentSlot) {
				case 1:
					imageLoader.displayImage("file://" + imagePath1,
							photoImage1, options);
					photoImage1.setVisibility(View.VISIBLE);
					photoHintText1.setVisibility(View.GONE);
					break;
				case 2:
					imageLoader.displayImage("file://" + imagePath2,
							photoImage2, options);
					photoImage2.setVisibility(View.VISIBLE);
					photoHintText2.setVisibility(View.GONE);
					break;
				case 3:
					imageLoader.displayImage("file://" + imagePath3,
							photoImage3, options);
					photoImage3.setVisibility(View.VISIBLE);
					photoHintText3.setVisibility(View.GONE);
					break;
				case 4:
					imageLoader.displayImage("file://" + imagePath4,
							photoImage4, options);
					photoImage4.setVisibility(View.VISIBLE);
					photoHintText4.setVisibility(View.GONE);
					break;
				}
				break;
			case 10001:
			case 10002:
			case 10003:
				AppUtil.showShortToast(_context, "添加/修改照片失败");
				break;
			}
			break;
		case 8402:
			switch (code) {
			case 10000:
				// Only the text of the slot being edited changes. Its value later drives
				// getAvailableRoles.
				switch (roleSlot) {
				case 1:
					roleNameText1.setText(StringUtil.isEmpty(selectedRoleName) ? "请选择"
							: selectedRoleName);
					break;
				case 2:
					roleNameText2.setText(StringUtil.isEmpty(selectedRoleName) ? "请选择"
							: selectedRoleName);
					break;
				case 3:
					roleNameText3.setText(StringUtil.isEmpty(selectedRoleName) ? "请选择"
							: selectedRoleName);
					break;
				case 4:
					roleNameText4.setText(StringUtil.isEmpty(selectedRoleName) ? "请选择"
							: selectedRoleName);
					break;
				}
				break;
			case 10001:
			case 10002:
			case 10003:
				AppUtil.showShortToast(_context, "添加/修改照片失败");
				break;
			}
			break;
		case 8403:
			switch (code) {
			case 10000:
				if (params[2] != null) {
					ArrayList<ContactRole> list = (ArrayList<ContactRole>) params[2];
					// Duplicate names are appended to roleNames twice but keep only the last id in
					// roleIds.
					if (!list.isEmpty()) {
						for (ContactRole bean : list) {
							String roleName = bean.getName();
							Integer roleId = bean.getId();
							roleNames.add(roleName);
							roleIds.put(roleName, roleId);
						}
					}
				}
				//获取常用接送人信息
				requestContacts();
				// The contact request above is sent only from this success branch, so a failed
				// role request leaves the slots unfilled.
				photoOptions = new ArrayList<String>();
				photoOptions.add("拍照");
				photoOptions.add("从相册选择");
				roleListAdapter = new RoleListAdapter(SafetyContactActivity.this, _context, photoOptions, R.layout.item_role_name);
				break;
			}
			break;
		}
		// Runs after every reply, including 8403, so the dialog closes before the 8400 reply
		// arrives.
		progressDialog.dismiss();
	}

	private void showContacts() {
		// A null or empty list leaves the slots showing whatever they showed before.
		if (contacts != null && !contacts.isEmpty()) {
			// The four slots map to the first, second, third and fourth name and photo fields of
			// this single contact bean.
			contact = contacts.get(0);
			if (contact != null) {
				roleNameText1.setText(StringUtil.isEmpty(contact.getFirstName()) ? "请选择"
						: contact.getFirstName());
				roleNameText2.setText(StringUtil.isEmpty(contact.getSecondName()) ? "请选择"
						: contact.getSecondName());
				roleNameText3.setText(StringUtil.isEmpty(contact.getThirdName()) ? "请选择"
						: contact.getThirdName());
				roleNameText4.setText(StringUtil.isEmpty(contact.getFourthName()) ? "请选择"
						: contact.getFourthName());

				String firstPhoto = contact.getFirstPhoto();
				String secondPhoto = contact.getSecondPhoto();
				String thirdPhoto = contact.getThirdPhoto();
				String fourthPhoto = contact.getFourthPhoto();

				// An empty photo URL hides the image and shows the hint. Otherwise the URL is
				// loaded with the shared display options.
				if (!StringUtil.isEmpty(firstPhoto)) {
					photoImage1.setVisibility(View.VISIBLE);
					photoHintText1.setVisibility(View.GONE);
					imageLoader.displayImage(firstPhoto, photoImage1, options);
				} else {
					photoImage1.setVisibility(View.GONE);
					photoHintText1.setVisibility(View.VISIBLE);
				}

				if (!StringUtil.isEmpty(secondPhoto)) {
					photoImage2.setVisibility(View.VISIBLE);
					photoHintText2.setVisibility(View.GONE);
					imageLoader.displayImage(secondPhoto, photoImage2, options);
				} else {
					photoImage2.setVisibility(View.GONE);
					photoHintText2.setVisibility(View.VISIBLE);
				}

				if (!StringUtil.isEmpty(thirdPhoto)) {
					photoImage3.setVisibility(View.VISIBLE);
					photoHintText3.setVisibility(View.GONE);
					imageLoader.displayImage(thirdPhoto, photoImage3, options);
				} else {
					photoImage3.setVisibility(View.GONE);
					photoHintText3.setVisibility(View.VISIBLE);
				}

				if (!StringUtil.isEmpty(fourthPhoto)) {
					photoImage4.setVisibility(View.VISIBLE);
					photoHintText4.setVisibility(View.GONE);
					imageLoader.displayImage(fourthPhoto, photoImage4, options);
				} else {
					photoImage4.setVisibility(View.GONE);
					photoHintText4.setVisibility(View.VISIBLE);
				}
			}

		}
	}

	public void cropImage(Uri uri) {
		// Asks the system crop activity for a square 1:1 crop scaled to 150×150.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop图片
		intent.putExtra("crop", "true");
		// aspectX aspectY是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY是裁剪图片宽高
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		// With return-data set, the cropped bitmap comes back in the "data" extra, which
		// saveCroppedAvatar reads.
		intent.putExtra("return-data", true);
		// Request code 3 routes the result to saveCroppedAvatar through doActivityResult.
		startActivityForResult(intent, 3);
	}

	private void saveCroppedAvatar(Intent data) {
		// 拿到剪切数据
		Bundle extras = data.getExtras();
		// Nothing is saved or uploaded when the result has no extras.
		Bitmap image = null;
		if (extras != null) {
			// 获取到裁剪后的图片
			image = extras.getParcelable("data");
			// If the folder exists it is passed to FileUtil.deleteFile before the new bitmap is
			// written. Otherwise it is created first.
			File file = new File(Constants.PATH_CONTACT_HEAD);
			if (!file.exists()) {
				file.mkdirs();
			} else {
				FileUtil.deleteFile(file);
			}
			File saveImage = null;
			// The four cases differ only in the filename suffix and the path field they set. A new
			// case needs its own path field and a matching branch in the 8401 handler.
			switch (currentSlot) {
			case 1:
				// Names the file with a 14-digit timestamp plus the slot. For example, slot 2
				// gives that timestamp followed by "_2.jpg".
				String SN_photo = String.valueOf(DateUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
				String filename_photo = SN_photo + "_1.jpg";
				saveImage = AppUtil.saveBitmap(image,
						Constants.PATH_CONTACT_HEAD, filename_photo);
				// When saving fails, the path field is not updated and no upload starts.
				if (saveImage != null) {
					imagePath1 = saveImage.getAbsolutePath();
					//上传图片
					Thread uploadThread1 = new PhotoUploadThread2(
							SafetyContactActivity.this);
					// The HUD is shown here and closed by the dismiss at the end of getBackData.
					progressDialog.show();
					uploadThread1.start();
				}
				break;
			case 2:
				String SN_photo2 = String.valueOf(DateUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
				String filename_photo2 = SN_photo2 + "_2.jpg";
				saveImage = AppUtil.saveBitmap(image,
						Constants.PATH_CONTACT_HEAD, filename_photo2);;
				if (saveImage != null) {
					imagePath2 = saveImage.getAbsolutePath();
					//上传图片
					Thread uploadThread2 = new PhotoUploadThread2(
							SafetyContactActivity.this);
					progressDialog.show();
					uploadThread2.start();
				}
				break;
			case 3:
				String SN_photo3 = String.valueOf(DateUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
				String filename_photo3 = SN_photo3 + "_3.jpg";
				saveImage = AppUtil.saveBitmap(image,
						Constants.PATH_CONTACT_HEAD, filename_photo3);;
				if (saveImage != null) {
					imagePath3 = saveImage.getAbsolutePath();
					//上传图片
					Thread uploadThread3 = new PhotoUploadThread2(
							SafetyContactActivity.this);
					progressDialog.show();
					uploadThread3.start();
				}
				break;
			case 4:
				String SN_photo4 = String.valueOf(DateUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
				String filename_photo4 = SN_photo4 + "_4.jpg";
				saveImage = AppUtil.saveBitmap(image,
						Constants.PATH_CONTACT_HEAD, filename_photo4);;
				if (saveImage != null) {
					imagePath4 = saveImage.getAbsolutePath();
					//上传图片
					Thread uploadThread4 = new PhotoUploadThread2(
							SafetyContactActivity.this);
					progressDialog.show();
					uploadThread4.start();
				}
				break;
			}
		}
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
		super.doActivityResult(requestCode, data, extras);
		// Request code 1 is a camera result, 2 a gallery pick and 3 a finished crop. The first two
		// both feed cropImage.
		switch (requestCode) {
		case 1:
			// 调用系统相机后，裁剪拍摄的相片
			File camerafile = null;
			// The camera file for the slot comes from cameraPathN, so that path must be set before
			// the camera is launched for that slot.
			switch (currentSlot) {
			case 1:
				camerafile = new File(cameraPath1);
				break;
			case 2:
				camerafile = new File(cameraPath2);
				break;
			case 3:
				camerafile = new File(cameraPath3);
				break;
			case 4:
				camerafile = new File(cameraPath4);
				break;
			}
			cropImage(Uri.fromFile(camerafile));
			break;
		case 2:
			// 调用系统相册后，裁剪选中的相片
			Uri cutfileUri = data.getData();
			// The gallery returns a content URI in the result data, which is passed straight to
			// the crop activity.
			cropImage(cutfileUri);
			break;
		case 3: // 剪辑完成
			// A cancelled crop returns no data, and then nothing is saved.
			if (data != null) {
				saveCroppedAvatar(data);
			}
			break;
		}

	}
	
	public ArrayList<String> getAvailableRoles() {
		// The result is a shallow copy, so removing entries leaves roleNames intact for later
		// calls.
		ArrayList<String> roles = (ArrayList<String>)roleNames.clone();

		String role1 = roleNameText1.getText().toString();
		String role2 = roleNameText2.getText().toString();
		String role3 = roleNameText3.getText().toString();
		String role4 = roleNameText4.getText().toString();

		// remove(Object) drops only the first equal entry. Example: roles [A, B, C] with slot
		// texts A, "请选择", C, "请选择" gives [B].
		roles.remove(role1);
		roles.remove(role2);
		roles.remove(role3);
		roles.remove(role4);
		return roles;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Gets the image upload token with the login credentials. The Gson parse happens only when the
	 * request call reports success.
	 */
	final void fetchUploadToken() {
		//获取图片上传的token
		if(httpRequestUtil.getUploadToken(loginUserBean.getvLoginNo(), loginUserBean.getvLoginPwd())){
			ResourceAndroidData resourceData = GsonUtil.createGson(null).fromJson(httpRequestUtil.getResponse(), ResourceAndroidData.class);
			// Only the first resource entry is used. An empty or null list leaves uploadToken
			// unchanged.
			if(resourceData.getRtnData() != null && resourceData.getRtnData().size() > 0) {
				uploadToken = ((ResourceBean)resourceData.getRtnData().get(0)).getUploadToken();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// When PersonalDataActivity is still in the task list, it re-requests its data before this
		// screen closes, so it can show the updated contacts.
		if(TaskService.findActivity("PersonalDataActivity") != null){
			((PersonalDataActivity)TaskService.findActivity("PersonalDataActivity")).requestPayBusinessData();
		}
		super.onBackPressed();
	}
	
	
	
}
