/*
 * Routes taps on PersonalDataActivity's rows to their targets. Most rows start another screen,
 * some of them for a result, while a few show a toast or ask the activity to load data first.
 * Results come back to the activity under request codes 1000, 1100 and 1200, which stay apart from
 * codes 1 and 2 used by the avatar picker. Rows whose id has no case are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.main.ChooseStudentActivity;
import com.telvorix.lbt_jz.activity.sub.DownLoadActivity;
import com.telvorix.lbt_jz.activity.sub.club.AttendanceActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBusinessActivity;
import com.telvorix.lbt_jz.activity.sub.club.SafetyContactActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class PersonalDataClickListener implements View.OnClickListener {
    final PersonalDataActivity personalDataActivity;

    PersonalDataClickListener(PersonalDataActivity personaldataactivity) {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.avatarImage:
                // The photo dialog opens only when DeviceUtil reports an SD card; otherwise a
                // toast is shown.
                if (DeviceUtil.hasSdCard())
                    personalDataActivity.showPhotoDialog();
                else
                    AppUtil.showShortToast(personalDataActivity._context, "\u672A\u68C0\u6D4B\u5230SD\u5361\uFF0C\u65E0\u6CD5\u64CD\u4F5C\u5594~");
                break;

            case R.id.headLayout:
                // Opens PersonalInfoActivity with the activity's next-screen transition from
                // animNext.
                intent = new Intent(personalDataActivity._context, PersonalInfoActivity.class);
                personalDataActivity.startActivity(intent);
                personalDataActivity.animNext();
                break;

            case R.id.nickLayout:
                // Goes to UploadActivity without the animNext transition, as the addressLayout
                // case does for DownLoadActivity.
                intent = new Intent(personalDataActivity._context, UploadActivity.class);
                personalDataActivity.startActivity(intent);
                break;

            case R.id.vipLayout:
                // An empty VIP status text means the VIP data has not arrived yet.
                // PersonalDataHandler fills this text when a what 1 message comes in, so in that
                // case this branch requests the data and asks the user to wait instead of opening
                // MyVIPActivity.
                if (!StringUtil.isEmpty(personalDataActivity.vipStatusText.getText().toString())) {
                    intent = new Intent(personalDataActivity._context, MyVIPActivity.class);
                    // The VIP bean and the expiry text travel as the extras "myVipBean" and
                    // "endTime".
                    intent.putExtra("myVipBean", personalDataActivity.vipBean);
                    intent.putExtra("endTime", personalDataActivity.vipExpireText);
                    personalDataActivity.startActivity(intent);
                    personalDataActivity.animNext();
                } else {
                    personalDataActivity.requestVipInfo();
                    AppUtil.showShortToast(personalDataActivity._context, "\u8BF7\u7A0D\u540E\uFF0C\u6B63\u5728\u8FDE\u63A5\u670D\u52A1\u5668~");
                }
                break;

            case R.id.payBusinessLayout:
                Intent intent1 = new Intent(personalDataActivity._context, MyBusinessActivity.class);
                Bundle bundle = new Bundle();
                // The pay business list is passed as a Serializable under "payBusinessList", and
                // the screen is started with request code 1100.
                bundle.putSerializable("payBusinessList", personalDataActivity.payBusinesses);
                intent1.putExtras(bundle);
                personalDataActivity.startActivityForResult(intent1, 1100);
                personalDataActivity.animNext();
                break;

            case R.id.phoneLayout:
                // Opens AttendanceActivity with the animNext transition.
                intent = new Intent(personalDataActivity._context, AttendanceActivity.class);
                personalDataActivity.startActivity(intent);
                personalDataActivity.animNext();
                break;

            case R.id.addressLayout:
                intent = new Intent(personalDataActivity._context, DownLoadActivity.class);
                personalDataActivity.startActivity(intent);
                break;

            case R.id.safetyLayout:
                Intent intent2 = new Intent(personalDataActivity._context, SafetyContactActivity.class);
                // SafetyContactActivity is started for a result under request code 1200.
                personalDataActivity.startActivityForResult(intent2, 1200);
                personalDataActivity.animNext();
                break;

            case R.id.studentSwitchLayout:
                Intent intent3 = new Intent();
                intent3.setClass(personalDataActivity._context, ChooseStudentActivity.class);
                Bundle bundle1 = new Bundle();
                // The chooser gets "mode" set to true and the current student's id under
                // "selectId"; its choice comes back under request code 1000.
                bundle1.putBoolean("mode", true);
                bundle1.putInt("selectId", personalDataActivity.student.getStudentID());
                intent3.putExtras(bundle1);
                personalDataActivity.startActivityForResult(intent3, 1000);
                personalDataActivity.animNext();
                break;

            case R.id.classLayout:
                // The classLayout and businessLayout rows show the same toast and start nothing.
                AppUtil.showShortToast(personalDataActivity._context, "\u6211\u4eec\u6b63\u5728\u52aa\u529b\u5f00\u53d1\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85");
                break;

            case R.id.businessLayout:
                AppUtil.showShortToast(personalDataActivity._context, "\u6211\u4eec\u6b63\u5728\u52aa\u529b\u5f00\u53d1\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85");
                break;

            default:
                break;
        }
    }
}
