/*
 * Panel shown while recording gets ready or while audio is processed. A centred container holds a
 * looping frame spinner built from SpeechDialog.initDrawables and an image that slides up and down
 * with a repeating translate animation. showSpinner and showWave each call hideAnimations first,
 * so only one of the two is visible. The constructor order is required: loadFrames before
 * addSpinner, and addContainer before both setupAnimations and addSpinner, since they add views to
 * the container.
 */
package cn.gardario.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class RecordingView extends BasePanel {
	AnimationDrawable	frameAnimation;
	private ImageView	spinnerImage;
	private ImageView	waveImage;
	private Animation	waveAnimation;
	private RelativeLayout container;
	/**
	 * Bound to the looper of the thread that creates the view, so delayed posts run on that
	 * thread.
	 */
	private Handler handler = new Handler(); 
			
	public RecordingView(Context context) {
		super(context);
		loadFrames();
		addContainer();
		setupAnimations();
		addSpinner();
		addCancelButton();
	}
	
	private void addContainer(){
		container = new RelativeLayout(context);
		RelativeLayout.LayoutParams params;
		// Half the dialog width by 2/7 of its height; 560 × 497 gives 280 × 142.
		params = new RelativeLayout.LayoutParams(
				SpeechDialog.dialogWidth * 2 / 4, SpeechDialog.dialogHeight * 2 / 7);
		
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		addView(container, params);
	}

	private void addSpinner() {
		spinnerImage = new ImageView(context);
		spinnerImage.setImageDrawable(frameAnimation);

		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(
				SpeechDialog.dialogWidth * 2 / 5, SpeechDialog.dialogHeight / 2);
		
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

		container.addView(spinnerImage, params);
	}

	private void loadFrames() {
		frameAnimation = new AnimationDrawable();
		for (Drawable d : SpeechDialog.initDrawables)
			frameAnimation.addFrame(d, 500);
		frameAnimation.setOneShot(false);
	}

	public void addCancelButton() {
		// create and setup the button
		PressButton button = new PressButton(context);
		button.setText("取消");		
		button.setTextColor(BasePanel.buttonTextColor);
		button.setTextSize(buttonTextSize);
		button.setDrawables(SpeechDialog.rightDrawable, SpeechDialog.buttonDrawable);
		
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onCancel();				
			}
		});

		// setup layout
		LinearLayout.LayoutParams params;
		// The only button here, so it spans the whole bar.
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// add the button
		buttonBar.addView(button, params);
	}

    public void setupAnimations() { 	
        waveImage = new ImageView(context);
		waveImage.setBackgroundDrawable(SpeechDialog.spinnerDrawable);		
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				SpeechDialog.dialogWidth * 2 / 4, SpeechDialog.dialogHeight * 5 / 3);
		container.addView(waveImage, params);	
		
        // Moves from 100 px above to 100 px below its place over 700 ms. A repeat count of -1
        // repeats forever at constant speed.
        waveAnimation=new TranslateAnimation(0, 0, -100, 100);
        waveAnimation.setDuration(700);
        waveAnimation.setRepeatCount(-1);
        waveAnimation.setInterpolator(new LinearInterpolator()); 
	}
	
	public void showSpinner() {
		hideAnimations();		
		spinnerImage.setVisibility(View.VISIBLE);
		
		// The frames start 50 ms later on the handler's thread, not inside this call.
		handler.postDelayed(new Runnable(){
			@Override
			public void run() {
				frameAnimation.start();
			}},50);			
	}
	public void showWave(){
		hideAnimations();
		
		waveImage.setVisibility(View.VISIBLE);
		
		waveAnimation.start();
		// Attaching the running animation to the view is what makes the image move.
		waveImage.setAnimation(waveAnimation);
	}
	
	public void hideAnimations() {
		if (waveAnimation != null) {
			// the wave animation is left running here
		}
		
		if (frameAnimation != null)
			frameAnimation.stop();
		
		spinnerImage.setVisibility(View.INVISIBLE);
		waveImage.setVisibility(View.INVISIBLE);
		// Detaching the animation stops the wave image moving.
		waveImage.clearAnimation();
	}
	
}
