/*
 * Handles the back button of the child-care list in three steps. If a filter is active, it clears
 * the filters and reloads the list. Otherwise it first closes an open filter panel, and it
 * finishes the activity only when the panel is already hidden.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;

class ChildCareBackClickListener implements View.OnClickListener {
    final ChildCareActivity activity;
    ChildCareBackClickListener(ChildCareActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // A filtered list backs out to the unfiltered list instead of leaving. collectType returns
        // to "1" rather than null, and page goes back to 0, so requestChildCares starts again from
        // page 0.
        if (activity.filtered) {
            activity.typeId = null;
            activity.ageId = null;
            activity.collectType = "1";
            activity.info = null;
            activity.infoId = null;
            activity.page = 0;
            activity.filtered = false;
            activity.scrollView.setVisibility(View.GONE);
            activity.showDataLoad();
            activity.requestChildCares();
        } else {
            if (activity.scrollView.getVisibility() != View.GONE) {
                // 点击返回关掉弹出菜单
                activity.scrollView.setVisibility(View.GONE);
                activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                // Setting filterPanelShown to true is what the title listener reads as "panel
                // hidden, next tap opens it".
                activity.filterPanelShown = true;
            } else {
                activity.finish();
            }
        }
    }

} // End class ChildCareBackClickListener
