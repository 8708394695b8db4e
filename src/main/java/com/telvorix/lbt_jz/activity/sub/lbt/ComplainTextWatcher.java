/*
 * After each edit, updates the complaint screen's counter label with the number of characters left
 * from a budget of 100.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.text.Editable;
import android.text.TextWatcher;

class ComplainTextWatcher implements TextWatcher {
   final ClassCircleContentComplainActivity complainActivity;

   ComplainTextWatcher(ClassCircleContentComplainActivity activity) {
      this.complainActivity = activity;
   }

   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public void afterTextChanged(Editable editable) {
      // Example: 30 characters typed gives "还可输入70个字". Nothing here caps the length, so above 100
      // the figure goes negative.
      this.complainActivity.complainTypeText.setText("还可输入" + (100 - editable.toString().length()) + "个字");
   }
}
