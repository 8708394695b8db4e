/*
 * Base layout for every speech dialog panel. The constructor builds a shared frame: a title, a
 * title divider under it, a button bar at the bottom, a thin divider above that bar, and a
 * branding line above the divider. Subclasses then fill the button bar and the centre. The static
 * colours and sizes are read by every panel, and SpeechDialog overwrites several colours from
 * assets before any panel is built. Layout rules point at sibling ids taken from idCounter, so
 * each add step relies on an id set by an earlier step.
 */
package cn.gardario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BasePanel extends RelativeLayout {	
	/**
	 * Static, so a value written by SpeechDialog.loadColors applies to every panel created
	 * afterwards. Panels already built keep the colours they got at construction.
	 */
	protected static int				titleTextColor	= Color.LTGRAY;
	protected static int				buttonTextColor	= Color.LTGRAY;
	protected static int				hintTextColor	= Color.GRAY;	
	protected static int				brandColor		= Color.rgb(0, 153, 204);

	/**
	 * Passed to TextView.setTextSize, which treats them as scaled pixels.
	 */
	protected static int				smallTextSize	= 11;
	protected static int				titleTextSize	= 21;
	protected static int				buttonTextSize	= 17;
	protected static int				bottomDividerColor = Color.parseColor("#3E3e3e");
			
	
	protected static int				titleDividerColor = Color.parseColor("#555555");	
	
	protected static int				waitingColor = Color.parseColor("#FFBB33");
	protected static int				alertColor	= Color.parseColor("#FF4444");
	protected static int				speakingColor = Color.parseColor("#669900");
	
	/**
	 * Raw pixel heights, not scaled by density.
	 */
	protected static int dividerHeight = 2;	
	protected static int titleDividerHeight = 3;

	protected View						divider;
	protected TextView					titleView;
	protected LinearLayout				buttonBar;
	protected View						bottomDivider;

	/**
	 * Per-panel id source, so the title gets 1, the button bar 2 and the bottom divider 3.
	 */
	protected int						idCounter		= 0;
	protected Context					context;
	protected DialogListener			listener;
	
	/**
	 * SpeechDialog.backgroundDrawable and the static dialog sizes must be loaded before this runs.
	 * The add calls cannot be reordered because of the id dependencies between them.
	 */
	public BasePanel(Context context) {
		super(context);
		this.context = context;
		this.setBackgroundDrawable(SpeechDialog.backgroundDrawable); 
		
		addTitle();
		addTitleDivider();
		addButtonBar();
		addBottomDivider();
		addPoweredBy();
	}

	/**
	 * Recolours the title divider; subclasses use it to mark their state with speakingColor,
	 * alertColor or waitingColor.
	 */
	public void setDividerColor(int color) {
		divider.setBackgroundColor(color);
	}

	public void setListener(DialogListener listener) {
		this.listener = listener;
	}

	protected void logPadding() {
		Log.i("skin", "PaddingTop=" + this.getPaddingTop()
				+ ",left=" + this.getPaddingLeft()
				+ ",right=" + this.getPaddingRight()
				);
	}

	public void addTitle() {
		titleView = new TextView(context);
		titleView.setId(++idCounter); 
		titleView.setTextColor(titleTextColor);
		titleView.setTextSize(titleTextSize);
		// 1 | 16 combines the horizontal and vertical centring gravity flags.
		titleView.setGravity(1 | 16);
		RelativeLayout.LayoutParams params;
		// The height is one sixth of the dialog height; for example, a dialogHeight of 497 gives
		// 82 px.
		params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, SpeechDialog.dialogHeight / 6);
		// -1 is RelativeLayout.TRUE for rules that take no anchor.
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		addView(titleView, params);	
	}

	public void addTitleDivider() {
		divider = new View(context); 
		LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, titleDividerHeight);
		
		divider.setBackgroundColor(titleDividerColor);
		
		// Needs titleView's id, so addTitle must run first.
		params.addRule(RelativeLayout.BELOW, titleView.getId());
		addView(divider, params);
	}
	
	public void addButtonBar() {
		buttonBar = new LinearLayout(context);
		buttonBar.setId(++idCounter); 
		
		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, SpeechDialog.dialogHeight / 6);
		// Pinned to the bottom with the same height as the title area.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		addView(buttonBar, params);
	}

	public void addBottomDivider() {
		bottomDivider = new View(context);
		bottomDivider.setId(++idCounter);
		bottomDivider.setBackgroundColor(bottomDividerColor);

		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
		// Needs buttonBar's id, so addButtonBar must run first.
		params.addRule(RelativeLayout.ABOVE, buttonBar.getId());
		addView(bottomDivider, params);
	}
	

	// adds the brand line above the bottom divider
	public void addPoweredBy() {
		LinearLayout brandLayout = new LinearLayout(context);
		brandLayout.setGravity(Gravity.RIGHT);
		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchors to bottomDivider's id, so this must run after addBottomDivider.
		params.addRule(RelativeLayout.ABOVE, bottomDivider.getId());
		
		// A 5 dp bottom gap converted with the stored density; a density of 2 gives 10 px.
		params.setMargins(0,0,0, (int)( 5 * SpeechDialog.density));
		
		TextView prefixView = new TextView(context);
		prefixView.setText("语音识别技术由");
		prefixView.setTextColor(hintTextColor);
		prefixView.setTextSize(smallTextSize);
		brandLayout.addView(prefixView);
		
		TextView brandView = new TextView(context);
		brandView.setText(" 星河语音  ");
		brandView.setTextColor(brandColor);
		// The middle segment is drawn two sizes larger and in brandColor.
		brandView.setTextSize(smallTextSize + 2);
		brandLayout.addView(brandView);
		
		TextView suffixView = new TextView(context);
		suffixView.setText("提供");
		suffixView.setTextColor(hintTextColor);
		suffixView.setTextSize(smallTextSize);
		brandLayout.addView(suffixView);
		
		addView(brandLayout, params);

	}
	
}
