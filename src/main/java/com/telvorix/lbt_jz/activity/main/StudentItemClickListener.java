/*
 * Handles a tap on a row of ChooseStudentActivity's student list. A tap on a different row makes
 * that student current. The adapter highlights it, the shared GLOBAL_LOGININFO bean takes the
 * student's fields, and the id is stored in MainApplication and through UserDao. Outside choose
 * mode it then opens MainActivity. In choose mode it may show a trial-period reminder at most once
 * a day, and ChooseStudentConfirmListener returns the result.
 */
package com.telvorix.lbt_jz.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;
import java.util.HashMap;

/**
 * StudentItemClickListener 学生列表点击事件
 */
class StudentItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseStudentActivity activity;

    StudentItemClickListener(ChooseStudentActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Set on every tap, even on the row already selected, so the confirm button reports that a
        // choice was made.
        activity.chosen = true;
        // 判断是否当前位置
        if (position != activity.selectedIndex)
        {
            // Only a tap on a different row gets here; selectedIndex holds the list position, not
            // the student id.
            activity.selectedIndex = position;
            StudentBean student = (StudentBean) parent.getItemAtPosition(position);
            // 选中当前点击
            activity.iCurrStuId = student.getStudentID();
            activity.studentAdapter.setSelectedStudentId(activity.iCurrStuId);
            activity.studentAdapter.notifyDataSetChanged();

            // 设置全局登录信息
            HashMap map = ((MainApplication) activity._context.getApplication()).getMap();
            activity.loginUserBean = (LoginUserBean) map.get("GLOBAL_LOGININFO");
            // Without a login bean there is nothing to update, so the whole process exits.
            if (activity.loginUserBean == null) System.exit(0);

            activity.loginUserBean.setiCurrStuId(activity.iCurrStuId);
            activity.loginUserBean.setiSchoolId(student.getSchoolID());
            activity.loginUserBean.setiEduUnitId(student.getUnitID());
            activity.loginUserBean.setvPhotoPath(student.getvPhotoPath());
            activity.loginUserBean.setvStuName(student.getStudentName());
            activity.loginUserBean.setvLoginNo(student.getvLoginName());
            activity.loginUserBean.setvLoginPwd(student.getvPassWord());
            activity.loginUserBean.setvSchoolName(student.getSchoolName());
            activity.loginUserBean.setvBirthday(student.getBirthday());
            activity.loginUserBean.setIsVideo(student.getIsVideo());
            activity.loginUserBean.setIsQzsc(student.getIsQzsc());
            map.put("GLOBAL_LOGININFO", activity.loginUserBean);

            ((MainApplication) activity._context.getApplication()).iCurrStuId = activity.iCurrStuId;
            // 保存当前学生ID
            UserDao userDao = new UserDao(activity._context);
            userDao.updateCurrentStudentId(activity.iCurrStuId);

            // 如果不是选择模式，则进入主界面
            if (!activity.chooseMode)
            {
                // Outside choose mode the chosen student leads straight to MainActivity, this
                // screen closes and no reminder is shown.
                Intent intent = new Intent();
                intent.setClass(activity._context, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else if (student.getIsClub() == 2
                    && (student.getDay() > 0 && student.getDay() <= 7)) {
                // The reminder needs getIsClub() equal to 2 and 1 to 7 days left, so 3 days shows
                // it while 0 or 8 do not. Today's date in yyyy-MM-dd is stored per student under
                // cost_alert plus the id.
                String nowstr = DateUtil
                        .formatDate(new Date(), "yyyy-MM-dd");

                // 如果未曾弹过提示框
                String savedStr = AppUtil
                        .getString3(activity._context, "cost_alert" + activity.iCurrStuId, "");
                // No stored date means this student has never seen the reminder, so it is shown
                // now and today's date is saved.
                if (StringUtil.isEmpty(savedStr) == true) {
                    activity.dialog = AppUtil.showConfirmDialog(
                            activity._context,
                            "提醒",
                            "亲，您的试用期还有"
                                    + student.getDay()
                                    + "天，请您及时交费，交费后可继续观看宝宝在园的精彩生活瞬间。",
                            new CostAlertOkListener(this),
                            false, false);
                    // Not cancelable, so the reminder closes only through its button, which
                    // dismisses activity.dialog.
                    activity.dialog.setCancelable(false);
                    activity.dialog.show();

                    AppUtil.putString(activity._context,
                            "cost_alert" + activity.iCurrStuId, nowstr);
                } else {
                    // 如果弹过且不是今天，则显示提示框
                    if (savedStr.equals(nowstr) == false) {
                        // A stored date other than today shows the reminder again. On the same day
                        // nothing is shown, and today is saved either way.
                        activity.dialog = AppUtil.showConfirmDialog(
                                activity._context,
                                "提醒",
                                "亲，您的试用期还有"
                                        + student.getDay()
                                        + "天，请您及时交费，交费后可继续观看宝宝在园的精彩生活瞬间。",
                                new CostAlertLaterListener(this),
                                false, false);
                        activity.dialog.setCancelable(false);
                        activity.dialog.show();
                    }

                    // 刷新保存时间
                    AppUtil.putString(activity._context,
                            "cost_alert" + activity.iCurrStuId, nowstr);
                }
            }
        }
    }
}
