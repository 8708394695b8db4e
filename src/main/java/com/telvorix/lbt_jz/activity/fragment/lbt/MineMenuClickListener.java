/*
 * Routes taps on the rows of the mine page to their screens, chosen by the tapped view's id. Most
 * rows open a fixed activity. The album, vaccine and SMS rows instead scan the fragment's module
 * list, load each module url as a class name and open the screen whose class matches. Every branch
 * reads state from the shared fragment, such as context, modules, student, loginUser and
 * payBusinessList. Several branches cast that context to MainActivity, so the fragment must be
 * hosted in a MainActivity. The account, student-switch and payment screens return their results
 * to MainActivity under request codes 2000, 1000 and 1100.
 */
package com.telvorix.lbt_jz.activity.fragment.lbt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.main.ChooseStudentActivity;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyDynamicActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyFlowerActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyJoinActivity;
import com.telvorix.lbt_jz.activity.sub.club.SafetyContactActivity2;
import com.telvorix.lbt_jz.activity.sub.club.VaccineActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineBirthdayActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.ConfigActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyCollectActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.PersonalInfoActivity;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;

class MineMenuClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    MineMenuClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here are ignored.
        switch (v.getId()) {
            case R.id.layoutAccount://个人信息
                // This is started through the activity rather than the fragment, so the result
                // with code 2000 reaches MainActivity.onActivityResult.
                Intent tpIntent = new Intent(fragment.context, PersonalInfoActivity.class);
                ((MainActivity) fragment.context).startActivityForResult(tpIntent, 2000);
                ((MainActivity) fragment.context).animNext();
                break;
            case R.id.layoutStudentSwitch://切换宝宝
                Intent studIntent = new Intent();
                studIntent.setClass(fragment.context, ChooseStudentActivity.class);
                Bundle studentBundle = new Bundle();
                // ChooseStudentActivity reads mode to show its switch title and to finish with an
                // isChoose result on back. It preselects the student whose id is selectId.
                studentBundle.putBoolean("mode", true);
                // fragment.student must already be set when this row is tapped, because its id is
                // read here.
                studentBundle.putInt("selectId", fragment.student.getStudentID());
                studIntent.putExtras(studentBundle);
                ((MainActivity) fragment.context).startActivityForResult(studIntent, 1000);
                // This row plays the fragment's transition after the launch, where other rows call
                // MainActivity.animNext directly.
                fragment.playTransition();
                break;
            case R.id.layoutMyBaby://宝宝相册
                // Modules with a null or empty url are skipped. A url that is not a loadable class
                // name shows the open-failed toast, and the scan moves on to the next module.
                for (ModuleBean moduleBean : fragment.modules) {
                    String moduleUrl = moduleBean.getModuleUrl();
                    String moduleName = moduleBean.getModuleName();
                    // The extra holds the id as a string, so an id of 7 is sent as "7".
                    String moduleid = moduleBean.getModuleId() + "";
                    Integer isEnable = moduleBean.getIsEnable();
                    if (moduleUrl == null || "".equals(moduleUrl)) {
                        continue;
                    }
                    try {
                        Class<?> classup = Class.forName(moduleUrl);
                        String className = classup.getName();
                        // Class.forName needs a fully qualified name, so the module url must spell
                        // out the target class's name exactly for this comparison to match.
                        if (className.equals("com.telvorix.lbt_jz.activity.sub.club.MyBabyActivity")) {
                            Intent mainIntent = new Intent(fragment.context, classup);
                            mainIntent.putExtra("ModuleName", moduleName);
                            mainIntent.putExtra("ModuleId", moduleid);
                            mainIntent.putExtra("isEnable", isEnable);
                            fragment.startActivity(mainIntent);
                            ((MainActivity) fragment.context).animNext();
                            // This break leaves only the for loop, so the first matching module
                            // opens and later ones are not checked. The break after the loop then
                            // ends the case.
                            break;
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        AppUtil.showShortToast(fragment.getActivity(), "打开失败");
                    }
                }
                break;
            case R.id.layoutUpdate://疫苗管理
                // This is the same scan, for the vaccine module, but no break follows a match, so
                // the loop runs through every module.
                for (ModuleBean moduleBean : fragment.modules) {
                    String moduleUrl = moduleBean.getModuleUrl();
                    String moduleName = moduleBean.getModuleName();
                    String moduleid = moduleBean.getModuleId() + "";
                    Integer isEnable = moduleBean.getIsEnable();
                    if (moduleUrl == null || "".equals(moduleUrl)) {
                        continue;
                    }
                    try {
                        Class<?> classup = Class.forName(moduleUrl);
                        String className = classup.getName();
                        if (className.equals("com.telvorix.lbt_jz.activity.sub.club.VaccineActivity")) {
                            try {
                                // 预防宝宝没有填写出生年月日 出bug时的防护bug☺
                                if (StringUtil.isEmpty(fragment.loginUser.getvBirthday())) {
                                    Intent allvaccineIntent = new Intent(
                                            fragment.context,
                                            VaccineBirthdayActivity.class);
                                    fragment.startActivity(allvaccineIntent);
                                    fragment.playTransition();
                                } else {
                                    String birthday = fragment.loginUser.getvBirthday();
                                    Date now = new Date();
                                    String new_str = DateUtil.formatDate(now, "yyyy-MM-dd");
                                    // Today's date is formatted as a yyyy-MM-dd string and
                                    // measured against the stored birthday string in months.
                                    int isBirthday = DateUtil.monthsBetween(new_str, birthday);
                                    // Only 0 to 72 months inclusive opens the vaccine list. For
                                    // example, 24 goes to VaccineActivity, while -1 or 73 goes to
                                    // the birthday screen with the module's name, id and lock
                                    // flag.
                                    if (isBirthday < 0 || isBirthday > 72) {
                                        Intent vaccineBirthdayIntent = new Intent(
                                                fragment.context, VaccineBirthdayActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ModuleName", moduleName);
                                        bundle.putString("ModuleId", moduleid);
                                        // putInt unboxes isEnable, so a null flag throws here. The
                                        // catch below turns that, and any other failure in this
                                        // block, into the open-error toast.
                                        bundle.putInt("isLock", isEnable);
                                        vaccineBirthdayIntent.putExtras(bundle);
                                        fragment.startActivity(vaccineBirthdayIntent);
                                        fragment.playTransition();
                                    } else {
                                        Intent mainIntent = new Intent(fragment.context,
                                                VaccineActivity.class);
                                        mainIntent.putExtra("ModuleName", moduleName);
                                        mainIntent.putExtra("ModuleId", moduleid);
                                        mainIntent.putExtra("isLock", isEnable);
                                        fragment.startActivity(mainIntent);
                                        ((MainActivity) fragment.context).animNext();
                                    }
                                }
                            } catch (Exception e) {
                                AppUtil.showShortToast(fragment.context, "打开出错");
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        AppUtil.showShortToast(fragment.getActivity(), "打开失败");
                    }
                }
                break;
            // Same module scan as the album entry, matching SmsManageActivity. The first match
            // opens and ends the loop.
            case R.id.layoutPassword://短信管理
                for (ModuleBean moduleBean : fragment.modules) {
                    String moduleUrl = moduleBean.getModuleUrl();
                    String moduleName = moduleBean.getModuleName();
                    String moduleid = moduleBean.getModuleId() + "";
                    Integer isEnable = moduleBean.getIsEnable();
                    if (moduleUrl == null || "".equals(moduleUrl)) {
                        continue;
                    }
                    try {
                        Class<?> classup = Class.forName(moduleUrl);
                        String className = classup.getName();
                        if (className.equals("com.telvorix.lbt_jz.activity.sub.lbt.SmsManageActivity")) {
                            Intent mainIntent = new Intent(fragment.context, classup);
                            mainIntent.putExtra("ModuleName", moduleName);
                            mainIntent.putExtra("ModuleId", moduleid);
                            mainIntent.putExtra("isEnable", isEnable);
                            fragment.startActivity(mainIntent);
                            ((MainActivity) fragment.context).animNext();
                            break;
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        AppUtil.showShortToast(fragment.getActivity(), "打开失败");
                    }
                }
                break;
            case R.id.layoutSafety://紧急联系人
                fragment.playTransition();
                // Emergency contacts open with no extras and no result, and the transition is
                // requested both before and after the launch.
                Intent emergencyIntent = new Intent(fragment.context,
                        SafetyContactActivity2.class);
                fragment.startActivity(emergencyIntent);
                fragment.playTransition();
                break;
            case R.id.layoutHelp://我的收藏
                Intent collectIntent = new Intent(fragment.context, MyCollectActivity.class);
                fragment.context.startActivity(collectIntent);
                ((MainActivity) fragment.context).animNext();
                break;
            case R.id.layoutFeedback://我申请的
                Intent applIntent = new Intent(fragment.context, MyJoinActivity.class);
                // No transition animation is played for this screen or for the flower screen
                // below.
                fragment.startActivity(applIntent);
                break;
            case R.id.layoutShare://我的动态
                Intent clubFlowerIntent = new Intent(fragment.context, MyDynamicActivity.class);
                Bundle contentbdl = new Bundle();
                // The extras describe the current student: contentflag 0 and a content bean whose
                // sender id is the current student id. They also carry that id again as the
                // externalid string, plus the student's name and photo path.
                contentbdl.putInt("contentflag", 0);
                ClassCircleContentBean contentBean = new ClassCircleContentBean();
                contentBean.setSenderId(fragment.loginUser.getiCurrStuId());
                contentbdl.putSerializable("CircleContentBean", contentBean);
                contentbdl.putString("externalid", fragment.loginUser.getiCurrStuId() + "");
                contentbdl.putString("postname", fragment.loginUser.getvStuName());
                contentbdl.putString("avtarurl", fragment.loginUser.getvPhotoPath());
                clubFlowerIntent.putExtras(contentbdl);
                fragment.startActivity(clubFlowerIntent);// 打开活动
                break;
            // payBusinessList must be Serializable to go into the bundle. Request code 1100 returns
            // to MainActivity.
            case R.id.layoutPay://缴费服务
                Intent payFeeIntent = new Intent(fragment.context, MyBusinessActivity.class);
                Bundle payBusinessListBundle = new Bundle();
                payBusinessListBundle.putSerializable("payBusinessList", fragment.payBusinessList);
                payFeeIntent.putExtras(payBusinessListBundle);
                ((MainActivity) fragment.context).startActivityForResult(payFeeIntent, 1100);
                fragment.playTransition();
                break;
            case R.id.layoutAbout://我的花儿福利
                Intent friendFlowerIntent = new Intent(fragment.context, MyFlowerActivity.class);
                fragment.startActivity(friendFlowerIntent);
                break;
            case R.id.layoutSetting://设置
                Intent settingIntent = new Intent(fragment.context, ConfigActivity.class);
                // Like the collection screen, this is launched through the context and followed by
                // MainActivity's slide animation.
                fragment.context.startActivity(settingIntent);
                ((MainActivity) fragment.context).animNext();
                break;
        }
    }
}
