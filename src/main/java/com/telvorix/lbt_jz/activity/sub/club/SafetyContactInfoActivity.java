/*
 * Edits or adds one of a student's four pickup-contact slots and submits it as a card binding.
 * initData reads the slot number, contact bean, role map and preselected role from the intent. In
 * edit mode it shows that slot's photo, role name and card number, and locks the card and role
 * inputs when the slot is already bound. Tapping the avatar starts a camera or gallery pick, then
 * a 1:1 crop, saves the cropped bitmap and requests an upload token through PhotoUploadCallback2.
 * Tapping the role row opens a role-list dialog, and the right title button validates the form and
 * posts the binding as JSON.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.SendStatuData;
import com.telvorix.lbt_jz.bean.requestbean.SafeReceiverMessageBean;
import com.telvorix.lbt_jz.bean.response.club.AppAdAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SafetyContactInfoActivity extends BaseBussActivity implements
		View.OnClickListener {


    private int flag = -1;// 1是修改，否则是添加
	private LinearLayout roleLayout;
	private CircleImageView avatarView;
	private EditText cardNoEdit;
	private TextView studentNameText;
	/**
	 * Package-visible, unlike the other views, so classes in this package can change the shown
	 * role name.
	 */
	TextView contactNameText;
	private SafetyContactsBean contact;
	/**
	 * Maps role name to role id. getRoleNames lists its keys for the role dialog.
	 */
	HashMap<String, Integer> roleMap;
	



    /**
     * Rebuilt each time the role row is tapped.
     */
    private ContactNameAdapter roleAdapter;
	private DisplayImageOptions imageOptions;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private int position = -1;// 选中的item
    ArrayList<SendStatuData> photoList;
	long createTime = System.currentTimeMillis();
	/**
	 * -1 means no role has been chosen, and bindContactCard will not submit while it is -1.
	 * initData may preset it from the "roleid" extra.
	 */
	int roleId = -1;
	String roleName;
    /**
     * Path of the camera output file. takePhoto builds the crop source from it, so it must be set
     * before request code 1 returns.
     */
    String photoPath;

    String unusedText;

    @Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_safety_contact_info);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
        setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();

		roleLayout = (LinearLayout) findViewById(R.id.role_layout);
		avatarView = (CircleImageView) findViewById(R.id.avatar);
		studentNameText = (TextView) findViewById(R.id.student_name);
		contactNameText = (TextView) findViewById(R.id.contact_name);
		cardNoEdit = (EditText) findViewById(R.id.cardno_edit);

	}

	@Override
	public void initData() {
		super.initData();
        // Created first so that bindContactCard can call size on it even when no photo has been
        // picked.
        photoList=new ArrayList<>();
		tvright.setText("提交");
		buildImageOptions();
		Intent intent = getIntent();
		if (intent != null) {
			// The extras are "rolelist" (role name to id), "contractpeople" (the bean holding all
			// four slots), "flag", "position" (slot 1 to 4), and "roleid" and "rolename" (the
			// preselected role). The int extras default to -1 when absent.
			Bundle bundle = intent.getExtras();
			roleMap = (HashMap<String, Integer>) bundle
					.getSerializable("rolelist");
			contact = (SafetyContactsBean) bundle.getSerializable("contractpeople");
			flag = intent.getIntExtra("flag",-1);
			position = intent.getIntExtra("position", -1);
			roleId = intent.getIntExtra("roleid", -1);
            roleName = intent.getStringExtra("rolename");
		}
		if (flag==1) {
			tvcenter.setText("常用接送人");
            // Only positions 1 to 4 fill the form. Any other position, including the default -1,
            // leaves it blank.
            switch (position) {
                case 1:
                    imageLoader.displayImage(contact.getFirstPhoto(), avatarView,
                            imageOptions);// 头像
                    contactNameText.setText(contact.getFirstName());// 角色
                    cardNoEdit.setText(contact.getFirstCardNo());// 卡号
                    // For a bound slot, TYPE_NULL stops the keyboard from editing the card number
                    // and the role row stops responding to taps, so neither card nor role can
                    // change. The first slot also makes the edit text unclickable.
                    if (contact.getFirstIsBind()==true){//已经绑定过
                        cardNoEdit.setClickable(false);
                        if (contact.getFirstIsBind()==true){
                            cardNoEdit.setInputType(InputType.TYPE_NULL);
                            roleLayout.setClickable(false);
                        }
                    }
                    break;
                case 2:
                    imageLoader.displayImage(contact.getSecondPhoto(), avatarView,
                            imageOptions);// 头像
                    contactNameText.setText(contact.getSecondName());// 角色
                    cardNoEdit.setText(contact.getSecondCardNo());// 卡号
                    if (contact.getSecondIsBind()==true){
                        cardNoEdit.setInputType(InputType.TYPE_NULL);
                        roleLayout.setClickable(false);
                    }
                    break;
                case 3:
                    imageLoader.displayImage(contact.getThirdPhoto(), avatarView,
                            imageOptions);// 头像
                    contactNameText.setText(contact.getThirdName());// 角色
                    cardNoEdit.setText(contact.getThirdCardNo());// 卡号
                    if (contact.getThirdIsBind()==true){
                        cardNoEdit.setInputType(InputType.TYPE_NULL);
                        roleLayout.setClickable(false);
                    }
                    break;
                case 4:
                    imageLoader.displayImage(contact.getFourthPhoto(), avatarView,
                            imageOptions);// 头像
                    contactNameText.setText(contact.getFourthName());// 角色
                    cardNoEdit.setText(contact.getFourthCardNo());// 卡号
                    if (contact.getFourthIsBind()==true){
                        cardNoEdit.setInputType(InputType.TYPE_NULL);
                        roleLayout.setClickable(false);
                    }
                    break;
            }

		} else {
			// Add mode leaves the photo, role and card number empty for the user to fill in.
			tvcenter.setText("添加接送人");

		}
		studentNameText.setText(loginUserBean.getvStuName());
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

		roleLayout.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		tvright.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Dispatches by view id, matching the three views that BindComponentEvent registers.
		switch (view.getId()) {
			case R.id.avatar:
				onAvatarClick();
				break;
            case R.id.role_layout:
                // A new adapter is built from the current role names on every tap.
                // ContactSelectListener is given this activity so it can receive the choice.
                roleAdapter = new ContactNameAdapter(this, _context,
                        getRoleNames(), R.layout.item_role_name);
                AppUtil.showAdapterListDialog(_context,
                        "选择角色", roleAdapter,
                        new ContactSelectListener(this), true);
                break;
			case R.id.tv_title_right:
				bindContactCard();
				break;
		}
	}

    private void bindContactCard() {
        // The value is trimmed, so a card number made only of spaces counts as empty.
        String cardNo = cardNoEdit.getText().toString().trim();

        // The checks run in order and stop at the first failure: empty card number, then no role
        // id, then no role name. Both role checks show the same message.
        if (TextUtils.isEmpty(cardNo)) {
            AppUtil.showShortToast(_context, "请输入报平安卡号");
        } else if (roleId == -1) {
            AppUtil.showShortToast(_context, "请选择接送人与宝宝的关系");
        } else if (TextUtils.isEmpty(roleName)) {
            AppUtil.showShortToast(_context, "请选择接送人与宝宝的关系");
        } else {
            String photoUrl = "";
            if (photoList.size() > 0) {
                photoUrl = photoList.get(0).getFilepath();
            }

            SafeReceiverMessageBean receiverMessageBean = new SafeReceiverMessageBean();
            // The logged-in user's school and student ids are sent whatever slot is chosen.
            receiverMessageBean.setSchoolId(loginUserBean.getiSchoolId());
            receiverMessageBean.setUserid(loginUserBean.getiCurrStuId());

            // isNew is set to 1 only when the bean marks the contact as new; otherwise the field
            // keeps its default.
            if (contact.isIsnew()){
                receiverMessageBean.setIsNew(1);
            }
            // Only the chosen slot's fields are filled. The photo file name is sent whenever one
            // exists, but role, name and card number are sent only for a slot that is not yet
            // bound. For example, position 2, unbound, with roleId 3 sets secondrole to 3,
            // secondname to roleName, and cardNo. For a bound slot only the photo can change.
            switch (position) {
                case 1: {
                    if (photoList.size()>0) {
                        receiverMessageBean.setFirstphoto(photoList.get(0).getFilename());
                    }

                    if (!contact.getFirstIsBind()) {
                        receiverMessageBean.setFirstrole(roleId);
                        receiverMessageBean.setFirstname(roleName);
                        receiverMessageBean.setCardNo(cardNo);
                    }
                }
                break;
                case 2: {
                    if (photoList.size()>0) {
                        receiverMessageBean.setSecondphoto(photoList.get(0).getFilename());
                    }
                    if (!contact.getSecondIsBind()) {
                        receiverMessageBean.setSecondrole(roleId);
                        receiverMessageBean.setSecondname(roleName);
                        receiverMessageBean.setCardNo(cardNo);
                    }
                }
                break;
                case 3: {
                    if (photoList.size()>0) {
                        receiverMessageBean.setThirdphoto(photoList.get(0).getFilename());
                    }
                    if (!contact.getThirdIsBind()) {
                        receiverMessageBean.setThirdrole(roleId);
                        receiverMessageBean.setThirdname(roleName);
                        receiverMessageBean.setCardNo(cardNo);
                    }
                }
                break;
                case 4: {
                    if (photoList.size()>0) {
                        receiverMessageBean.setFourthphoto(photoList.get(0).getFilename());
                    }
                    if (!contact.getFourthIsBind()) {
                        receiverMessageBean.setFourthrole(roleId);
                        receiverMessageBean.setFourthname(roleName);
                        receiverMessageBean.setCardNo(cardNo);
                    }
                }
                break;
            }

            SafetyContactSubmitCallback callback = new SafetyContactSubmitCallback(
                    this);
            callback.setType(AppAdAndroidData.class);
            // Gson serialises the whole bean and, by default, leaves out any field that is null.
            String jsonData = new Gson().toJson(receiverMessageBean);
            // Posted as a JSON body to the OTHER_URL5 base. SafetyContactSubmitCallback parses the
            // reply as AppAdAndroidData.
            taskUtil.postJson(Constants.OTHER_URL5, "/interface/parent/safetycard/bindCard.do", jsonData, callback);

        }
    }

	private void buildImageOptions() {
		// Unlike the list screen, there is no loading placeholder and no downscaling
		// (ImageScaleType.NONE). The default head image is shown for an empty URL or on failure.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.user_head_img_default)
				.showImageOnFail(R.drawable.user_head_img_default).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public ArrayList<String> getRoleNames() {
		// The order follows HashMap iteration, which is unspecified, so the dialog's role order
		// can differ from the order the server sent.
		ArrayList<String> roleNames = new ArrayList<>();
		for (Map.Entry<String, Integer> entry : roleMap.entrySet()) {
			roleNames.add(entry.getKey());
		}
		return roleNames;
	}

	// 头像点击事件
	protected void onAvatarClick() {

		// Photos are saved under Constants.PATH_HEAD, so the SD card is checked before any photo
		// source is offered.
		if (DeviceUtil.hasSdCard()) {
			showPhotoSourceDialog();
		} else {
			AppUtil.showShortToast(_context, "未检测到SD卡，无法操作噢~");
		}

	}

	/**
	 * 选择头像来源
	 */
	private void showPhotoSourceDialog() {
		// Offers two sources, camera and album. AvatarSourceListener is given this activity so it
		// can start the chosen one.
		AppUtil.showArrayListDialog(_context, "选择", new String[] { "拍照",
				"选择相册" }, new AvatarSourceListener(this));
	}

	// 拍照、选择相册及裁剪后返回结果回调
	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle type) {
		// Request codes 1 (camera), 2 (gallery) and 3 (crop) are checked independently. Codes 1
		// and 2 both lead to cropImage, whose result comes back as code 3, and only code 3 checks
		// data for null.
		super.doActivityResult(requestCode, data, type);
		if (requestCode == 1) {
			takePhoto();
		}
		if (requestCode == 2) {
			cropGalleryResult(data);
		}
		if (requestCode == 3) {
			if (data != null) {
				handleCropResult(data);// 编辑好头像
			}
		}
	}

	public void takePhoto() {
		// Reads the camera output from photoPath; the result Intent is not used here.
		File file = new File(photoPath);
		Uri uri = Uri.fromFile(file);
		cropImage(uri);
	}

	public void cropImage(Uri uri) {
		// Asks for a 1:1 crop frame and a 150 by 150 output. return-data true sends the cropped
		// bitmap back in the result extras under "data", which saveCroppedAvatar reads, and
		// request code 3 routes the result back to doActivityResult.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1); // 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150); // 输出图片大小
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	public void cropGalleryResult(Intent data) {
		// The picked image's URI is passed straight to the crop step.
		Uri uri = data.getData();
		cropImage(uri);
	}

	/**
	 * 编辑完成后
	 */
	public void handleCropResult(Intent data) {
		if (data != null) {
			saveCroppedAvatar(data);
		}
	}

	private void saveCroppedAvatar(Intent data) {
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			// The bitmap comes from the "data" extra that the crop step returns because of
			// return-data.
			Bitmap bitmap = bundle.getParcelable("data");
			avatarView.setImageBitmap(bitmap);// 显示头像

			// The directory is created on first use and cleared otherwise, so only the newest
			// saved avatar stays in it.
			File avatarPath = new File(Constants.PATH_HEAD);
			if (!avatarPath.exists()) {
				avatarPath.mkdirs();
			} else {
				FileUtil.clearDirectory(avatarPath);
			}

			// The file name is the current time to the second in 14 digits, followed by ".jpg".
			String fileName = DateUtil.formatDate(new Date(), "yyyyMMddHHmmss")+ ".jpg";
			File f = AppUtil.saveBitmap(bitmap, Constants.PATH_HEAD, fileName); // 保存到本地

			// The upload is skipped when saveBitmap returns null.
			if (f != null) {
				uploadAvatar(f); // 上传到服务器
			}
		}
	}

	private void uploadAvatar(File file) {
		// The parameter map is empty because this request only fetches an upload token.
		// PhotoUploadCallback2 gets this activity and the saved file so it can continue from the
		// token response.
		HashMap<String, String> reqmap = new HashMap<String, String>();

		PhotoUploadCallback2 callback = new PhotoUploadCallback2(this, file);
		callback.setType(ResourceAndroidData.class);
		taskUtil.post(null, "/club/resource/getUptoken.do?", reqmap, callback);
	}

}
