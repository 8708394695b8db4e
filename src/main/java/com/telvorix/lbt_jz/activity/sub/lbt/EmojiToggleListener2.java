/*
 * Shows or hides the emoji picker when its toggle button changes state. Checking the button hides
 * the soft keyboard and opens a new fragment transaction. On first use, that transaction adds the
 * emoji fragment into the emojicons layout; afterwards it shows the existing instance. Unchecking
 * hides the fragment, but only if it has been created. The fragment is created once and kept on
 * the activity, so later toggles only show or hide it.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.widget.CompoundButton;

import io.github.rockerhieu.emojicon.EmojiconsFragment;
import com.telvorix.lbt_jz.R;

class EmojiToggleListener2 implements CompoundButton.OnCheckedChangeListener {
   final CommendInputActivity inputActivity;

   EmojiToggleListener2(CommendInputActivity activity) {
      this.inputActivity = activity;
   }

   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if(isChecked) {
         this.inputActivity.hideKeyboard(this.inputActivity._context);
         this.inputActivity.fragmentTransaction = this.inputActivity.getSupportFragmentManager().beginTransaction();
         if(this.inputActivity.emojiFragment == null) {
            this.inputActivity.emojiFragment = EmojiconsFragment.newInstance(false);
            this.inputActivity.fragmentTransaction.add(R.id.emojicons_layout, this.inputActivity.emojiFragment);
         } else {
            this.inputActivity.fragmentTransaction.show(this.inputActivity.emojiFragment);
         }

         this.inputActivity.fragmentTransaction.commit();
      } else if(this.inputActivity.emojiFragment != null) {
         this.inputActivity.fragmentTransaction = this.inputActivity.getSupportFragmentManager().beginTransaction();
         this.inputActivity.fragmentTransaction.hide(this.inputActivity.emojiFragment);
         this.inputActivity.fragmentTransaction.commit();
      }

   }
}
