/*
 * Acts on the entry chosen from the detail screen's post menu, matched by how the label at that
 * position in menuItems ends. One ending calls onReset, one calls openComplaint, and one flags the
 * delete as a post delete and calls deleteDynamic. The Dialog stored as the list's tag is
 * dismissed afterwards whichever entry was chosen.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class StatueMenuItemClickListener implements AdapterView.OnItemClickListener {
    final StatueDetailActivity StatueDetailActivity;

    StatueMenuItemClickListener(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Suffixes are checked in this order, so if a label ends with more than one of them, the
        // first match wins.
        if (((String) StatueDetailActivity.menuItems.get(position)).endsWith("隐藏")) {
            StatueDetailActivity.onReset();
        } else if (((String) StatueDetailActivity.menuItems.get(position)).endsWith("举报")) {
            StatueDetailActivity.openComplaint();
        } else if (((String) StatueDetailActivity.menuItems.get(position)).endsWith("删除")) {
            // DeleteCallback reads selectedPosition when the response arrives. A value of 1 makes it
            // refresh the class circle and finish.
            StatueDetailActivity.selectedPosition = 1;
            StatueDetailActivity.deleteDynamic();
        }
        if (parent.getTag() != null) {
            ((Dialog) parent.getTag()).dismiss();
        }
    }

}
