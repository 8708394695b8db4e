/*
 * Shows or hides the emoji picker when a toggle button changes state. Checking the button hides
 * the keyboard, then either adds a new EmojiconsFragment into emojicon_panel on first use or shows
 * the existing one. Unchecking hides the fragment if it was ever created. The fragment and the
 * current transaction live in activity fields, so later toggles reuse the same fragment.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.widget.CompoundButton;

import com.telvorix.lbt_jz.R;

import io.github.rockerhieu.emojicon.EmojiconsFragment;

class EmojiToggleListener3 implements CompoundButton.OnCheckedChangeListener {
    final CommendInputForDynamicActivity activity;
    EmojiToggleListener3(CommendInputForDynamicActivity commendInputForDynamicActivity) {
        this.activity = commendInputForDynamicActivity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.hideKeyboard(this.activity._context);
            this.activity.transaction = this.activity.getSupportFragmentManager().beginTransaction();
            // The fragment is created once; later toggles use show and hide, so the same instance
            // stays attached.
            if (this.activity.emojiFragment == null) {
                this.activity.emojiFragment = EmojiconsFragment.newInstance(false);
                this.activity.transaction.add((int) R.id.emojicon_panel, this.activity.emojiFragment);
            } else {
                this.activity.transaction.show(this.activity.emojiFragment);
            }
            this.activity.transaction.commit();
        } else if (this.activity.emojiFragment != null) {
            // A committed FragmentTransaction cannot be committed again, so every toggle begins a
            // new one.
            this.activity.transaction = this.activity.getSupportFragmentManager().beginTransaction();
            this.activity.transaction.hide(this.activity.emojiFragment);
            this.activity.transaction.commit();
        }
    }
}
