/*
 * Splash screen that picks where the app starts. onCreate sets the server URL on MainApplication.
 * autoLogin then either waits 2 s and runs WelcomeDelayTask or WelcomeJumpTask, or runs LoginTask
 * on a new thread that reports to WelcomeHandler. onLoginSuccess starts the version and task
 * services, clears the local auth, user and type data and refills it from the response.
 * selectStudent then builds the global login bean and opens MainActivity for the remembered
 * student, or ChooseStudentActivity when that student is not returned.
 */
package com.telvorix.lbt_jz.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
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
import com.telvorix.lbt_jz.dao2.PvTypeDao;
import com.telvorix.lbt_jz.service.CheckVersionService;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.task.LoginTask;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.CryptoUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * WelcomeActivity 欢迎界面
 */
public class WelcomeActivity extends InstrumentedActivity {

    /**
     * Set to this in onCreate; the helper methods use it as their Context.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_welcome);

        activity = this;

        // If reading or decrypting the URL throws, the exception is only printed, sServerUrl is
        // not assigned, and autoLogin still runs with the initial value.
        String serverUrl = "";
        try {
            // A boolean resource selects a plain debug URL; otherwise a string resource is
            // decrypted with CryptoUtil.
            if (getResources().getBoolean(R.bool.use_debug_url)) {
                serverUrl = getResources().getString(R.string.debug_url);
            } else {
                serverUrl = CryptoUtil.decrypt(
                        getResources().getString(2131099853), "lebt_prt");
            }
            ((MainApplication) getApplication()).sServerUrl = serverUrl;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        autoLogin(serverUrl);

        // Stores 80% of the screen width in pixels, so 1080 px gives 864; the int cast drops any
        // fraction.
        int slidingWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        AppUtil.putInt(this, "SILDING_WIDTH", slidingWidth);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Picks the first screen. With no saved credentials, or with auto-login off, a delayed task
     * runs after 2 s; otherwise LoginTask logs in on a background thread and reports to
     * WelcomeHandler. An exception is printed, and then the same delayed task is scheduled.
     */
    private void autoLogin(String serverUrl)
    {
        try
        {
            // Both values are stored encrypted and are decrypted only when both are non-empty.
            String loginName = AppUtil.getString3(activity, "CFG_LOGINNAME", "");
            String loginPassword = AppUtil.getString3(activity, "CFG_LOGINPASSWORD", "");

            // 如果不存在用户名自动登录密码，直接进入登录界面
            if (loginName == null || loginName.equals("") || loginPassword == null
                    || loginPassword.equals(""))
            {
                Handler handlerThree = new Handler();
                handlerThree.postDelayed(new WelcomeDelayTask(this), 2000);
            }
            else
            {
                String userName = CryptoUtil.decrypt(loginName, "lebt_prt");
                String userPwd = CryptoUtil.decrypt(loginPassword, "lebt_prt");

                // Credentials exist but auto-login is off, which is also the case when the key is
                // missing, so WelcomeJumpTask runs after 2 s instead of WelcomeDelayTask.
                if (!AppUtil.getBoolean(activity, "CFG_AUTOLOGIN", false))
                {
                    // 如果配置为非自动登录，则直接显示登录界面
                    Handler handlerOne = new Handler();
                    // 2s后跳转
                    handlerOne.postDelayed(new WelcomeJumpTask(this), 2000);
                }
                else
                {
                    // Uses the same request keys as a manual login in LoginClickListener, filled
                    // from the decrypted credentials.
                    HashMap<Object, Object> paraMap = new HashMap<Object, Object>();
                    paraMap.put("username", userName);
                    paraMap.put("password", userPwd);
                    paraMap.put("appVer", DeviceUtil.getAppVersion(activity));
                    paraMap.put("phoneModel", DeviceUtil.getPhoneModel());
                    paraMap.put("sysVer", DeviceUtil.getSystemVersion());
                    paraMap.put("IMSI", DeviceUtil.getImsi(activity));
                    WelcomeHandler tempHandler = new WelcomeHandler(
                            this);
                    // The network login runs off the main thread, and tempHandler receives its
                    // result.
                    Thread thread = new Thread(
                            new LoginTask(tempHandler, serverUrl, paraMap));
                    thread.start();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Handler handlerFallback = new Handler();
            handlerFallback.postDelayed(new WelcomeDelayTask(this), 2000);
        }
    }

    /**
     * Starts both background services before opening LoginActivity, then finishes so the splash
     * screen does not stay in the back stack.
     */
    final void goToLogin() {
        startCheckVersionService();
        startTaskService();
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Starts no services, unlike goToLogin; on the path through onLoginSuccess they are already
     * running.
     */
    private void goToMain() {
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Used when the remembered student id is not among the returned students.
     */
    private void goToChooseStudent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("mode", false);
        bundle.putInt("selectId", -1);
        intent.putExtras(bundle);
        intent.setClass(WelcomeActivity.this, ChooseStudentActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    private void startCheckVersionService() {
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, CheckVersionService.class);
        startService(intent);
    }

    private void startTaskService() {
        Intent intent = new Intent();
        intent.setClass(activity, TaskService.class);
        startService(intent);
    }

    /**
     * Writes the login response to local storage. UserDao stores the student and teachers, AuthDao
     * stores modules and buttons (both from getModules()), and PvTypeDao stores getPvtypes().
     */
    public void saveLoginData(LoginStudent loginStudent) {
        //save login_student & teachers
        UserDao userDao = new UserDao(activity);
        userDao.insertLoginStudent(loginStudent);
        userDao.insertTeachers(loginStudent.getTeachers());

        //save auth && module
        AuthDao authDao = new AuthDao(activity);
        authDao.saveModules(loginStudent.getModules());
        authDao.saveButtons(loginStudent.getModules());

        //save pvtype
        PvTypeDao pvTypeDao = new PvTypeDao(activity);
        pvTypeDao.insertTypes(loginStudent.getPvtypes());
    }

    /**
     * Deletes auth, button, user, student, teacher and type data through the same three DAOs that
     * saveLoginData writes with.
     */
    public void clearLocalData() {
        //delete auth
        AuthDao authDao = new AuthDao(activity);
        authDao.deleteAuth();
        authDao.deleteButtons();

        //delete user
        UserDao userDao = new UserDao(activity);
        userDao.deleteUser();
        userDao.deleteStudentInfo();
        userDao.deleteTeacherInfo();

        //delete pvtype
        PvTypeDao pvTypeDao = new PvTypeDao(activity);
        pvTypeDao.deleteTypes();
    }

    /**
     * Builds a new LoginUserBean and publishes it as GLOBAL_LOGININFO before any student is
     * matched, so the global entry exists even when the flow ends at ChooseStudentActivity.
     */
    public void selectStudent(LoginStudent loginStudent, int iCurrStuId) {
        LoginUserBean loginUserBean = new LoginUserBean();
        loginUserBean.setvMessage(loginStudent.getsMessage());
        loginUserBean.setvStoryPath(loginStudent.getvStoryPath());
        loginUserBean.setvVoicePath(loginStudent.getvVoicePath());

        ((MainApplication) activity.getApplication()).getMap().put(
                "GLOBAL_LOGININFO", loginUserBean);

        ((MainApplication) activity.getApplication()).setRules(loginStudent.getRuleBeans());

        // The first pass only checks whether iCurrStuId is among the returned students. For
        // example, id 5 with students 3 and 7 gives false and leads to the chooser.
        boolean hasStud = false;
        List<StudentBean> list = loginStudent.getStudents();

        for(StudentBean stu : list) {
            if(stu.getStudentID() == iCurrStuId) {
                hasStud = true;
                break;
            }
        }

        if(hasStud) {
            for (StudentBean student : list) {
                if (student.getStudentID() == iCurrStuId) {
                    // onStudentChanged is called only when more than one student was returned.
                    if(loginStudent.getStudents().size() > 1) {
                        onStudentChanged(iCurrStuId);
                    }

                    loginUserBean.setiCurrStuId(student.getStudentID());
                    loginUserBean.setiSchoolId(student.getSchoolID());
                    loginUserBean.setiEduUnitId(student.getUnitID());
                    loginUserBean.setvPhotoPath(student.getvPhotoPath());
                    loginUserBean.setvStuName(student.getStudentName());
                    loginUserBean.setvLoginNo(student.getvLoginName());
                    loginUserBean.setvLoginPwd(student.getvPassWord());
                    loginUserBean.setvSchoolName(student.getSchoolName());
                    loginUserBean.setvBirthday(student.getBirthday());

                    // 根据 OpenBusMap 设置开放的业务
                    if (student.getOpenBusMap() != null
                            && student.getOpenBusMap().containsKey(
                            "IsVideo")) {
                        // A missing map or key means the feature is off (0); a present value is
                        // cast to Integer.
                        loginUserBean.setIsVideo((Integer) student
                                .getOpenBusMap().get("IsVideo"));
                    } else {
                        loginUserBean.setIsVideo(0);
                    }

                    if (student.getOpenBusMap() != null
                            && student.getOpenBusMap().containsKey(
                            "IsQZSC")) {
                        loginUserBean.setIsQzsc((Integer) student
                                .getOpenBusMap().get("IsQZSC"));
                    } else {
                        loginUserBean.setIsQzsc(0);
                    }

                    // The id is kept in three places: preferences as CFG_LASTSTUID,
                    // MainApplication.iCurrStuId and, through UserDao, the database.
                    AppUtil.putInt(activity, "CFG_LASTSTUID", student
                            .getStudentID());
                    ((MainApplication) activity.getApplication()).iCurrStuId = iCurrStuId;
                    ((MainApplication) activity.getApplication()).getMap().put(
                            "GLOBAL_LOGININFO", loginUserBean);

                    // 保存当前学生ID到数据库
                    UserDao userDao = new UserDao(activity);
                    userDao.updateCurrentStudentId(iCurrStuId);

                    goToMain();
                    break;
                }
            }
        } else {
            goToChooseStudent();
        }
    }

    /**
     * The order is kept: services start, the file at Constants.PATH_LOG is deleted, and old local
     * data is cleared before the new response is saved. Only then is the student chosen and the
     * next screen opened.
     */
    public void onLoginSuccess(LoginStudent loginStudent, int iCurrStuId) {
        startCheckVersionService();
        startTaskService();

        File log = new File(Constants.PATH_LOG);
        FileUtil.deleteFile(log);
        clearLocalData();
        saveLoginData(loginStudent);
        selectStudent(loginStudent, iCurrStuId);
    }

    public void onStudentChanged(int iCurrStuId) {

    }

}
