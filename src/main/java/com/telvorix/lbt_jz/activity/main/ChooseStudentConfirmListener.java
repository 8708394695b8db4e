/*
 * Handles the confirm button on ChooseStudentActivity. In choose mode it returns RESULT_OK to the
 * caller with an isChoose extra copied from the activity's chosen flag, which
 * StudentItemClickListener sets when a row is tapped. Otherwise it asks the activity to show its
 * exit dialog.
 */
package com.telvorix.lbt_jz.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * ChooseStudentConfirmListener 确定按钮点击事件
 */
class ChooseStudentConfirmListener implements View.OnClickListener {
    final ChooseStudentActivity activity;

    ChooseStudentConfirmListener(ChooseStudentActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        if (activity.chooseMode)
        {
            Intent intent = activity.getIntent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChoose", activity.chosen);
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else
        {
            activity.showExitDialog();
        }
    }
}
