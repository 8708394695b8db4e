/*
 * Button listener for the first trial-period reminder shown by StudentItemClickListener; a click
 * only dismisses that activity's dialog.
 */
package com.telvorix.lbt_jz.activity.main;

import android.view.View;

/**
 * ChooseStudentActivity 关闭提示按钮点击事件
 */
class CostAlertOkListener implements View.OnClickListener
{
    final StudentItemClickListener itemListener;

    CostAlertOkListener(StudentItemClickListener listener)
    {
        this.itemListener = listener;
    }

    @Override
    public void onClick(View v)
    {
        this.itemListener.activity.dialog.dismiss();
    }
}
