/*
 * Handles the result of VaccineBirthdayUpdateThread on the handler's thread. The progress overlay
 * is dismissed first in every case. Code 1000 saves the new birthday in the data store and the
 * login bean, closes this screen and reopens VaccineActivity with the module extras. Code 1001
 * shows a failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;

class VaccineBirthdayHandler extends Handler {
    final VaccineBirthdayActivity activity;
    VaccineBirthdayHandler(VaccineBirthdayActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.progressHud.dismiss();
        switch (msg.what) {
            case 1000:
                Bundle bundle = msg.getData();
                // For 1000 the success toast, student lookup and flower record below run even when
                // the bundle is null; only the save and the navigation are skipped.
                if (bundle != null) {
                    String date = bundle.getString("date");
                    activity.dataStore.updateBirthday(activity.loginUserBean.getiCurrStuId(), date);
                    //保存在当前用户中，保持数据一致性
                    activity.loginUserBean.setvBirthday(date);
                    // This screen is finished before the new one starts, so it is off the back
                    // stack and back from VaccineActivity does not return here.
                    activity.finish();
                    Intent intent = new Intent(activity._context, VaccineActivity.class);
                    // moduleName, moduleId and isLock are forwarded so the reopened
                    // VaccineActivity receives the same extras it was first started with.
                    intent.putExtra("ModuleName", activity.moduleName);
                    intent.putExtra("ModuleId", activity.moduleId);
                    intent.putExtra("isLock",activity.isLock);
                    activity.startActivity(intent);
                }
                AppUtil.showShortToast(activity._context, "修改成功");
                activity.dataStore.getStudentById(activity.iCurrStuId);
                AppUtil.sendFlowerRecord(activity._context, 12,activity.loginUserBean.getiCurrStuId());
                break;
            case 1001:
                AppUtil.showShortToast(activity._context, "修改失败");
                break;

        }

    }
}
