/*
 * Drives an SDL-based native media player from Android code. The constructor stores the URL and
 * options and puts the handler and context into static SDLActivity fields, and the Surface view's
 * callbacks then feed in the surface, its size and touches. The first onSurfaceResize builds the
 * argument vector, calls PlayerInit and starts a PlayerRunnable thread; later resizes only reopen
 * the screen. Playback control and queries are thin calls to SDLActivity statics, and onDestroy
 * quits the native side and joins the thread. Because SDLActivity state is static, a second Player
 * overwrites the first one's handler, context and surface.
 */
package org.garnebex.player;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import java.util.Arrays;

import org.libsdl.app.SDLActivity;

public class Player {

	/**
	 * Codes for messages on the Handler given to the constructor; PlayerRunnable sends
	 * MSG_PLAYER_STOPPED when the native main loop returns.
	 */
	public static final int MSG_OPEN_ERROR = 12;
	public static final int MSG_OPEN_OK = 13;
	public static final int MSG_PROGRESS_UPDATE = 14;
	public static final int MSG_PLAYER_STOPPED = 17;
	public static final int MSG_AUDIO_OPENED = 18;
	public static final int MSG_READ_ERROR = 19;

	static String TAG = "Player";

	/**
	 * Shared by all instances; reset to false when a Player is initialised and again in onDestroy.
	 */
	public static boolean isMute = false;
    private SDLActivity sdlActivity;
    
	/**
	 * Argument vector for PlayerInit: one fixed leading entry, then the constructor options, then
	 * any live-mode flags added by startPlayback.
	 */
	private String[] args;
	String mediaUrl;
	/**
	 * Native player thread. It is null until the first surface resize and again after onDestroy,
	 * and startPlayback uses that to choose between initialising and only reopening the screen.
	 */
	private Thread thread;
    
	public Player(Context context, Handler handler, String url) {
		args = new String[]{"41C_Player"};
		init(context,handler,url,null);
	}

	public Player(Context context, Handler handler, String url, String[] options) {
		args = new String[]{"41C_Player"};
		init(context,handler,url, options);
	}

	private void init(Context context, Handler handler, String url, String[] options) {
		Log.i(TAG, "Player created");
		sdlActivity = new SDLActivity();
		mediaUrl=url;
		// PlayerRunnable later posts to this static handler, so it must be set before playback
		// starts.
		SDLActivity.handler = handler;
		SDLActivity.context = context;
		isMute = false;
		// Options are appended in order after the leading entry; null means none.
		if (options != null) {
			for (int i = 0; i < options.length; i++) {
				args = appendArg(args,options[i]);
			}
		}
	}
	
	public int getDuration(){
		return SDLActivity.PlayerGetDuration();
	}
	
	public int getCurrentPosition(){
		return SDLActivity.PlayergetCurrentPosition();
	}
	
	public boolean isPlaying(){
		return (SDLActivity.PlayerIsPlay() == 1);
	}
	
	public void seekTo(int millisecond){
		SDLActivity.PlayerSeekTo(millisecond);
	}
	
	/**
	 * Guarded by isPlaying() because play() sends the same native PlayerPause call when playback
	 * is stopped; the guard keeps the two from sending it in the same state.
	 */
	public void pause(){
		if(isPlaying()){
			SDLActivity.PlayerPause();
		}
	}
	
	public void onActivityPause(){
		Log.i(TAG, "onActivityPause()");
		// Playback is paused first, then the native side, then the view is hidden;
		// onActivityResume does these steps in reverse order.
		if(SDLActivity.PlayerIsPlay() != 0){
			Log.i(TAG, "PlayerPause");
			SDLActivity.PlayerPause();
		}
		SDLActivity.nativePause();
		if(SDLActivity.surfaceView != null)
			SDLActivity.surfaceView.setVisibility(View.GONE);
	}
	
	public void onActivityResume(){
		Log.i(TAG, "onActivityResume()");
		if(SDLActivity.surfaceView != null)
			SDLActivity.surfaceView.setVisibility(View.VISIBLE);
		SDLActivity.nativeResume();
		if(SDLActivity.PlayerIsPlay() == 0)
			SDLActivity.PlayerPause();
	}
	
