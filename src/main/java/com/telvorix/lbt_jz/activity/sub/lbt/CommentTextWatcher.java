/*
 * Counts down the characters left in a comment box with a budget of 100, updating the activity's
 * hint text after every edit and showing a "max 100 characters" toast when the length reaches
 * exactly 100.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvorix.lbt_jz.util.AppUtil;

class CommentTextWatcher implements TextWatcher {
   final CommendInputActivity inputActivity;

   CommentTextWatcher(CommendInputActivity activity) {
      this.inputActivity = activity;
   }

   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public void afterTextChanged(Editable editable) {
      if(editable.toString().length() == 100) {
         AppUtil.showShortToast(this.inputActivity._context, "最多输入100字");
      }

      // Example: 37 characters typed leaves "63" in the hint.
      this.inputActivity.hintText.setText(String.valueOf(100 - editable.toString().length()));
   }
}
