/*
 * Shows the login screen, fills in saved credentials, and passes the server's login reply on to
 * the local database and the next screen. On entry, initData can decrypt the stored name and
 * password into the inputs. It also copies a bundled database from assets if none exists, and
 * presses the login button itself when auto login is set. The login reply comes back through
 * getBackData: on success it stores the data through the DAOs, then saveSessionAndEnter encrypts
 * and saves the credentials, fills a LoginUserBean and opens the next activity. The back key needs
 * two presses to stop TaskService and end the process.
 */
package com.telvorix.lbt_jz.activity.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.LoginStudent;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.ClearEditText;
import com.telvorix.lbt_jz.component.LoginClearEditText;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.database.DatabaseHelper;
import com.telvorix.lbt_jz.dao2.PvTypeDao;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.CryptoUtil;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

	private Logger logger = Logger.initWithTag("LoginActivity");

	private Button loginButton;
	LoginClearEditText accountInput;// 用户名
	ClearEditText passwordInput;// 密码
	private TextView actionText;
	private CircleImageView avatarView;
	LinearLayout accountLayout, passwordLayout;

	/**
	 * Static, so the pending state is shared by every instance of this activity and outlives any
	 * one of them.
	 */
	static Boolean exitPending = false;// 表示用户按了一次后退,在等待他再按一次以确认退出
	static Boolean exitHintSuppressed = false;// 是否不再提示退出信息
	boolean loginInProgress = false;// 表示用户已按登录
	Timer exitTimer = new Timer();
	/**
	 * Built once per activity; this same task is the one scheduled on the first back press.
	 */
	TimerTask exitTask = new LoginFlagResetTask(this);

	Dialog shortcutDialog;
	KProgressHUD progressHud;

	private DisplayImageOptions imageOptions;

	@Override
	public void setCustomLayout() {
		setContentView(R.layout.activity_enter);
		_context = this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		isApplication = true;// 这个属性用来在退出不需要提示，又用来在主界面返回不需要提示确认框
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView() {
		loginButton = (Button) findViewById(R.id.button_login);
		accountInput = (LoginClearEditText) findViewById(R.id.login_account);
		passwordInput = (ClearEditText) findViewById(R.id.login_password);
		actionText = (TextView) findViewById(R.id.login_forget_pwd);

		accountLayout = (LinearLayout) findViewById(R.id.layout_login_account);
		passwordLayout = (LinearLayout) findViewById(R.id.layout_login_pwd);

		avatarView = (CircleImageView) findViewById(R.id.login_avatar);

		createShortcutIfNeeded();
	}

	/**
	 * The stored flag is set to 1 before the dialog shows, so the prompt appears only on the first
	 * run, whatever the user answers.
	 */
	private void createShortcutIfNeeded() {
		// 快捷方式
		int iShortcut = AppUtil.getInt(this, "shortcut", 0);
		if (iShortcut == 0) {
			AppUtil.putInt(_context, "shortcut", 1);
			shortcutDialog = AppUtil.showConfirmDialog(this, "消息", "是否创建快捷方式",
					new CreateShortcutListener(this), true, false);
		}
	}

	@Override
	public void initStyle() {
	}

	@Override
	public void BindComponentEvent() {
		loginButton.setOnClickListener(new LoginClickListener(this));
		actionText.setOnClickListener(new LoginClickListener(this));
	}

	@Override
	public void initData() {
		// imageOptions must exist before the saved avatar below is displayed with it.
		buildImageOptions();// LoginActivity用到的图片加载选项

		boolean isAuto = true;// 界面进入后，是否立即自动登录
		if (getIntent() != null) {
			// With no isAuto extra the default false is negated, so isAuto stays true; an intent
			// passing isAuto=true skips restoring credentials, the database copy and auto login.
			isAuto = !getIntent().getBooleanExtra("isAuto", false);
		}
		if (isAuto) {
			accountInput.setLinked(true);
			accountInput.setLinkedView(passwordInput);

			boolean isSavePWD = AppUtil.getBoolean(_context, "CFG_SAVEPASSWORD", false);
			boolean isAutoLogin = AppUtil.getBoolean(_context, "CFG_AUTOLOGIN", false);
			if (isSavePWD) {// 用户在设置中选了保存密码
				String logName = AppUtil.getString3(_context, "CFG_LOGINNAME", "");
				String logPwd = AppUtil.getString3(_context, "CFG_LOGINPASSWORD", "");
				String lasthead = AppUtil.getString3(_context, "CFG_LASTHEAD", "");
				try {

					// If either decrypt throws, the rest of this try is skipped and the exception
					// is only printed, leaving the inputs as they were.
					accountInput.setText(CryptoUtil.decrypt(logName, "lebt_prt"));
					passwordInput.setText(CryptoUtil.decrypt(logPwd, "lebt_prt"));
					// 加载最后头像
					imageLoader.displayImage(lasthead, avatarView, imageOptions);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// Copies the bundled database only when no file exists at DB_PATH + DB_NAME, so an
				// existing database is never overwritten.
				String path = DatabaseHelper.DB_PATH + DatabaseHelper.DB_NAME;
				File dbFile = new File(path);
				if (!dbFile.exists()) {

					InputStream myInput = getResources().getAssets().open(DatabaseHelper.DB_NAME, Context.MODE_PRIVATE);
					FileOutputStream myOutput = null;
					try {
						File dir = new File(DatabaseHelper.DB_PATH);
						if (!dir.exists()) {
							dir.mkdirs();
						}

						// Open the db file as the output stream
						myOutput = new FileOutputStream(DatabaseHelper.DB_PATH + DatabaseHelper.DB_NAME);

						// transfer bytes from the inputfile to the outputfile
						byte[] buffer = new byte[4096];
						int length;
						// read returns -1 at end of stream, ending the loop; each pass writes only
						// the bytes actually read, for example 1000 of the 4096 on a last partial
						// chunk.
						while ((length = myInput.read(buffer)) > 0) {
							myOutput.write(buffer, 0, length);
						}
						myOutput.flush();
					} finally {
						// Close the streams, also when the copy fails
						if (myOutput != null) {
							myOutput.close();
						}
						myInput.close();
					}
				}

			} catch (IOException e) {
				// A failed copy is only printed; initData still goes on to the auto-login check.
				e.printStackTrace();
			}
			if (getIntent().getExtras() != null) {
				// A caller passing 1002 under this key turns off auto login for this entry even
				// when CFG_AUTOLOGIN is true.
				if (getIntent().getExtras().getInt("BUNDLE_KEY_LOGIN_FLAG") == 1002) {
                    isAutoLogin = false;
				}
			}
			if (isAutoLogin) {
				// Simulates a tap, so auto login runs the same LoginClickListener path as a manual
				// login.
				loginButton.performClick();
			}
		}
	}

	/**
	 * 清除本地数据库中的登录相关数据
	 * 
	 */
	public void initDatabases() {
		// delete authority
		AuthDao authDao = new AuthDao(_context);
		// Clears the auth, user and type data that saveLoginData writes; upload records are not
		// touched here.
		authDao.deleteAuth();
		authDao.deleteButtons();
		// delete user
		UserDao userDao = new UserDao(_context);
		userDao.deleteUser();
		userDao.deleteStudentInfo();
		userDao.deleteTeacherInfo();

		PvTypeDao avTypeDao = new PvTypeDao(_context);
		avTypeDao.deleteTypes();
	}

	@Override
	public void CloseInputMethod() {
		// Exceptions are swallowed, such as the NullPointerException when no view holds focus and
		// getCurrentFocus returns null.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(_context.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getBackData(Object... parameters) {
		// parameters[0] selects the message; 101 carries the status at index 1 and the
		// LoginStudent list at index 2, and any other value is ignored.
		int what = (Integer) parameters[0];
		switch (what) {
		case 101:
			Integer status = (Integer) parameters[1];
			List<LoginStudent> logins = (List<LoginStudent>) parameters[2];

			switch (status) {

			// Only status 10000 reads the list, and only its first element, so the list must hold
			// at least one entry in this case.
			case 10000:
				FileUtil.deleteFile(new File(Constants.PATH_LOG));// 删除错误日志文件
				// When the server flags a forced update, nothing is saved and no activity is
				// started, so the user stays on this screen.
				if (logins.get(0).getiForceUpdate() == 1) {
					loginInProgress = false;
					progressHud.dismiss();
					// 提示用户更新客户端
					AppUtil.showLongToast(_context, "亲，由于您使用的客户端版本过低，无法再使用了。请您下载并安装最新的乐贝通家长版本吧。");
				} else {
					// Data is written to the database before saveSessionAndEnter, which starts the
					// next activity and finishes this one.
					saveLoginData(logins.get(0));
					loginInProgress = false;
					progressHud.dismiss();
					saveSessionAndEnter(logins.get(0));
				}
				loginButton.setClickable(true);
				break;

			case 10001:
				progressHud.dismiss();
				loginInProgress = false;
				// 提示用户要重新登录
				AppUtil.showShortToast(_context, "登陆失败了。请检查一下您的网络，重新登陆");
				loginButton.setClickable(true);
				break;

			case 10003:
				progressHud.dismiss();
				loginInProgress = false;
				AppUtil.showShortToast(_context, "接口响应失败");
				loginButton.setClickable(true);
				break;

			case 10004:
				progressHud.dismiss();
				loginInProgress = false;
				AppUtil.showShortToast(_context, "用户无权限，请联系园方管理员！");
				loginButton.setClickable(true);
				break;

			case 10101:
				progressHud.dismiss();
				loginInProgress = false;
				AppUtil.showShortToast(_context, "用户名或密码验证错误！");
				loginButton.setClickable(true);
				break;

			// Unknown statuses leave the progress display showing and loginInProgress unchanged;
			// only the button is re-enabled below.
			default:
				break;

			}
			loginButton.setClickable(true);
			break;
		}
	}

	/**
	 * 将登录返回的数据保存到本地数据库
	 * 
	 * @param loginStudent
	 *            服务端返回数据
	 */
	public void saveLoginData(LoginStudent loginStudent) {
		// Stores each part of the reply through its own DAO, and marks all upload records as
		// uploaded after each successful login.
		UserDao userDao = new UserDao(_context);
		userDao.insertLoginStudent(loginStudent);
		userDao.insertTeachers(loginStudent.getTeachers());

		AuthDao authDao = new AuthDao(_context);
		authDao.saveModules(loginStudent.getModules());
		authDao.saveButtons(loginStudent.getModules());

		PvTypeDao avTypeDao = new PvTypeDao(_context);
		avTypeDao.insertTypes(loginStudent.getPvtypes());

		UploadDao uploadDao = new UploadDao(_context);
		uploadDao.markAllUploaded();
	}

	/**
	 * 设置成功登陆后的标志
	 */
	public void saveSessionAndEnter(LoginStudent loginStudent) {
		
		String name = null;
		String password = null;
		try {
			// If encryption throws, name or password stays null, and that null is what gets stored
			// below.
			name = CryptoUtil.encrypt(accountInput.getText().toString().trim(), "lebt_prt");
			password = CryptoUtil.encrypt(passwordInput.getText().toString().trim(), "lebt_prt");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These values and flags are what initData reads on the next launch to fill the inputs and
		// log in automatically.
		AppUtil.putString(_context, "CFG_LOGINNAME", name);
		AppUtil.putString(_context, "CFG_LOGINPASSWORD", password);
		AppUtil.putBoolean(_context, "CFG_AUTOLOGIN", true);// 自动登录
		AppUtil.putBoolean(_context, "CFG_SAVEPASSWORD", true);// 保存密码

		Intent intent = new Intent();
		LoginUserBean loginUserBean = new LoginUserBean();
		loginUserBean.setvMessage(loginStudent.getsMessage());
		loginUserBean.setvStoryPath(loginStudent.getvStoryPath());
		loginUserBean.setvVoicePath(loginStudent.getvVoicePath());

		((MainApplication) _context.getApplication()).setRules(loginStudent.getRuleBeans());

		// Exactly one student goes straight to MainActivity with that student's data; zero or
		// several students open ChooseStudentActivity with mode false and selectId -1 instead.
		if (loginStudent.getStudents().size() == 1) {
			loginUserBean.setiCurrStuId(loginStudent.getStudents().get(0).getStudentID());
			loginUserBean.setiSchoolId(loginStudent.getStudents().get(0).getSchoolID());
			loginUserBean.setiEduUnitId(loginStudent.getStudents().get(0).getUnitID());
			loginUserBean.setvPhotoPath(loginStudent.getStudents().get(0).getvPhotoPath());
			loginUserBean.setvStuName(loginStudent.getStudents().get(0).getStudentName());
			loginUserBean.setvLoginNo(loginStudent.getStudents().get(0).getvLoginName());
			loginUserBean.setvLoginPwd(loginStudent.getStudents().get(0).getvPassWord());
			loginUserBean.setvBirthday(loginStudent.getStudents().get(0).getBirthday());
			loginUserBean.setvSchoolName(loginStudent.getStudents().get(0).getSchoolName());
			// A missing openBus map or a missing IsVideo key gives 0; IsQZSC below follows the
			// same rule.
			if (loginStudent.getStudents().get(0).getOpenBusMap() != null
					&& loginStudent.getStudents().get(0).getOpenBusMap().containsKey("IsVideo")) {
				loginUserBean.setIsVideo(loginStudent.getStudents().get(0).getOpenBusMap().get("IsVideo"));
			} else {
				loginUserBean.setIsVideo(0);
			}
			if (loginStudent.getStudents().get(0).getOpenBusMap() != null
					&& loginStudent.getStudents().get(0).getOpenBusMap().containsKey("IsQZSC")) {
				loginUserBean.setIsQzsc(loginStudent.getStudents().get(0).getOpenBusMap().get("IsQZSC"));
			} else {
				loginUserBean.setIsQzsc(0);
			}

			((MainApplication) _context.getApplication()).iCurrStuId = loginStudent.getStudents().get(0)
					.getStudentID();

			intent.setClass(_context, MainActivity.class);
		} else {
			Bundle bundle = new Bundle();
			bundle.putBoolean("mode", false);
			bundle.putInt("selectId", -1);
			intent.setClass(_context, ChooseStudentActivity.class);
			intent.putExtras(bundle);
		}
		((MainApplication) _context.getApplication()).getMap().put("GLOBAL_LOGININFO", loginUserBean);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key press re-enables the login button.
		loginButton.setClickable(true);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!exitPending) {// 按了一次后退,再按一次才退出
				exitPending = true;
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();

				// 未设置不再提示时，开始计时
				if (exitHintSuppressed == false) {
					// Not scheduled when exitHintSuppressed is true, so exitPending then stays set
					// and the next back press exits.
					exitTimer.schedule(exitTask, 2000);// 2秒不按后退，则取消退出操作
				}
			} else {
				// On the second press the background service is stopped, then the activity
				// finishes and the process is killed.
				Intent bufIntent = new Intent(_context, TaskService.class);// 停止后台服务
				_context.stopService(bufIntent);
				_context.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		// Returning false leaves every key event unconsumed, the back key included.
		return false;
	}

	private void buildImageOptions() {
		// RGB_565 decoding uses two bytes per pixel, and IN_SAMPLE_INT scaling shrinks by
		// whole-number factors, keeping the avatar bitmap small in memory.
		imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_logo_head)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.ic_logo_head)// 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片缩放方式
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片解码格式
				.build(); // 构建完成
	}

	/**
	 * true shows the saved last avatar; false passes a null URI, which these image options replace
	 * with the default head image.
	 */
	public void loadAvatar(boolean isClean) {
		// 加载最后头像
		String lasthead = AppUtil.getString3(_context, "CFG_LASTHEAD", "");
		if (isClean) {
			imageLoader.displayImage(lasthead, avatarView, imageOptions);
		} else {
			imageLoader.displayImage(null, avatarView, imageOptions);
		}
	}
	
}