	public void play(){
		if(!isPlaying()){
			SDLActivity.PlayerPause();
		}
	}
	
	public void toggleFullScreen(){
		SDLActivity.PlayerToggleFullScreen();
	}
	
	public void toggleMute(boolean isMute){
		// Only records the flag; no native call is made here.
		Player.isMute = isMute;
	}
	
	public boolean isMute(){
		return Player.isMute;
	}
	
	public void setFullscreenMode(FullscreenMode fullScreedMode){
		SDLActivity.PlayerSetFullscreenMode(fullScreedMode.getValue());
	}
	
	public FullscreenMode getFullscreenMode(){
		FullscreenMode mode;
		// Native codes 0 to 3 match the FullscreenMode values, and any other code falls back to
		// NONE_FULLSCREEN.
		switch(SDLActivity.PlayerGetFullscreenMode()){
		case 0:
			mode = FullscreenMode.NONE_FULLSCREEN;
			break;
		case 1:
			mode = FullscreenMode.FULLSCREEN;
			break;
		case 2:
			mode = FullscreenMode.FULLSCREEN_STRETCH;
			break;
		case 3:
			mode = FullscreenMode.FULLSCREEN_ZOOM;
			break;
		default:
			mode = FullscreenMode.NONE_FULLSCREEN;
			break;
		}
		return mode;
	}
	
	public void onDestroy() {
		Log.i(TAG, "onDestroy");
        // Only a started player is quit. join blocks until PlayerRunnable.run returns, and
        // clearing thread lets a later startPlayback initialise afresh.
        if (thread != null) {
            SDLActivity.nativeQuit();
            try {
                thread.join();
            } catch(Exception e) {
                Log.v(TAG, "Problem stopping player thread: "+e);
            }
            thread = null;
            isMute = false;
        }
	}
	
	/**
	 * Returns a new array one element longer with arg last and leaves the input unchanged, e.g.
	 * [a] plus b gives [a, b].
	 */
	private static String[] appendArg(String[] args,String arg) {
		String[] retArgs = Arrays.copyOf(args,args.length+1);
		retArgs[retArgs.length-1] = arg;
		return retArgs;
	}
	
	private void startPlayback(){
		if (thread == null) {
			boolean isLiveSource = mediaUrl.startsWith("live_http://");
			if (isLiveSource || extractLiveFlag(args)) {
				if (isLiveSource) {
					mediaUrl = "http://" + mediaUrl.substring("live_http://".length());
				}
				// Each flag is added only if it is absent, so a repeated start adds no duplicates.
				// With no options, args becomes 41C_Player, -realtime, -probesize, 4096, -sync,
				// ext, -framedrop.
				if (!containsArg(args, "-realtime")) {
					args = appendArg(args, "-realtime");
				}
				if (!containsArg(args, "-probesize")) {
					args = appendArg(args, "-probesize");
					args = appendArg(args, "4096");
				}
				if (!containsArg(args, "-sync")) {
					args = appendArg(args, "-sync");
				}
				if (!containsArg(args, "ext")) {
					args = appendArg(args, "ext");
				}
				if (!containsArg(args, "-framedrop")) {
					args = appendArg(args, "-framedrop");
				}
			}
			// -nostats and the URL go into a copy, with the URL as the last element, so args
			// itself never holds them and a later start does not repeat them.
			String[] initArgs = appendArg(args,"-nostats");
			initArgs = appendArg(initArgs,mediaUrl);
			SDLActivity.PlayerInit(initArgs);
			// Start player thread
	        thread = new Thread(new PlayerRunnable(this));
	        thread.start();
		}else{
			SDLActivity.PlayerReopenScreen();
		}
	}

