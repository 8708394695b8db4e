/*
 * Click handler on the class rank screen that opens MyFlowerActivity. It then plays the transition
 * animation by calling animNext on the rank activity's context, cast to BaseBussActivity.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyFlowerActivity;

class OpenFlowerClickListener implements View.OnClickListener {
   final ClassRankActivity rankActivity;

   OpenFlowerClickListener(ClassRankActivity activity) {
      this.rankActivity = activity;
   }

   public void onClick(View view) {
      Intent intent = new Intent(this.rankActivity._context, MyFlowerActivity.class);
      this.rankActivity.startActivity(intent);
      ((BaseBussActivity)this.rankActivity._context).animNext();
   }
}
