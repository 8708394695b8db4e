/*
 * Click handler that closes the complaint activity it was built with, discarding whatever the user
 * entered there.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

class ComplainCloseListener implements View.OnClickListener {
   final ClassCircleContentComplainActivity complainActivity;

   ComplainCloseListener(ClassCircleContentComplainActivity activity) {
      this.complainActivity = activity;
   }

   public void onClick(View view) {
      this.complainActivity.finish();
   }
}
