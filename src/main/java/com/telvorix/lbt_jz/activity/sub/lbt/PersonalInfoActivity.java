/*
 * Shows a student's profile (name, gender, birthday, unit, and two guardians with their phones),
 * read from the local UserDao by the current student id, and lets the user replace the student's
 * avatar. To change the avatar, the user picks camera or album from a dialog. Request codes 1 and
 * 2 then open the system crop screen under request code 3, and the cropped bitmap is saved as a
 * JPEG and uploaded as task 4001 on the shared executor. When getBackData receives status 10000,
 * the new image is shown and its path is written to the database and the global login info. The
 * changed flag records that success and is returned as "isChange" when the screen closes.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.CustomDatePicker;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseBussActivity {

    private CircleImageView avatarView;                         //学生头像
    String photoFilePath;                                       //头像文件保存路径

    private Calendar calendar = Calendar.getInstance();
    private DisplayImageOptions displayOptions;
    long createTime = System.currentTimeMillis();

    private TextView nameText;           //学生姓名
    TextView sexText;                           //学生性别
    TextView birthdayText;                      //学生生日
    private TextView unitText;           //学生单位
    private TextView secondContactText;   //第二监护人姓名
    private TextView firstContactText;    //第一监护人姓名
    private TextView secondPhoneText;     //第二监护人电话
    private TextView firstPhoneText;      //第一监护人电话
    private TextView photoHintText;                             //修改头像提示

    private RelativeLayout unitLayout;   //单位布局
    private RelativeLayout birthdayLayout; //生日布局

    GenderUpdateHandler birthdayListener;
    PersonalInfoUpdateHandler sexListener;

    StudentBean student;     //要修改宝贝
    UserDao studentDao;                //宝贝数据库
    GenderAdapter genderAdapter;                 //性别适配

    private String newAvatarPath;                    //新头像路径
    int sex;                     //性别
    boolean changed;                    //更新标志

    CustomDatePicker datePicker;                                //生日
    KProgressHUD progressHud;                                   //菊花

    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    public void setCustomLayout() {
        // _context is set here, and initData later hands it to UserDao, the loading HUD and
        // GenderAdapter, so it must be assigned before initData runs.
        super.setCustomLayout();
        setContentView(R.layout.activity_child_info);
        this._context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();

        nameText = (TextView) findViewById(R.id.tv_caregiver_contact);
        sexText = (TextView) findViewById(R.id.tv_gender);
        birthdayText = (TextView) findViewById(R.id.tv_birthday);
        photoHintText = (TextView) findViewById(R.id.tv_change_icon);

        avatarView = (CircleImageView) findViewById(R.id.iv_student_icon);

        unitText = (TextView) findViewById(R.id.tv_kindergarten_name);
        secondContactText = (TextView) findViewById(R.id.tv_second_caregiver_contact);
        firstContactText = (TextView) findViewById(R.id.tv_first_caregiver_contact);
        secondPhoneText = (TextView) findViewById(R.id.tv_second_caregiver_phone);
        firstPhoneText = (TextView) findViewById(R.id.tv_first_caregiver_phone);

        unitLayout = (RelativeLayout) findViewById(R.id.rl_kindergarten);
        birthdayLayout = (RelativeLayout) findViewById(R.id.rl_birthday);
    }

    @Override
    public void initData() {
        super.initData();

        // Options are built first because displayImage below uses them; when student is null the
        // URI passed is null and the default header drawable is shown instead.
        initDisplayOptions();

        tvcenter.setText("宝贝信息");
        birthdayListener = new GenderUpdateHandler(this);
        sexListener = new PersonalInfoUpdateHandler(this);

        studentDao = new UserDao(_context);
        student = studentDao.getStudentById(iCurrStuId);

        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");

        // The adapter offers two gender values, 0 and 1, matching the display rule below where 1
        // shows as male and any other value as female.
        List<Integer> objects = new ArrayList<>();
        objects.add(0);
        objects.add(1);
        genderAdapter = new GenderAdapter(this, _context, objects, R.layout.gender_item);

        imageLoader.displayImage(student != null ? student.getvPhotoPath() : null, avatarView, displayOptions);

        if (student != null) {
            nameText.setText(StringUtil.isEmpty(student.getStudentName()) ? null : student
                    .getStudentName());

            if (student.getSex() != null) {
                // sex keeps the stored value so later gender edits start from it; if the database
                // has no sex, the field stays at its default 0 while the label shows "-".
                sex = student.getSex();
                sexText.setText(student.getSex() == 1 ? "男" : "女");
            } else {
                sexText.setText("-");
            }

            if (!StringUtil.isEmpty(student.getBirthday())) {
                // A birthday containing "1900" is treated as an unset placeholder and shows "请设置";
                // otherwise the first 10 characters are shown, so a stored birthday shorter than
                // 10 characters would throw StringIndexOutOfBoundsException.
                if (student.getBirthday().contains("1900")) {
                    birthdayText.setText("请设置");
                } else {
                    birthdayText.setText(student.getBirthday().substring(0, 10));
                }
            } else {
                birthdayText.setText("无");
            }

            unitText.setText(StringUtil.isEmpty(student.getUnitName()) ? null : student.getUnitName());

            String firstName = "";
            String firstPhone = "";
            String secondName = "";
            String secondPhone = "";
            // With an empty source value, the inner assignment sets firstName to "无" and yields
            // "无", and the outer += then appends that to the original empty string, so the label
            // reads exactly "无"; a non-empty value is shown unchanged. The same holds for the
            // three lines that follow.
            firstName += (StringUtil.isEmpty(student.getFirster())) ? (firstName += "无") : student.getFirster();
            firstPhone += (StringUtil.isEmpty(student.getFirsterPhone())) ? (firstPhone += "无") : student.getFirsterPhone();
            firstContactText.setText(firstName);
            firstPhoneText.setText(firstPhone);
            secondName += (StringUtil.isEmpty(student.getSeconder())) ? (secondName += "无") : student.getSeconder();
            secondPhone += (StringUtil.isEmpty(student.getSeconderPhone())) ? (secondPhone += "无") : student.getSeconderPhone();
            secondContactText.setText(secondName);
            secondPhoneText.setText(secondPhone);
        }

    }

    private void initDisplayOptions() {
        // Both an empty URI and a failed load fall back to header_default; images are cached in
        // memory and on disc, are not rescaled, and are decoded as RGB_565, which uses 2 bytes per
        // pixel instead of 4.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.header_default)
                .showImageOnFail(R.drawable.header_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();

        // Each of the four views shares one listener, which tells clicks apart itself.
        unitLayout.setOnClickListener(clickListener);
        birthdayLayout.setOnClickListener(clickListener);
        photoHintText.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);
    }

    /**
     * 修改头像
     */
    protected void pickAvatar() {
        if (DeviceUtil.hasSdCard()) {
            showPhotoChooser();
        } else {
            AppUtil.showShortToast(_context, "未检测到SD卡，无法操作喔~");
        }
    }

    /**
     * 显示Dialog拍照或者从相册里选择照片
     */
    private void showPhotoChooser() {
        // The two choices are offered in the order camera, album; AvatarPickListener receives the
        // user's pick.
        AppUtil.showArrayListDialog(_context, "选择", new String[]{"拍照", "选择相册"},
                new AvatarPickListener(this));
    }

    /**
     * 判断与今天的间隔是否在0到72之间
     */
    public boolean isWithinDays(String dateStr2) throws ParseException {
        // Today is formatted as a yyyy-MM-dd string, so the time of day has no effect on the month
        // count.
        String dateStr1 = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // True only when the month count from today is between 0 and 72, both ends included. A date
        // that DateUtil cannot parse throws ParseException to the caller.
        int days = DateUtil.monthsBetween(dateStr1, dateStr2);
        if (days >= 0 && days <= 72) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void finish() {
        // The result is always RESULT_OK on the launching intent; the caller reads "isChange" to
        // learn whether an avatar upload succeeded during this visit.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChange", changed);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Repeats the result setup from finish so the "isChange" flag is attached on the back-key
        // path before the base class handles it.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChange", changed);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void doActivityResult(int requestCode, Intent data, Bundle extras) {
        super.doActivityResult(requestCode, data, extras);

        // 拍照
        if (requestCode == 1) {
            // photoFilePath must already hold the file the camera wrote to; if it is null, new
            // File(null) throws NullPointerException.
            cropCapturedPhoto();
        }

        // 从相册选择
        if (requestCode == 2) {
            // The album result must carry data, because startCropFromIntent calls data.getData()
            // without a null check.
            startCropFromIntent(data);
        }

        // 裁剪完成
        if (requestCode == 3) {
            // A cancelled crop can come back with no data; skipping it leaves the current avatar
            // untouched.
            if (data != null) {
                handleCropResult(data);
            }
        }

    }

    // ==============用于系统截图开始====================//
    public void cropCapturedPhoto() {
        Uri imageUri = Uri.fromFile(new File(photoFilePath));
        startCrop(imageUri);
    }

    public void startCrop(Uri uri) {
        // The crop screen is asked for a 1:1 frame scaled to 150×150 and, through return-data, for
        // the bitmap itself in the result extras under "data", which saveCroppedAvatar reads. Its
        // result comes back as request code 3.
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

    public void startCropFromIntent(Intent data) {
        Uri uri = data.getData();
        startCrop(uri);
    }

    public void handleCropResult(Intent data) {
        if (data != null) {
            saveCroppedAvatar(data);
        }
    }

    private void saveCroppedAvatar(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // This is the small bitmap returned inline because startCrop set return-data to true.
            Bitmap photo = extras.getParcelable("data");

            // Older files are removed after a successful upload, so PATH_HEAD keeps only the latest avatar.
            File sdParFolder = new File(Constants.PATH_HEAD);
            if (!sdParFolder.exists()) {
                sdParFolder.mkdirs();
            }
            // The name is a 14-digit second-resolution timestamp plus ".jpg", so saves made in
            // different seconds never collide.
            String fileName = DateUtil.formatDate(new Date(), "yyyyMMddHHmmss") + ".jpg";
            File avatar = AppUtil.saveBitmap(photo, Constants.PATH_HEAD, fileName);
            // Nothing is uploaded if saving fails, and newAvatarPath keeps its previous value in
            // that case.
            if (avatar != null) {
                newAvatarPath = avatar.getAbsolutePath();
                uploadAvatar(newAvatarPath);
            }
        }
    }

    private void uploadAvatar(String mPhotoPath) {
        Map<Object, Object> param = new HashMap<Object, Object>();
        // The server call carries the logged-in user's credentials and unit id. student must be
        // non-null here, or getStudentID throws NullPointerException.
        param.put("loginName", loginUserBean.getvLoginNo());
        param.put("passWord", loginUserBean.getvLoginPwd());
        param.put("eduUnitId", loginUserBean.getiEduUnitId());
        param.put("userId", student.getStudentID());
        param.put("photoPath", mPhotoPath);
        // Action 4001 is the key getBackData matches on. The Future is kept in futures alongside
        // the activity's other pending requests.
        Task task = new Task(4001, param);
        MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil, task);
        Future future = executorService.submit(dispatcher);
        futures.add(future);
    }

    // ==============用于相机截图结束====================//

    @Override
    public void getBackData(Object... objects) {
        super.getBackData(objects);
        // objects[0] holds the action code and objects[1] the status code.
        int action = (int) objects[0];
        int httpStatus = (int) objects[1];
        switch (action) {
            case 4001:
                switch ((int) objects[1]) {
                    case 10000:
                        // onAvatarUpdated writes the new path to the database before the student
                        // is re-read below, so the reloaded bean carries the new photo path.
                        // Statuses other than 10000, 10001 and 10003 are ignored without a
                        // message.
                        onAvatarUpdated();
                        changed = true;
                        student = studentDao.getStudentById(iCurrStuId);
                        AppUtil.sendFlowerRecord(_context, 11, loginUserBean.getiCurrStuId());
                        break;
                    case 10001:
                        AppUtil.showShortToast(_context, "更换头像失败");
                        break;
                    case 10003:
                        AppUtil.showShortToast(_context, "服务器无响应~");
                        break;
                }
            default:
                break;
        }
    }


    public void onAvatarUpdated() {
        imageLoader.displayImage("file://" + newAvatarPath, avatarView, displayOptions);

        studentDao.updateHeadPhoto(loginUserBean.getiCurrStuId(), "file://" + newAvatarPath);
        loginUserBean.setvPhotoPath("file://" + newAvatarPath);
        ((MainApplication) getApplication()).getMap().put("GLOBAL_LOGININFO", loginUserBean);

        // The directory is cleared only after the new path has been saved to the database and the
        // login bean.
        FileUtil.clearDirectory(new File(Constants.PATH_HEAD), newAvatarPath);
    }

    /**
     * As a field initializer, this runs when the activity object is constructed, so the listener
     * exists before BindComponentEvent attaches it to the views.
     */
    private View.OnClickListener clickListener = new PersonalInfoClickListener(this);

}
