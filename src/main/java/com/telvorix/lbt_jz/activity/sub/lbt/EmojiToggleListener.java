/*
 * Shows or hides the emoji panel as the toggle changes. When checked, it hides the soft keyboard
 * and, in a new fragment transaction, adds an EmojiconsFragment to the R.id.emojicons container
 * the first time and shows the existing one after that. When unchecked, it calls the activity's
 * hideEmojiPanel.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.widget.CompoundButton;

import com.telvorix.lbt_jz.R;

import io.github.rockerhieu.emojicon.EmojiconsFragment;

class EmojiToggleListener implements CompoundButton.OnCheckedChangeListener{

    final ReleasestatusWithVedioActivity activity;

    EmojiToggleListener(ReleasestatusWithVedioActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.hideSoftInput(activity._context);
            activity.fragmentTransaction=activity.getSupportFragmentManager().beginTransaction();
            // The fragment is created once and kept on the activity, so later toggles show it
            // again instead of adding a second copy to the container.
            if (activity.emojiconsFragment == null) {
                activity.emojiconsFragment = EmojiconsFragment.newInstance(false);
                activity.fragmentTransaction.add(R.id.emojicons, activity.emojiconsFragment);
            } else {
                activity.fragmentTransaction.show(activity.emojiconsFragment);
            }
            activity.fragmentTransaction.commit();
        }else {
            activity.hideEmojiPanel();
        }
    }
}
