package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Applies a choice from the gender dialog. When the picked value differs from the activity's
 * current sex, it updates the field and the label, starts GenderUpdateThread and shows the
 * progress HUD. The dialog is closed in every case.
 */
class GenderPickListener implements AdapterView.OnItemClickListener
{
    final PersonalInfoClickListener parent;

    GenderPickListener(PersonalInfoClickListener piclicklistener)
    {
        parent = piclicklistener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        // Adapter items must be Integers; any other type throws ClassCastException.
        int sex = (int)((Integer)adapterview.getItemAtPosition(position)).intValue();
        if(sex != parent.personalInfoActivity.sex)
        {
            // The field is set before the thread starts because the thread reads sex from the
            // activity to build its request.
            parent.personalInfoActivity.sex = sex;
            // Value 1 selects the first literal and any other value the second.
            parent.personalInfoActivity.sexText.setText(parent.personalInfoActivity.sex != 1 ? "\u5973" : "\u7537");
            GenderUpdateThread genderUpdate = new GenderUpdateThread(parent.personalInfoActivity);
            genderUpdate.start();
            parent.personalInfoActivity.progressHud.show();
        }
        if(adapterview.getTag() != null)
            ((Dialog)adapterview.getTag()).dismiss();
    }
}
