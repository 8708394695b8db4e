/*
 * Panel shown after a failure. It colours the title divider with alertColor, centres the alert
 * bitmap, and puts a half-width cancel button and a vertical divider in the button bar.
 * SpeechDialog.showError then adds one more button: addRereadButton, which reports onRecordReady
 * to go back to the ready screen, or addSettingsButton, which reports onDone.
 */
package cn.gardario.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ErrorView extends BasePanel {

	public ErrorView(Context context) {
		super(context);

		addCancelButton();
		addDivider();
		addIcon();

		setDividerColor(alertColor);
	}

	public void addCancelButton() {
		// create and setup the button
		PressButton button = new PressButton(context);
		button.setText("取消");
		button.setTextColor(BasePanel.buttonTextColor);
		button.setTextSize(buttonTextSize);
		button.setDrawables(SpeechDialog.rightDrawable,
				SpeechDialog.buttonDrawable);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is not null-checked, so setListener must be called first.
				listener.onCancel();
			}
		});

		// setup layout
		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(SpeechDialog.dialogWidth >> 1,
				LayoutParams.MATCH_PARENT);

		// add the button
		buttonBar.addView(button, params);
	}
	
	public void addDivider() {
		View divider = new View(context);
		divider.setBackgroundColor(BasePanel.bottomDividerColor);

		// Same thin vertical line as in DoneView, dividerHeight pixels wide.
		LayoutParams params = new RelativeLayout.LayoutParams(0 + dividerHeight,
				LayoutParams.MATCH_PARENT);

		buttonBar.addView(divider, params);
	}

	public void addRereadButton() {
		PressButton button = new PressButton(context);
		button.setText("再说一遍");
		button.setTextColor(BasePanel.buttonTextColor);
		button.setTextSize(buttonTextSize);
		button.setDrawables(SpeechDialog.rightDrawable,
				SpeechDialog.buttonDrawable);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// SpeechDialog reacts by showing its ready screen and then telling its own
				// listener.
				listener.onRecordReady();
			}
		});

		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(SpeechDialog.dialogWidth >> 1,
				LayoutParams.MATCH_PARENT);

		// add the button
		buttonBar.addView(button, params);
	}

	public void addSettingsButton() {
		PressButton button = new PressButton(context);
		button.setText("网络设置");
		button.setTextColor(BasePanel.buttonTextColor);
		button.setTextSize(buttonTextSize);
		button.setDrawables(SpeechDialog.rightDrawable,
				SpeechDialog.buttonDrawable);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	             // SpeechDialog only forwards onDone to its outer listener; it does not change the
	             // screen.
	             listener.onDone();  
			}
		});

		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(SpeechDialog.dialogWidth >> 1,
				LayoutParams.MATCH_PARENT);

		buttonBar.addView(button, params);
	}

	public void addIcon() {
		ImageView icon = new ImageView(context);
		LayoutParams params;

		// alertBitmap is a static loaded by SpeechDialog.loadResources, so that must have run
		// first.
		icon.setImageBitmap(SpeechDialog.alertBitmap);

		params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

		addView(icon, params);
	}

}
