/*
 * Shows the current student's profile screen with avatar, name, paid services, safety-contact hint
 * and VIP status, and lets the user change the avatar. Each server call is a Task with a numeric
 * id (4001 avatar upload, 5001 VIP info, 8300 paid services) that MessageDispatcher runs on the
 * shared executor; the reply comes back to getBackData with that id, a status code and a payload.
 * Status 10000 is the branch that applies the payload, while 10001 and 10003 only show toasts. An
 * avatar change runs from the photo dialog through a camera or gallery result (1 or 2), then
 * cropImage (3), saveCroppedAvatar and uploadAvatar, and ends at the 4001 reply. initData relies
 * on views found in initView, so initView must run first.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessBean;
import com.telvorix.lbt_jz.bean.response.lbt.MyVipBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.BadgeView;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.Future;

public class PersonalDataActivity extends BaseBussActivity {
	private RelativeLayout studentSwitchLayout,nickLayout,phoneLayout,vipLayout,addressLayout,classLayout,businessLayout,safetyLayout;
	private RelativeLayout payBusinessLayout,headLayout;
	private TextView signatureText,schoolText,birthdayText;
	private ImageView vipImage;
	private CircleImageView avatarImage;
	private TextView nameText,payBusinessText,safetyHintText;
	private String imagePath;
	String cameraPath;
	private static int pageSize=2;
	private PersonalDataStringAdapter photoChoiceDialog;
	private UserDao studentDao;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader =ImageLoader.getInstance();
	StudentBean student;
	/**
	 * Set by a successful avatar upload or by the student-switch result, and sent as "isChoose" in
	 * the back-press broadcast.
	 */
	boolean avatarChanged;
	private UploadStatusHandler uploadStatusHandler;
	BadgeView uploadBadge;
	private TextView badgeAnchorText;
	TextView vipStatusText;
	long startTime=System.currentTimeMillis();
	MyVipBean vipBean;
	private String vipStatusHint=null;
	private Timer refreshTimer=new Timer();
	String vipExpireText="";
	/**
	 * Cleared before each VIP request and on back press, and set again from the 5001 reply.
	 */
	boolean vipActive=true;
	private ArrayList<Integer> selectedIds;
	private ArrayList<PayBusinessBean> payBusinessBeans;
	ArrayList<PayBusiness> payBusinesses;
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this.setContentView(R.layout.main_personal_data);
		_context=this;
		setDisplayTitle(true);
		this.setCloseDataToast(false);
		this.setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}
	@Override
	public void initData() {
		super.initData();
		uploadStatusHandler=new UploadStatusHandler(this);
		// The badge is anchored to badgeAnchorText, which is only set in initView, so that view
		// lookup must already have happened.
		uploadBadge=new BadgeView(this, badgeAnchorText);
		uploadBadge.setBadgePosition(5);	
		selectedIds=new ArrayList<Integer>();
		ArrayList<String> photoMethodArray = new ArrayList<String>();
		photoMethodArray.add("拍照");
		photoMethodArray.add("从相册选择");
		photoChoiceDialog = new PersonalDataStringAdapter(this,_context,
				photoMethodArray, R.layout.alert_dialog_item);
		tvTitleName.setText("我的资料");
		initDisplayOptions();
		studentDao=new UserDao(_context);
		// uploadingCount is a static counter owned by UploadActivity; onRestart repeats this check
		// so the badge follows uploads that progressed while this screen was hidden.
		if(UploadActivity.uploadingCount>0){
			uploadBadge.setText(""+UploadActivity.uploadingCount);
			uploadBadge.show();
		}else{
			uploadBadge.hide();
		}
		
		// A count of zero also hides the option, since the test is at most one.
		if(studentDao.queryAllStudents().size()<=1){
			//只有一个学生时隐藏"切换学生"选项
			studentSwitchLayout.setVisibility(View.GONE);
		}
			// iCurrStuId comes from the base activity; if no row matches, the avatar and name stay
			// unset, but the paid-service request below still runs.
			student=studentDao.getStudentById(iCurrStuId);
			if(student!=null){
				imageLoader.displayImage(student.getvPhotoPath(), avatarImage,displayOptions);
				nameText.setText(student.getStudentName());
			}
			requestPayBusinessData();
	}
	
	private void initDisplayOptions() {
		// Both the empty-URI and the failure image are the default person icon, so a student
		// without a photo path shows it. ImageScaleType.NONE keeps the decoded size, and RGB_565
		// uses two bytes per pixel instead of four.
		displayOptions=new DisplayImageOptions.Builder()  
		        .showImageForEmptyUri(R.drawable.ic_default_person)  //设置图片Uri为空或是错误的时候显示的图片  
		        .showImageOnFail(R.drawable.ic_default_person)  //设置图片加载/解码过程中错误时候显示的图片  
		        .cacheInMemory(true)  //设置下载的图片是否缓存在内存中  
		        .cacheOnDisc(true)  //设置下载的图片是否缓存在SD卡中  
		        .imageScaleType(ImageScaleType.NONE)  
		        .bitmapConfig(Bitmap.Config.RGB_565)  
		        .build();  
	}

	@Override
	public void initView() {
		super.initView();
		avatarImage=(CircleImageView)this.findViewById(R.id.avatarImage);
		avatarImage.setBorderWidth(2);
		avatarImage.setBorderColor(getResources().getColor(R.color.avatar_border));
		nameText=(TextView)this.findViewById(R.id.nameText);
		studentSwitchLayout=(RelativeLayout)this.findViewById(R.id.studentSwitchLayout);
		nickLayout=(RelativeLayout)this.findViewById(R.id.nickLayout);
		phoneLayout=(RelativeLayout)this.findViewById(R.id.phoneLayout);
		safetyLayout=(RelativeLayout)this.findViewById(R.id.safetyLayout);
		signatureText=(TextView)this.findViewById(R.id.signatureText);
		schoolText=(TextView)this.findViewById(R.id.schoolText);
		vipStatusText=(TextView)this.findViewById(R.id.vipStatusText);
		birthdayText=(TextView)this.findViewById(R.id.birthdayText);
		vipImage=(ImageView)this.findViewById(R.id.vipImage);
		vipLayout=(RelativeLayout)this.findViewById(R.id.vipLayout);
		addressLayout=(RelativeLayout)this.findViewById(R.id.addressLayout);
		classLayout=(RelativeLayout)this.findViewById(R.id.classLayout);
		badgeAnchorText=(TextView)this.findViewById(R.id.badgeAnchorText);
		payBusinessLayout=(RelativeLayout)this.findViewById(R.id.payBusinessLayout);
		payBusinessText=(TextView)this.findViewById(R.id.payBusinessText);
		businessLayout=(RelativeLayout)this.findViewById(R.id.businessLayout);
		safetyHintText=(TextView)this.findViewById(R.id.safetyHintText);
		headLayout=(RelativeLayout)this.findViewById(R.id.headLayout);
	}

	@Override
	public void BindComponentEvent() {
		btnTitleBack.setOnClickListener(new PersonalDataSaveClickListener(this));
		avatarImage.setOnClickListener(clickListener);
		studentSwitchLayout.setOnClickListener(clickListener);
		nickLayout.setOnClickListener(clickListener);
		phoneLayout.setOnClickListener(clickListener);
		safetyLayout.setOnClickListener(clickListener);
		vipLayout.setOnClickListener(clickListener);
		addressLayout.setOnClickListener(clickListener);
		classLayout.setOnClickListener(clickListener);
		businessLayout.setOnClickListener(clickListener);
		headLayout.setOnClickListener(clickListener);
	}
	
	private View.OnClickListener clickListener=new PersonalDataClickListener(this);
	
	final void showPhotoDialog(){
		AppUtil.showAdapterListDialog(_context, "上传照片", photoChoiceDialog,
				new AvatarPickItemListener(this), true);
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}
	
	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		// params is laid out as request id, status code, then an optional payload in params[2].
		int requestId = (Integer) params[0];
		int btnId = (Integer) params[1];
		switch (requestId) {
		case 4001:
			switch (btnId) {
			case 10000:
				imageLoader.displayImage("file://"+imagePath, avatarImage,displayOptions);
				studentDao.updateHeadPhoto(iCurrStuId, "file://"+imagePath);
				loginUserBean.setvPhotoPath("file://"+imagePath);
				((MainApplication) _context.getApplication()).getMap().put(
						"GLOBAL_LOGININFO", loginUserBean);
				FileUtil.clearDirectory(new File(Constants.PATH_HEAD), imagePath);
				avatarChanged=true;
				break;
			case 10001:
				AppUtil.showShortToast(_context, "更换头像失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "服务器无响应~");
			default:
				break;
			}
			break;
		case 5001:
			switch (btnId) {
			case 10000:
				vipBean=(MyVipBean)params[2];
				if(vipBean!=null){
					int serivceType=vipBean.getSerivceType();
					String endTime=vipBean.getEndTime();
					// An empty end time is treated as having no membership: a promotional line in
					// orange with no icons. The break leaves the status switch, so the expiry text
					// below is never built.
					if(StringUtil.isEmpty(endTime)){
						vipActive=false;
						vipStatusText.setText("众多特权  即刻独享");
						vipStatusText.setTextColor(Color.parseColor("#ff8e12"));
						vipStatusText.setCompoundDrawables(null, null, null, null);
						vipImage.setImageDrawable(null);
						break;
					}
					// The switch holds only a default branch, so every service type takes the same
					// path: the end time plus a due suffix is appended to vipExpireText and shown
					// in the active colour.
					switch (serivceType) {
					default:
						vipExpireText+="  "+endTime+"到期";
						if(!StringUtil.isEmpty(vipExpireText)){
							vipStatusText.setText(vipExpireText);
							vipActive=true;
						}
						vipStatusText.setTextColor(getResources().getColor(R.color.vip_active));
						break;
					}
				}
				break;
			case 10001:
				AppUtil.showShortToast(_context, "获取失败~");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "我的会员接口无响应~");
			default:
				break;
			}
			break;
		case 8300:
			// The payload is stored whatever the status, but it is only shown on 10000. The
			// paid-service row becomes clickable only after such a reply.
			if(null!=params[2]){
				payBusinessBeans=(ArrayList<PayBusinessBean>)params[2];
			}
			switch (btnId) {
			case 10000:
				showPayBusinessInfo();
				this.payBusinessLayout.setOnClickListener(clickListener);
				break;
			default:
				break;
			}
			// Hidden for every status, matching the progress bar that requestPayBusinessData
			// shows.
			progressBar.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	public void showPayBusinessInfo(){
		// Only the first bean in the list is used, both for the service names and for the safety
		// hint.
		if(payBusinessBeans!=null&&!payBusinessBeans.isEmpty()){
			PayBusinessBean payBusinessBean=payBusinessBeans.get(0);
			payBusinesses=(ArrayList<PayBusiness>)payBusinessBean.getPayBusiness();
			if(payBusinesses!=null&&!payBusinesses.isEmpty()){
				String payBusinessNames="";
				PayBusiness payBusiness;
				for(int i=0;i<payBusinesses.size();i++){
					payBusiness=payBusinesses.get(i);
					// A service is listed only if its own entry list is non-empty and it has a
					// name. For services A and B that qualify, the loop builds "A,B," and the
					// substring below cuts it to "A,B".
					if(payBusiness.getMyPayBusiness()!=null&&!payBusiness.getMyPayBusiness().isEmpty()&&!StringUtil.isEmpty(payBusiness.getName())){
						payBusinessNames+=payBusiness.getName()+",";
					}
				}
				if(!StringUtil.isEmpty(payBusinessNames)){
					payBusinessNames=payBusinessNames.substring(0, payBusinessNames.length()-1);
					payBusinessText.setText(payBusinessNames);
				}else{
					payBusinessText.setText("");
				}
			}else{
				payBusinessText.setText("");
			}
			// A null flag leaves the hint as it was; true clears it; false shows a prompt to set a
			// safety contact.
			if(payBusinessBean.getSettingSafetyContact()!=null){
				if(payBusinessBean.getSettingSafetyContact()){
					safetyHintText.setText("");
				}else{
					safetyHintText.setText("设置后可保障宝宝的接送安全哦");
				}
			}
		}
	}
	
	
	@Override
	protected void doActivityResult(int requestCode, Intent intent,
			Bundle extras) {
		super.doActivityResult(requestCode, intent, extras);
		switch (requestCode) {
		case 1:// 当选择拍照时调用
			// cameraPath must already hold the file the camera wrote to before request 1 returns,
			// or File gets a null path.
			Uri uri = Uri.fromFile(new File(cameraPath));
			cropImage(uri);
			break;
		case 2:
			// A gallery pick returns the chosen image as the intent's data URI, which goes
			// straight to cropping.
			Uri uri2 = intent.getData();
			cropImage(uri2);
			break;				
		case 3:
			// The crop activity may return no intent, for example when it is cancelled, so nothing
			// is saved then.
			if (null != intent) {
				saveCroppedAvatar(intent);
			}
			break;
		case 1000:
			// Result of the student switch: the current id is read again from the application, and
			// the photo, name and paid services are reloaded for the new student.
			avatarChanged=extras.getBoolean("isChoose");
			if(avatarChanged){
				iCurrStuId = ((MainApplication) getApplication()).iCurrStuId;
				studentDao=new UserDao(_context);
				student=studentDao.getStudentById(iCurrStuId);
				imageLoader.displayImage(student.getvPhotoPath(), avatarImage,displayOptions);
				nameText.setText(student.getStudentName());
				requestPayBusinessData();
			}
			break;
		case 1100:
			AppUtil.showShortToast(_context, "1100");
			// 1100 and 1200 both only refresh the paid-service data after the toast.
			requestPayBusinessData();
			break;
		case 1200:
			AppUtil.showShortToast(_context, "1200");
			requestPayBusinessData();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 裁剪拍照图片
	 */
	public void cropImage(Uri uri) {
		// Requests a square crop scaled to 150 by 150 and returned as a bitmap in the result
		// extras under "data", not as a file; the result arrives as request 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}
	
	/** 保存裁剪的头像并上传服务器 */
	private void saveCroppedAvatar(Intent intent) {

		// Does nothing when the crop result carries no extras.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			Bitmap photo = (Bitmap) extras.getParcelable("data");
			// Older files are removed after a successful upload, so PATH_HEAD keeps only the
			// latest avatar.
			File file = new File(Constants.PATH_HEAD);
			if (!file.exists()) {
				file.mkdirs();
			}
			Date date = new Date();
			// Names are second-resolution timestamps, so two saves in the same second share a
			// name and the second overwrites the first.
			String name = DateUtil.formatDate(date, "yyyyMMddHHmmss") + ".jpg";
			// saveBitmap returns null when it cannot write, which shows the failure toast and
			// skips the upload.
			File imageFile = AppUtil.saveBitmap(photo, Constants.PATH_HEAD, name);
			if (imageFile != null) {
				// Kept in the field because the 4001 reply in getBackData reuses this path to
				// display and store the new avatar.
				imagePath =imageFile.getAbsolutePath();
				uploadAvatar(imagePath);
			} else {
				AppUtil.showShortToast(_context, "更换头像失败");
			}
		}
	}

	private void uploadAvatar(String imagePath) {
		// Sends the login credentials, school unit, current student id and local file path; the
		// 4001 reply decides whether the avatar is applied.
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("eduUnitId", loginUserBean.getiEduUnitId());
		params.put("userId", iCurrStuId);
		params.put("photoPath", imagePath);
		Task task = new Task(4001, params);
		MessageDispatcher messageDispatcher = new MessageDispatcher(
				httpRequestUtil, task);
		// The future is kept in the base class's shared futures list alongside the other requests.
		Future<?> future = executorService.submit(messageDispatcher);
		futures.add(future);
	}
	
	final void requestVipInfo() {
		// Reset before sending so no stale status shows while the 5001 reply is pending.
		vipActive=false;
		vipStatusText.setText(null);
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("userId", iCurrStuId);
		Task task=new Task(5001, params);
		MessageDispatcher messageDispatcher = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(messageDispatcher);
		futures.add(future);
	}
	
	@Override
	public void onBackPressed() {
		// The broadcast goes out before super finishes the activity, telling listeners whether the
		// avatar or student changed and which student is now current.
		Intent intent = new Intent();
		intent.setAction("personal");
		intent.putExtra("isChoose", avatarChanged);   
		intent.putExtra("studentId", iCurrStuId);   
		_context.sendBroadcast(intent);
		vipActive=false;
		super.onBackPressed();
	}
	
	public void requestPayBusinessData(){
		// Stays visible until an 8300 reply arrives, since getBackData hides it for any status.
		progressBar.setVisibility(View.VISIBLE);
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());
		params.put("userId", iCurrStuId);
		Task task=new Task(8300, params);
		MessageDispatcher messageDispatcher = new MessageDispatcher(
				httpRequestUtil, task);
		Future<?> future = executorService.submit(messageDispatcher);
		futures.add(future);
	}
	
	/**
	 * Bound to this activity through PersonalDataHandler, which receives it in its constructor.
	 */
	final Handler uiHandler = new PersonalDataHandler(this);
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Repeats the badge check from initData so the count stays current when the user returns
		// to this screen.
		if(UploadActivity.uploadingCount>0){
			uploadBadge.setText(""+UploadActivity.uploadingCount);
			uploadBadge.show();
		}else{
			uploadBadge.hide();
		}
	}
}
