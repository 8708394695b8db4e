/*
 * Button listener for the trial-period reminder that StudentItemClickListener shows on a later
 * day; a click only dismisses that activity's dialog.
 */
package com.telvorix.lbt_jz.activity.main;

import android.view.View;

/**
 * ChooseStudentActivity 关闭提示按钮点击事件
 */
class CostAlertLaterListener implements View.OnClickListener
{
    final StudentItemClickListener itemListener;

    CostAlertLaterListener(StudentItemClickListener listener)
    {
        this.itemListener = listener;
    }

    @Override
    public void onClick(View v)
    {
        this.itemListener.activity.dialog.dismiss();
    }
}