	/**
	 * Matches whole entries exactly; a null or empty array gives false.
	 */
	private boolean containsArg(String[] args, String target) {
		if (args == null || args.length == 0) {
			return false;
		}
		for (int i = 0; i < args.length; i++) {
			if (target.equals(args[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes only the first -live entry by shifting the later entries one place left and trimming
	 * the last slot, e.g. [41C_Player, -live, -x] becomes [41C_Player, -x].
	 */
	private boolean extractLiveFlag(String[] args) {
		if (args == null || args.length == 0) {
			return false;
		}
		for (int i = 0; i < args.length; i++) {
			if ("-live".equals(args[i])) {
				int index = i;
				for (int j = i + 1; j < this.args.length; j++) {
					this.args[index] = args[j];
					index++;
				}
				this.args = Arrays.copyOf(this.args, this.args.length - 1);
				return true;
			}
		}
		return false;
	}
	
	public void onSurfaceResize(int mFormat, int mWidth, int mHeight){
		// RGB565 is the fallback, and it is kept for RGB_565 itself, A_8, L_8, LA_88 and any
		// unknown format.
		int sdlFormat = -2062217214; // SDL_PIXELFORMAT_RGB565
        // Convert pixel format to SDL values
        switch (mFormat) {
        case PixelFormat.RGBA_8888:
        	Log.v(TAG, "pixel format RGBA_8888");
        	sdlFormat = -2042224636; // SDL_PIXELFORMAT_RGBA8888
        	break;
        case PixelFormat.RGBX_8888:
        	Log.v(TAG, "pixel format RGBX_8888");
        	sdlFormat = -2044321788; // SDL_PIXELFORMAT_RGBX8888
        	break;
        case PixelFormat.RGB_888:
        	Log.v(TAG, "pixel format RGB_888");
        	sdlFormat = -2045372412; // SDL_PIXELFORMAT_RGB888
        	break;
        case PixelFormat.RGB_565:
        	Log.v(TAG, "pixel format RGB_565");
        	break;
        case PixelFormat.RGBA_5551:
        	Log.v(TAG, "pixel format RGBA_5551");
        	sdlFormat = -2059137022; // SDL_PIXELFORMAT_RGBA5551
        	break;
        case PixelFormat.RGBA_4444:
        	Log.v(TAG, "pixel format RGBA_4444");
        	sdlFormat = -2059268094; // SDL_PIXELFORMAT_RGBA4444
        	break;
        case PixelFormat.A_8:
        	Log.v(TAG, "pixel format A_8");
        	break;
        case PixelFormat.L_8:
        	Log.v(TAG, "pixel format L_8");
        	break;
        case PixelFormat.LA_88:
        	Log.v(TAG, "pixel format LA_88");
        	break;
        case PixelFormat.RGB_332:
        	Log.v(TAG, "pixel format RGB_332");
        	sdlFormat = -2079258623; // SDL_PIXELFORMAT_RGB332
        	break;
        default:
        	Log.v(TAG, "pixel format unknown " + mFormat);
        	break;
        }

        Log.v(TAG, "Window size:" + mWidth + "x" + mHeight);
        // The native side gets the size and format on every resize before startPlayback runs, and
        // the first resize is what starts playback.
        SDLActivity.onNativeResize(mWidth, mHeight, sdlFormat);
		startPlayback();

	}

	public void onSurfaceDestroyed(){
		// Only nativePause is called. The thread field stays set, so the next resize reopens the
		// screen rather than reinitialising.
		SDLActivity.nativePause();
	}
	
	public void onSurfaceCreated(SurfaceView sfv){
		// Stored statically so onActivityPause and onActivityResume can hide and show it.
		SDLActivity.surfaceView = sfv;
	}

	public void onSurfaceTouch(int device_id, int pointerFingerId, int action, float x, float y, float p) {
		SDLActivity.onNativeTouch(device_id, pointerFingerId, action, x, y, p);
	}

	public void onSurfaceAccel(float ax, float ay, float az) {
	}

	/**
	 * The int values are the codes that PlayerSetFullscreenMode takes and PlayerGetFullscreenMode
	 * returns.
	 */
	public enum FullscreenMode
	{
	    NONE_FULLSCREEN(0),
	    FULLSCREEN(1),
	    FULLSCREEN_STRETCH(2),
	    FULLSCREEN_ZOOM(3);
	    private int _value;
	    private FullscreenMode(int value) {
			this._value = value;
		}
		
		public int getValue() {
			return this._value;
		}
	}
}
