package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * Finishes a gender upload on its handler thread, closing the HUD for every message. What 10000
 * stores the activity's sex for the current student in the local DAO, marks the activity changed
 * and calls sendFlowerRecord with 12. Any other code shows "修改失败" (update failed).
 */
class GenderUpdateHandler extends Handler {
    final PersonalInfoActivity personalInfoActivity;

    GenderUpdateHandler(PersonalInfoActivity personalinfoactivity) {
        personalInfoActivity = personalinfoactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        personalInfoActivity.progressHud.dismiss();
        switch (message.what) {
            case 10000:
                // The picker already set sex on the activity, so success only has to persist it.
                personalInfoActivity.studentDao.updateSex(personalInfoActivity.iCurrStuId, personalInfoActivity.sex);
                personalInfoActivity.changed = true;
                AppUtil.sendFlowerRecord(personalInfoActivity._context, 12, personalInfoActivity.loginUserBean.getiCurrStuId().intValue());
                break;

            default:
                AppUtil.showShortToast(personalInfoActivity._context, "修改失败");
                break;
        }
    }
}
