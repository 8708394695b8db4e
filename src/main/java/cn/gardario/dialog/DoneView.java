/*
 * Panel shown while the user speaks. Its button bar holds two half-width buttons separated by a
 * thin vertical line, and the centre holds an empty icon. SpeechDialog fetches that icon through
 * getIcon to show volume images. The cancel button reports onCancel and the other button reports
 * onProcessing to the listener given by setListener.
 */
package cn.gardario.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DoneView extends BasePanel {
	private ImageView		icon;

	public DoneView(Context context) {
		super(context);

		addCancelButton();
		addDivider();
		addDoneButton();
		addIcon();

		// Overrides the title divider colour set in BasePanel, marking the speaking state.
		setDividerColor(speakingColor);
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
				// The listener is not null-checked, so setListener must be called before the panel
				// can be clicked.
				listener.onCancel();
			}
		});

		// setup layout
		LinearLayout.LayoutParams params;
		// dialogWidth >> 1 halves the width so the two buttons share the bar; a width of 520 gives
		// 260 each.
		params = new LinearLayout.LayoutParams(SpeechDialog.dialogWidth >> 1,
				LayoutParams.MATCH_PARENT);

		// add the button
		buttonBar.addView(button, params);
	}

	public void addDivider() {
		View divider = new View(context);
		divider.setBackgroundColor(BasePanel.bottomDividerColor);

		// A vertical line dividerHeight pixels wide and as tall as the bar.
		LayoutParams params = new RelativeLayout.LayoutParams(dividerHeight,
				LayoutParams.MATCH_PARENT);

		buttonBar.addView(divider, params);
	}

	public void addDoneButton() {
		PressButton button = new PressButton(context);
		button.setText("说完了");
		button.setTextColor(BasePanel.buttonTextColor);
		button.setTextSize(buttonTextSize);
		button.setDrawables(SpeechDialog.rightDrawable,
				SpeechDialog.buttonDrawable);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing speech moves the dialog to processing through the listener.
				listener.onProcessing();
				logPadding();
			}

		});

		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(SpeechDialog.dialogWidth >> 1,
				LayoutParams.MATCH_PARENT);

		// add the button
		buttonBar.addView(button, params);
	}

	public void addIcon() {
		icon = new ImageView(context);
		LayoutParams params;

		params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Centred in the whole panel, between the title area and the button bar.
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

		addView(icon, params);
	}

	public ImageView getIcon() {
		return icon;
	}

}
