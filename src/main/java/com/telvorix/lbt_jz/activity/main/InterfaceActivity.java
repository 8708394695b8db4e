/*
 * Handles a launch by URI that carries id, role and accesstoken query parameters. The token is
 * decrypted, and its four comma-separated fields must match the id, the role and the expected key,
 * with a timestamp within 30 minutes of now. On a match it builds the request client, copies the
 * bundled database from assets if the file is absent, and then reuses a running MainActivity,
 * restarts at LoginActivity, or starts a LoginDataFetchThread. Given a login result list,
 * checkLoginResult either forces a return to login or rewrites the stored login data, fills the
 * application's shared login info for the matching student and opens MainActivity. Every failure
 * path shows a toast and hands over to LoginActivity with isAuto set to true.
 */
package com.telvorix.lbt_jz.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.InstrumentedActivity;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.LoginStudent;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.database.DatabaseHelper;
import com.telvorix.lbt_jz.dao2.PvTypeDao;
import com.telvorix.lbt_jz.service.CheckVersionService;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AesUtil;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.CryptoUtil;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The fields activity, helper and prompt are package-private and are set in onCreate: activity and
 * helper always, and prompt only after the token check passes.
 */
public class InterfaceActivity extends InstrumentedActivity {
    @Override 
    protected void onCreate(Bundle savedInstanceState) {     
        super.onCreate(savedInstanceState);   
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        setContentView(R.layout.login_service_layout);
        // Set before any branch below, since every path passes activity as the Intent or toast
        // context.
        activity = this;
        helper = new InterfaceMessageHandler(this);
        // getData is null when the intent carries no URI, and that case falls to the last else
        // branch.
        Uri data = getIntent().getData();
        if (data != null) {
            // A missing id leaves studentId null, so stuId.equals(studentId) is false and the
            // check fails before Integer.parseInt(studentId) is ever reached.
            studentId = data.getQueryParameter("id");
            role = data.getQueryParameter("role");
            accessToken = data.getQueryParameter("accesstoken");
            if (!StringUtil.isEmpty(accessToken)) {
                try {
                    // token decrypts to "studentId,role,key,timestamp"
                    String decrypt = AesUtil.decrypt(accessToken, "YOUR_ACCESS_KEY");
                    // A token with fewer than four fields throws ArrayIndexOutOfBoundsException
                    // here, as does a failed decryption above; the outer catch handles both as
                    // "参数错误".
                    String[] split = decrypt.split(",");
                    String stuId = split[0];
                    String hRole = split[1];
                    String appKey = split[2];
                    String dates = split[3];
                    // isIn starts true and each check can only clear it, so all four conditions
                    // must hold.
                    boolean isIn = true;
                    if (!stuId.equals(studentId)) {
                        isIn = false;
                    }
                    if (!hRole.equals(role)) {
                        isIn = false;
                    }
                    if (!appKey.equals("YOUR_ACCESS_KEY")) {
                        isIn = false;
                    }
                    // A non-numeric timestamp throws NumberFormatException, which the outer catch
                    // handles.
                    long oldTime = Long.parseLong(dates);
                    long newTime = System.currentTimeMillis();
                    long intervals = newTime - oldTime;
                    // The window is 30*60*1000 = 1,800,000 ms, checked in both directions. A token
                    // stamped 10 minutes ahead gives intervals = -600,000, whose absolute value is
                    // below the limit, so it is accepted; a difference of exactly 30 minutes is
                    // rejected.
                    if (Math.abs(intervals) >= 30 * 60 * 1000) {
                        isIn = false;
                    }
                    if (isIn) {

                        // prompt is built only on this path, before the database copy and before
                        // any fetch thread starts.
                        initPrompt();
                        try {
                            String filename = DatabaseHelper.DB_PATH + DatabaseHelper.DB_NAME;
                            File file = new File(filename);
                            // The copy runs only when the file is absent, so an existing database
                            // is never overwritten.
                            if (!file.exists()) {
                                InputStream in = getResources().getAssets().open(DatabaseHelper.DB_NAME,AssetManager.ACCESS_UNKNOWN);
                                FileOutputStream fout = null;
                                try {
                                    File dir = new File(DatabaseHelper.DB_PATH);
                                    // FileOutputStream fails if the parent directory is missing,
                                    // so the directory is created first.
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }
                                    fout = new FileOutputStream(DatabaseHelper.DB_PATH + DatabaseHelper.DB_NAME);
                                    byte[] buffer = new byte[4096];
                                    int length = -1;
                                    // Copies in 4096-byte chunks until read reports end of stream
                                    // with -1.
                                    while ((length = in.read(buffer)) > 0) {
                                        fout.write(buffer, 0, length);
                                    }
                                    fout.flush();
                                } finally {
                                    // The finally block closes both streams whether or not the
                                    // copy succeeded; fout may still be null if opening it failed.
                                    if (fout != null) {
                                        fout.close();
                                    }
                                    in.close();
                                }
                            }
                        } catch (java.io.FileNotFoundException e1) {
                            // no bundled database: DatabaseHelper creates the tables on first use
                        } catch (IOException e1) {
                            // FileNotFoundException is caught above this handler because it is a
                            // subclass of IOException. Any other I/O error during the copy
                            // abandons the flow and returns early.
                            AppUtil.showShortToast(activity,"IO错误");
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.putExtra("isAuto", true);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        // Defaults to -1 when nothing is stored. A non-numeric studentId makes
                        // Integer.parseInt throw on the next line, and the outer catch handles it.
                        int lastStuId = AppUtil.getInt(activity, "CFG_LASTSTUID", -1);
                        // Same student as last time: a live MainActivity is simply brought
                        // forward; otherwise login data is fetched again.
                        if (Integer.parseInt(studentId) == lastStuId) {
                            Activity activity2 = TaskService.findActivity("MainActivity");
                            if (activity2 != null) {
                                startActivity(new Intent(activity, MainActivity.class));
                                finish();
                            } else {
                                LoginDataFetchThread t = new LoginDataFetchThread(this);
                                t.start();
                            }
                        } else {
                            // Different student while MainActivity is alive: every tracked
                            // activity is finished and login restarts, so no screen keeps showing
                            // the previous student.
                            Activity activity2 = TaskService.findActivity("MainActivity");
                            if (activity2 != null) {
                                TaskService.finishAll();
                                Intent intent = new Intent(activity, LoginActivity.class);
                                intent.putExtra("isAuto", true);
                                startActivity(intent);
                                finish();
                            } else {
                                LoginDataFetchThread t = new LoginDataFetchThread(this);
                                t.start();
                            }
                        }
                    } else {
                        // Reached when any of the id, role, key or time checks cleared isIn.
                        AppUtil.showShortToast(activity,"校验失败");
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("isAuto", true);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    // Catches decryption, split and number-parsing errors from the whole token
                    // path.
                    e.printStackTrace();
                    AppUtil.showShortToast(activity,"参数错误");
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("isAuto", true);
                    startActivity(intent);
                    finish();
                }
            } else {
                // Reached when the URI has no accesstoken or it is empty.
                AppUtil.showShortToast(activity,"参数错误");
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("isAuto", true);
                startActivity(intent);
                finish();

            }
        } else {
            AppUtil.showShortToast(this,"参数错误");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("isAuto", true);
            startActivity(intent);
            finish();

        }

    }


    /**
     * Picks the base URL from a plain string resource when BASEURL_FIXED is set, otherwise from a
     * resource decrypted with CryptoUtil. If decryption throws, prompturl stays "" and ApiRequest
     * is still built with it.
     */
    private void initPrompt() {
        String prompturl = "";
        if (getResources().getBoolean(R.bool.BASEURL_FIXED)) {
            prompturl = getResources().getString(2131099854);
        } else {
            try {
                prompturl = CryptoUtil.decrypt(getResources().getString(2131099853), "YOUR_PROMPT_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        prompt = new ApiRequest(prompturl);
    }

    /**
     * Only the first element is used. An iForceUpdate of 1 sends the user back to login with a
     * warning; any other value proceeds to onLoginSuccess. An empty list finishes the activity and
     * ends the whole process.
     */
    void checkLoginResult(List<LoginStudent> loginResultList) {
        if (!loginResultList.isEmpty()) {
            if (loginResultList.get(0).getiForceUpdate() == 1) {
                restartToLogin();
                AppUtil.showLongToast(activity,"亲，由于您使用的客户端版本过低，无法再使用了。请您下载并安装最新的乐贝通家长版本吧。");
            } else {
                onLoginSuccess(loginResultList.get(0));
            }
        } else {
            AppUtil.showLongToast(activity,"程序开启失败");
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Starts both services before leaving, and unlike the failure paths it starts LoginActivity
     * without the isAuto extra.
     */
    private void restartToLogin() {
        startCheckVersionService();
        startTaskService();
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        startActivity(intent);
        finish();
        // overridePendingTransition takes effect only when called right after startActivity or
        // finish.
        overridePendingTransition(R.anim.my_anim_left_in,R.anim.my_anim_left_out);   //退出动画
    }

    private void openMain() {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.my_anim_left_in,R.anim.my_anim_left_out);   //退出动画
    }

    private void startCheckVersionService() {
        Intent intent = new Intent();
        intent.setClass(this, CheckVersionService.class);
        startService(intent);
    }

    private void startTaskService() {
        Intent intent = new Intent();
        intent.setClass(activity, TaskService.class);
        startService(intent);
    }

    /**
     * Modules feed both saveModules and saveButtons. onLoginSuccess calls clearLoginData first, so
     * these inserts land in emptied tables.
     */
    public void saveLoginData(LoginStudent loginResult) {
        UserDao userDao = new UserDao(activity);
        userDao.insertLoginStudent(loginResult);
        userDao.insertTeachers(loginResult.getTeachers());
        AuthDao authDao = new AuthDao(activity);
        authDao.saveModules(loginResult.getModules());
        authDao.saveButtons(loginResult.getModules());
        PvTypeDao pvTypeDao = new PvTypeDao(activity);
        pvTypeDao.insertTypes(loginResult.getPvtypes());
    }

    /**
     * Removes the auth, button, user, student, teacher and type data that saveLoginData writes.
     */
    public void clearLoginData() {
        AuthDao authDao = new AuthDao(activity);
        authDao.deleteAuth();
        authDao.deleteButtons();
        UserDao userDao = new UserDao(activity);
        userDao.deleteUser();
        userDao.deleteStudentInfo();
        userDao.deleteTeacherInfo();
        PvTypeDao pvTypeDao = new PvTypeDao(activity);
        pvTypeDao.deleteTypes();
    }
                           
    /**
     * The login-info object goes into the application map before the loop with only the message
     * and paths set. If no student's id equals newid, the map keeps that partial object and
     * openMain is not called.
     */
    public void applyStudentLogin(LoginStudent loginResult) {
        int newid = Integer.parseInt(studentId);

        LoginUserBean applyLoginUser = new LoginUserBean();
        applyLoginUser.setvMessage(loginResult.getsMessage());
        applyLoginUser.setvStoryPath(loginResult.getvStoryPath());
        applyLoginUser.setvVoicePath(loginResult.getvVoicePath());
        ((MainApplication)activity.getApplication()).getMap().put("GLOBAL_LOGININFO",applyLoginUser);
        ((MainApplication)activity.getApplication()).setRules(loginResult.getRuleBeans());
        for (StudentBean student : loginResult.getStudents()) {
            if(student.getStudentID() != newid)
                continue;

            applyLoginUser.setiCurrStuId(student.getStudentID());
            applyLoginUser.setiSchoolId(student.getSchoolID());
            applyLoginUser.setiEduUnitId(student.getUnitID());
            applyLoginUser.setvPhotoPath(student.getvPhotoPath());
            applyLoginUser.setvStuName(student.getStudentName());
            applyLoginUser.setvLoginNo(student.getvLoginName());
            applyLoginUser.setvLoginPwd(student.getvPassWord());
            applyLoginUser.setvSchoolName(student.getSchoolName());
            applyLoginUser.setvBirthday(student.getBirthday());
            // The IsVideo and IsQZSC flags default to 0 when the map is null or lacks the key.
            if (student.getOpenBusMap() != null && student.getOpenBusMap().containsKey("IsVideo"))
                applyLoginUser.setIsVideo(student.getOpenBusMap().get("IsVideo"));
            else
                applyLoginUser.setIsVideo(0);
            if (student.getOpenBusMap() != null && student.getOpenBusMap().containsKey("IsQZSC"))
                applyLoginUser.setIsQzsc(student.getOpenBusMap().get("IsQZSC"));
            else
                applyLoginUser.setIsQzsc(0);

            ((MainApplication)activity.getApplication()).iCurrStuId = (newid);

            ((MainApplication)activity.getApplication()).getMap().put("GLOBAL_LOGININFO",applyLoginUser);
            openMain();
            // Only the first student whose id matches is applied, and openMain has already
            // finished this activity.
            break;
        }
    }

    /**
     * The raw id query parameter, compared with the token's first field and later parsed as an
     * int.
     */
    String studentId;
    private String role;
    private String accessToken;

    /**
     * Starts both services, deletes the log path, then clears and rewrites stored login data
     * before applyStudentLogin fills the shared state and opens the main screen.
     */
    public void onLoginSuccess(LoginStudent loginResult){
        startCheckVersionService();
        startTaskService();
        FileUtil.deleteFile(new File(Constants.PATH_LOG));
        clearLoginData();
        saveLoginData(loginResult);
        applyStudentLogin(loginResult);

    }
    InterfaceActivity activity;
    /**
     * Created with this activity at the start of onCreate.
     */
    InterfaceMessageHandler helper;
    /**
     * Null until initPrompt runs, which happens only after the token checks pass.
     */
    ApiRequest prompt;
}
