/*
 * Dialog that drives the speech input screens. The constructor reads display metrics, loads skin
 * assets into static fields shared with the panels, and builds a RecordingView. The show methods
 * switch the content between the recording panel (ready spinner or processing wave), a newly built
 * DoneView with a volume icon, and a newly built ErrorView. Each panel reports clicks back here as
 * its DialogListener; this dialog updates its screen and then forwards the event to the outer
 * listener when that listener is not null. Images load only while their static is null or empty,
 * but metrics and colours are redone on each construction.
 */
package cn.gardario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.gardario.asr.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class SpeechDialog extends Dialog implements DialogListener {
	protected static Drawable		spinnerDrawable;	
	protected static Bitmap alertBitmap;
	protected static Drawable backgroundDrawable;
	protected static Drawable		rightDrawable, leftDrawable, buttonDrawable;
	
	
	/**
	 * Set in initMetrics, then reduced by the background's padding in loadResources.
	 */
	protected static int			dialogWidth = 0;
	protected static int			dialogHeight = 0;
	
	protected static float			density = 0;

	/**
	 * setVolumeLevel reads indices 0 to 4, so the volume folder needs at least five decodable
	 * images.
	 */
	protected static List<Bitmap> volumeBitmaps = new ArrayList<Bitmap>();
	protected static List<Drawable> initDrawables = new ArrayList<Drawable>();
	
	protected static final int		darkColor	= Color.rgb(34, 34, 34);
	protected static final int		accentColor	= Color.rgb(19, 147, 225);

	protected Context					context;
	private DialogListener listener;
	protected RecordingView				recordingView;
	protected ErrorView					errorView;
	protected DoneView					doneView;

	protected ImageView volumeImage;
	protected RelativeLayout.LayoutParams dialogParams;
	
	private Object againDrawable;
	
	/**
	 * initMetrics must run first because density picks the asset folder and sizes the dialog.
	 * Panels read these statics, so the recording view is built last.
	 */
	public SpeechDialog(Context context, DialogListener listener) {
		super(context);
		this.listener = listener;
		this.context = context; 
		
		initMetrics();
		loadResources();		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		createRecordingView();
	}
	
	/**
	 * Reads up to 30 bytes of the asset as text and hands them to Color.parseColor. An empty file
	 * falls back to defaultColor, and a missing file throws IOException.
	 */
	private int readColor(AssetManager amgr, String path, String defaultColor)
		throws IOException {
		byte[] buffer = new byte[30];		
		InputStream is = amgr.open(path);
		int bytesRead;
		bytesRead = is.read(buffer, 0, buffer.length);
		is.close();
		if (bytesRead > 0)
			return Color.parseColor(new String(buffer, 0, bytesRead));
		else
			return Color.parseColor(defaultColor);
	}

	/**
	 * Little-endian unsigned 16-bit read; bytes 0x10, 0x01 give 0x0110 = 272.
	 */
	private static final int readShort(byte[] bytes, int start) {
		return (bytes[start] & 0xff) | ((bytes[start + 1] & 0xff) << 8);
	}

	/**
	 * The check requires whole 4-byte words that add up to 8 words plus one word per count in
	 * bytes 1 to 3. For example, counts 2, 2 and 9 need a length of 84. Padding is read from
	 * offsets 12 to 24 and scaled by density, so 10 at density 2 becomes 20. Any other chunk gives
	 * a zero Rect.
	 */
	private Rect parsePadding(byte[] chunk) {
		Rect padding = new Rect();
		if (chunk == null || chunk.length < 4 || chunk.length % 4 != 0)
			return padding;
		if (chunk[0] != 0) {
			// the first byte is not checked
		}
		if (8 + (chunk[1] & 0xff) + (chunk[2] & 0xff) + (chunk[3] & 0xff) == chunk.length / 4) {
			padding.left = (int) (readShort(chunk, 12) * density);
			padding.right = (int) (readShort(chunk, 16) * density);
			padding.top = (int) (readShort(chunk, 20) * density);
			padding.bottom = (int) (readShort(chunk, 24) * density);
		}
		return padding;
	}


	/**
	 * Files that do not decode are skipped; a null listing leaves the target unchanged.
	 */
	private void loadBitmaps(AssetManager amgr, String dir, List<Bitmap> target) throws IOException {
		String[] names;
		names = amgr.list(dir);
		if (names != null) {
			for (String name : names) {
				InputStream is = amgr.open(dir + "/" + name);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				if (bitmap != null) {
					target.add(bitmap);
				}
			}
		}
	}

	/**
	 * Each drawable loads only while still null. A file without a valid chunk stays null and is
	 * tried again by the next dialog.
	 */
	private boolean loadNinePatches(AssetManager amgr) throws IOException {
		if(backgroundDrawable==null)
			backgroundDrawable = loadNinePatch(amgr, "bk.9.png");
		if (rightDrawable == null)
			rightDrawable = loadNinePatch(amgr, "right.9.png");
		if (leftDrawable == null)
			leftDrawable = loadNinePatch(amgr, "left.9.png");		
		if (buttonDrawable == null)
			buttonDrawable = loadNinePatch(amgr, "btn_bk.9.png");
		if (againDrawable == null)
			againDrawable = loadNinePatch(amgr, "again.9.png");
		
		return true;
	}

	private Bitmap loadBitmap(AssetManager amgr, String filename)
			throws IOException {
		InputStream is = amgr.open(filename);
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		is.close();
		return bitmap;
	}

	private void loadDrawables(AssetManager amgr, String dir,
			List<Drawable> target) throws IOException {
		String[] names;
		names = amgr.list(dir);
		if (names != null) {
			for (String name : names) {
				Drawable drawable = loadDrawable(amgr, dir + "/" + name);
				if (drawable != null)
					target.add(drawable);
			}
		}
	}

	private Drawable loadDrawable(AssetManager amgr, String filename)
			throws IOException {
		InputStream is = amgr.open(filename);
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		is.close();
		// A failed decode still yields a BitmapDrawable, just without a bitmap.
		return new BitmapDrawable(bitmap);
	}

	private Drawable loadNinePatch(AssetManager amgr, String filename)
			throws IOException {
		byte[] chunk;
		InputStream is = amgr.open(filename);
		NinePatchDrawable drawable;
		Bitmap bitmap;

		bitmap = BitmapFactory.decodeStream(is);
		is.close();
		// A chunk exists only for compiled nine-patch images; otherwise this method returns null.
		chunk = bitmap.getNinePatchChunk();
		if (NinePatch.isNinePatchChunk(chunk))
			drawable = new NinePatchDrawable(bitmap, chunk, parsePadding(chunk), null);
		else
			drawable = null;

		return drawable;
	}

	private void createRecordingView() {
		recordingView = new RecordingView(context);
		// The recording panel reports its clicks to this dialog, not to the outer listener.
		recordingView.setListener(this);
	}

	private void initMetrics() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		
		// 280 dp wide and 8/9 as tall; a density of 1.5 gives 420 × 373.
		dialogWidth = (int) (280 * density);
		dialogHeight = dialogWidth * 8/9;
		// Built before loadResources shrinks dialogWidth, so the window keeps the full width.
		dialogParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);	
	}

	private boolean loadResources() {
		boolean done = false;		
		
		String mdpi,xhdpi,hdpi ;
		mdpi="mdpi";
		xhdpi="xhdpi";
		hdpi="hdpi";

		try {
			AssetManager amgr = context.getAssets();
			String colors_dir = "color";
			String pics_dir;
			
			// Exact float matches pick the folder; any other density, such as 3.0, uses hdpi.
			if(density==2.0)
				pics_dir = xhdpi;
			else if(density==1.5)
				pics_dir = hdpi;
			else if(density==1.0)
				pics_dir = mdpi;
			else			
				pics_dir = hdpi;
			
			// An IOException anywhere skips every later load and returns false; statics loaded so
			// far stay set.
			loadNinePatches(amgr);
			loadColors(amgr, colors_dir);
				
			if (alertBitmap == null)
				alertBitmap = loadBitmap(amgr, pics_dir+"/alert.png");
	
			if (SpeechDialog.volumeBitmaps.size() == 0) 
				loadBitmaps(amgr, pics_dir+"/volume", SpeechDialog.volumeBitmaps);
							
			if (SpeechDialog.initDrawables.size() == 0) 
				loadDrawables(amgr, pics_dir+"/init", SpeechDialog.initDrawables);
			
			// initMetrics resets dialogWidth first, so this subtraction does not build up across
			// dialogs. For example, 560 minus 20 + 20 gives 520 for the panels' button widths.
			if(backgroundDrawable!=null){
				Rect rect = new Rect();
			    backgroundDrawable.getPadding(rect);			
			    SpeechDialog.dialogWidth -= rect.left+rect.right;
			}
			
			if (spinnerDrawable == null) {
				spinnerDrawable = loadDrawable(amgr, pics_dir+"/spinner.png");				
			}

			done = true;
		} catch (IOException e) {
			Logger.d(e.toString());
			done = false;
		}

		return done;
	}
	
	/**
	 * Builds a new DoneView on each call and shows the quietest volume image, which needs
	 * volumeBitmaps to be loaded.
	 */
	public void showPrompt() {
		doneView = new DoneView(context);
		doneView.setListener(this);		
		doneView.titleView.setText("请说出内容");
		
		volumeImage = doneView.getIcon();
		volumeImage.setImageBitmap(volumeBitmaps.get(0));
				
		setContentView(doneView, dialogParams);
		// A transparent window background leaves only the panel's own nine-patch background
		// visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
	}
	
	/**
	 * Maps the level onto five images at 30, 40, 50 and 60; 45 shows index 2 and 75 shows index 4.
	 * The call does nothing until showPrompt has set volumeImage.
	 */
	public void setVolumeLevel(int level) { 
		if (volumeImage != null) {
			if (level < 30)
				volumeImage.setImageBitmap(volumeBitmaps.get(0));
			else if (level < 40)
				volumeImage.setImageBitmap(volumeBitmaps.get(1));
			else if (level < 50)
				volumeImage.setImageBitmap(volumeBitmaps.get(2));
			else if (level < 60)
				volumeImage.setImageBitmap(volumeBitmaps.get(3));
			else 
				volumeImage.setImageBitmap(volumeBitmaps.get(4));
		}
	}

	/**
	 * Runs on every construction. Each file must exist; the default is used only when its file is
	 * empty.
	 */
	public void loadColors(AssetManager amgr, String path) throws IOException {
		BasePanel.bottomDividerColor = readColor(amgr, path + "/bottom_divider", "#3E3e3e");
		BasePanel.titleDividerColor = readColor(amgr, path + "/title_divider_init", "#555555");
		BasePanel.waitingColor = readColor(amgr, path + "/title_divider_waiting", "#FFBB33");
		BasePanel.alertColor = readColor(amgr, path + "/title_divider_alert", "#FF4444");
		BasePanel.speakingColor = readColor(amgr, path + "/title_divider_speaking", "#669900");
		BasePanel.titleTextColor = readColor(amgr, path + "/title_text", "#FFFFFF");
		BasePanel.buttonTextColor = readColor(amgr, path + "/button_text", "#FFFFFF");
	}
	
	/**
	 * Also switches the recording panel to the moving wave.
	 */
	public void showStatus(String message) {
		recordingView.titleView.setText(message);
		setContentView(recordingView, dialogParams);
		recordingView.showWave();
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	/**
	 * Builds a new ErrorView each time. networkError picks the settings button; otherwise a retry
	 * button is added.
	 */
	public void showError(final String message, boolean networkError) {

		errorView = new ErrorView(context);
		errorView.setListener(this);
		errorView.titleView.setText(message);
		if (networkError) {
			errorView.addSettingsButton();
		} else {
			//retry button
			errorView.addRereadButton();
		}

		setContentView(errorView, dialogParams);
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	public void showProcessing() {
		// The divider colour is set before showStatus puts the panel on screen.
		recordingView.setDividerColor(BasePanel.waitingColor);
		showStatus("正在处理……");
	}


	public void showReady() {
		recordingView.setDividerColor(BasePanel.titleDividerColor);
		recordingView.titleView.setText("准备录音 ……");
		setContentView(recordingView, dialogParams);
		recordingView.showSpinner();
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	/**
	 * Stops the recording animations before closing. Unlike onCancel, it does not notify the
	 * listener.
	 */
	@Override
	public void cancel() {
		recordingView.hideAnimations();
		dismiss();
	}
	
	@Override
	public void onRecordReady() {
		// The screen changes first, then the outer listener is told.
		this.showReady();
		if(listener != null)
			listener.onRecordReady();
	}

	public void showSpeaking() {
		showPrompt();
	}
	
	@Override
	public void onProcessing() { 
		this.showProcessing();
		if(listener != null)
			listener.onProcessing();
	}
	
	@Override
	public void onCancel() {
		dismiss();
		
		if(listener != null)
			listener.onCancel();
	}
	
	@Override
	public void onDone() {
		if(listener != null)
			listener.onDone();
	}
	
	@Override
	public void onBackPressed() { 
		dismiss();
		
		if(listener != null)
			listener.onCancel();
	}

	@Override
	public void onStart() {
		if(listener != null)
			listener.onStart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Losing window focus counts as a cancel, which dismisses the dialog and notifies the
		// listener.
		if(!hasFocus){
			onCancel();
		}
	}
	
}
