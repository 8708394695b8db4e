/*
 * Keeps the photo pager activity's state in step with the visible page. On each page selection it
 * records the index, shows a 1-based "n/total" label, and takes the matching photo bean as the
 * current photo.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
   final ClassCirclePhotoPagerViewActivity photoActivity;

   PhotoPageChangeListener(ClassCirclePhotoPagerViewActivity activity) {
      this.photoActivity = activity;
   }

   public void onPageSelected(int position) {
      this.photoActivity.currentPage = position;
      // Example: position 0 with a total of 5 shows "1/5".
      this.photoActivity.pageIndexText.setText(this.photoActivity.currentPage + 1 + "/" + this.photoActivity.totalPage);
      this.photoActivity.currentPhoto = (ClassIconBean)this.photoActivity.photoList.get(position);
      // The share request sends this pvid, so photos whose pvid is 0 get no share button.
      if(this.photoActivity.currentPhoto.getPvid() == 0) {
         this.photoActivity.shareButton.setVisibility(View.GONE);
      } else {
         this.photoActivity.shareButton.setVisibility(View.VISIBLE);
      }

   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public void onPageScrollStateChanged(int state) {
      // State 1 is ViewPager.SCROLL_STATE_DRAGGING. Share clicks are blocked while the user drags
      // and are re-enabled in the idle and settling states.
      if(state == 1) {
         this.photoActivity.shareButton.setClickable(false);
      } else {
         this.photoActivity.shareButton.setClickable(true);
      }

   }
}
