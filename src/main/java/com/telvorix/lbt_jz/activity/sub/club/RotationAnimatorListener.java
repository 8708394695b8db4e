/*
 * Stores each frame's "rotation" value in rotationAngle, so a cancelled rotation can restart from
 * that angle.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.animation.ValueAnimator;

class RotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final BedTimeStoryPlayActivity activity;
    RotationAnimatorListener(BedTimeStoryPlayActivity activity) {this.activity = activity;}

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must animate a float property named "rotation" for this cast to succeed.
        activity.rotationAngle = (Float) animation.getAnimatedValue("rotation");
    }

} // End class RotationAnimatorListener
