/*
 * Routes taps on the story player's controls to the owning activity. The list button closes the
 * screen, and prev and next ask the activity to switch story with 0 or 1. The play button toggles
 * between playback and pause, keeping the activity's rotationState flag, the play/pause icon and
 * the rotation animation in step.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.animation.AnimatorSet;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * 睡前故事点击监视器
 */
class BedTimeStoryPlayClickListener implements View.OnClickListener {
	
	final BedTimeStoryPlayActivity activity;

	BedTimeStoryPlayClickListener(BedTimeStoryPlayActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.story_play_list:
			activity.finish();
			break;
		case R.id.story_play_prev:
			activity.switchStory(0);
			break;
		case R.id.story_play_next:
			activity.switchStory(1);
			break;
		case R.id.story_play_play:
			// At rotationState 0 this tap starts playback; each branch flips the flag, so the next
			// tap takes the other branch.
			if (activity.rotationState == 0) {
				activity.player.startPlayback();
				activity.playButton.setImageResource(R.drawable.pause);
				
				AnimatorSet playSet = new AnimatorSet();
				playSet.play(activity.rotationAnimator);
				playSet.start();
				activity.rotationState = 1;
			} else {
				activity.player.pausePlayback();
				activity.playButton.setImageResource(R.drawable.play);
				activity.rotationState = 0;
				activity.rotationAnimator.cancel();
				// After cancelling the running animator, startRotation is handed the saved
				// rotationAngle.
				activity.startRotation(activity.rotationAngle);
			}
			break;
		}
	}
}
