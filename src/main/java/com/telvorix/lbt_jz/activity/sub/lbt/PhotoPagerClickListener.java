/*
 * Handles the two buttons of the photo pager. The collect button closes and releases the viewer.
 * The share button posts the current photo's pvid to the collect endpoint, along with the
 * logged-in user's credentials, the current student id and the storage limit; SavePhotoCallback
 * reports the outcome.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.AppData;

import java.util.HashMap;

class PhotoPagerClickListener implements View.OnClickListener {
   final ClassCirclePhotoPagerViewActivity photoActivity;

   PhotoPagerClickListener(ClassCirclePhotoPagerViewActivity activity) {
      this.photoActivity = activity;
   }

   public void onClick(View view) {
      switch(view.getId()) {
      case R.id.photopagerCollect:
         this.photoActivity.closeAndRelease();
         break;
      case R.id.photopagerShare:
         // The share button is made unclickable to block repeat posts. The reply callback does not
         // turn it back on; only a later page scroll state change does.
         this.photoActivity.shareButton.setClickable(false);
         HashMap params = new HashMap();
         params.put("loginName", this.photoActivity.loginUserBean.getvLoginNo());
         params.put("passWord", this.photoActivity.loginUserBean.getvLoginPwd());
         params.put("pvid", this.photoActivity.currentPhoto.getPvid() + "");
         params.put("studentId", this.photoActivity.loginUserBean.getiCurrStuId() + "");
         params.put("getRule", this.photoActivity.storageLimit + "");
         params.put("type", "1");
         SavePhotoCallback callback = new SavePhotoCallback(this.photoActivity);
         callback.setType(AppData.class);
         this.photoActivity.sharedHelper.post((String)null, "/club/cpvcollect/addCPvcollect.do?", params, callback);
      }

   }
}
