/*
 * Android SurfaceView that gives the player its drawing surface and passes lifecycle and input to
 * a Player. Surface creation, resize and destruction go to the matching Player callbacks, touches
 * become native touch events, and the volume keys adjust the music stream. Playback begins
 * indirectly, when the first surfaceChanged reaches Player.onSurfaceResize.
 */
package org.garnebex.player;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class Surface extends SurfaceView implements SurfaceHolder.Callback,
		View.OnKeyListener, View.OnTouchListener, SensorEventListener {
	private static String TAG = "PlayerSurface";

	// Audio
	private static AudioManager audioManager;

	// Player
	private Player player;

	public Surface(Context context,Player player) {
		super(context);
		// Registers itself for surface callbacks and for key and touch input, and takes focus so
		// that key events reach onKey.
		getHolder().addCallback(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		setOnKeyListener(this);
		setOnTouchListener(this);
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		this.player = player;
	}

	// Called when we have a valid drawing surface
	public void surfaceCreated(SurfaceHolder holder) {
		Log.v(TAG, "surfaceCreated()");
		holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
		// Player stores this view statically so it can be hidden and shown on activity pause and
		// resume.
		player.onSurfaceCreated(this);
	}

	// Called when we lose the surface
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.v(TAG, "surfaceDestroyed()");
		player.onSurfaceDestroyed();
	}

	// Called when the surface is resized
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.v(TAG, "surfaceChanged()");
		// The first call also starts playback, and later calls reopen the native screen.
		player.onSurfaceResize(format, width, height);
	}

	@Override
	public void onDraw(Canvas canvas) {
	}

	// Key events
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		Log.v(TAG, "key down: " + keyCode + "aciton:" + event.getAction());
		// Volume keys are consumed on both down and up events, but only ACTION_DOWN changes the
		// music stream, one step per event with the volume UI shown; other keys are left
		// unhandled.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			if (event.getAction() == KeyEvent.ACTION_DOWN)
				VolumeUp();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (event.getAction() == KeyEvent.ACTION_DOWN)
				VolumeDown();
			return true;
		}
		return false;
	}

	public void VolumeUp() {
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	}

	public void VolumeDown() {
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}

	/* Translate touch motions to SDL messages */
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("Test", "natvie xxxxxxxxxxxxxxxxxxxxx");
		int device_id = event.getDeviceId();
		int pointerCount = event.getPointerCount();
		int actionIndex = event.getActionIndex();
		int pointerFingerId = event.getPointerId(actionIndex);
		int action = event.getActionMasked();
		float x = event.getX(actionIndex);
		float y = event.getY(actionIndex);
		float p = event.getPressure(actionIndex);

		// A multi-pointer move carries every pointer's position, so each pointer is sent
		// separately; other actions report only the pointer at actionIndex.
		if (action == MotionEvent.ACTION_MOVE && pointerCount > 1) {
			// send moves for all pointers
			for (int i = 0; i < pointerCount; ++i) {
				pointerFingerId = event.getPointerId(i);
				x = event.getX(i);
				y = event.getY(i);
				p = event.getPressure(i);
				player.onSurfaceTouch(device_id, pointerFingerId, action, x, y, p);
			}
		} else {
			player.onSurfaceTouch(device_id, pointerFingerId, action, x, y, p);
		}
		// Returning false leaves the event unconsumed for other handlers.
		return false;
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {
				if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
					// Dividing by standard gravity expresses readings in g, e.g. 9.81 m/s² becomes
					// about 1.0.
					player.onSurfaceAccel(event.values[0] / SensorManager.GRAVITY_EARTH,
							event.values[1] / SensorManager.GRAVITY_EARTH,
							event.values[2] / SensorManager.GRAVITY_EARTH);
				}
	}
}
