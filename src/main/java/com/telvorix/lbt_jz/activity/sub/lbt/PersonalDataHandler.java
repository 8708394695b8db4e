/*
 * Updates the VIP status label from a message with what 1, whose obj must be a String; other
 * messages are ignored. PersonalDataClickListener checks that label before opening the VIP screen.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Handler;
import android.os.Message;

class PersonalDataHandler extends Handler
{
    final PersonalDataActivity personalDataActivity;

    PersonalDataHandler(PersonalDataActivity personaldataactivity)
    {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        if(message.what == 1)
            personalDataActivity.vipStatusText.setText((String)message.obj);
    }
}
