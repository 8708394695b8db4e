/*
 * Closes PersonalDataActivity after sending a "personal" broadcast that carries the current
 * student id and whether the avatar changed, in the "isChoose" extra.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

class PersonalDataSaveClickListener
    implements View.OnClickListener
{
    final PersonalDataActivity personalDataActivity;

    PersonalDataSaveClickListener(PersonalDataActivity personaldataactivity)
    {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setAction("personal");
        intent.putExtra("isChoose", personalDataActivity.avatarChanged);
        intent.putExtra("studentId", personalDataActivity.iCurrStuId);
        // The broadcast goes out before finish, and vipActive is cleared on the activity before it
        // closes.
        personalDataActivity._context.sendBroadcast(intent);
        personalDataActivity.vipActive = false;
        personalDataActivity.finish();
    }
}
