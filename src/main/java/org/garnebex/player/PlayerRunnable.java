/*
 * Runs the native player on the thread created by Player.startPlayback: it initialises, prepares
 * the URL, blocks in the main loop, then posts MSG_PLAYER_STOPPED.
 */
package org.garnebex.player;

import android.util.Log;

import org.libsdl.app.SDLActivity;

class PlayerRunnable implements Runnable {
	final Player player;

	PlayerRunnable(Player player){
		this.player = player;
	}

	@Override
	public void run() {
		// Runs SDL_main()
		SDLActivity.nativeInit();
		SDLActivity.PlayerPrepare(player.mediaUrl);
		SDLActivity.PlayerMain();
		SDLActivity.handler.sendEmptyMessage(Player.MSG_PLAYER_STOPPED);
		Log.v(Player.TAG, "SDLMain exit");
	}
}
