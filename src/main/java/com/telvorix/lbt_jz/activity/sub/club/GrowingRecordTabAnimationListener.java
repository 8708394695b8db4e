/*
 * Recolours the photo and video tab labels after the tab-switch animation ends. The start and
 * repeat events are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.animation.Animation;

import com.telvorix.lbt_jz.R;

class GrowingRecordTabAnimationListener implements Animation.AnimationListener {
    final GrowingRecordActivity activity;

    GrowingRecordTabAnimationListener(GrowingRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // currentIndex 1 makes the photo label orange and the video label green; any other value
        // swaps the two colors.
        if (activity.currentIndex == 1) {
            // The colours change only on animation end, so the labels keep their previous colours
            // while the slide is running.
            activity.photoTabText.setTextColor(activity.getResources().getColor(R.color.text_orange2));
            activity.videoTabText.setTextColor(activity.getResources().getColor(R.color.text_green1));
        } else {
            activity.photoTabText.setTextColor(activity.getResources().getColor(R.color.text_green1));
            activity.videoTabText.setTextColor(activity.getResources().getColor(R.color.text_orange2));
        }
    }
}
