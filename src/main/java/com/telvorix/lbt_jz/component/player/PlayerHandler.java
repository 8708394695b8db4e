package com.telvorix.lbt_jz.component.player;

import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;

import org.garnebex.player.Player;

/***
 * 播放器消息
 *
 * Messages the player thread sends: progress moves the seek bar, an open or read error shows
 * a toast and closes the screen, the end of playback closes it.
 */
class PlayerHandler extends Handler {

	final DemoPlayer player;

	PlayerHandler(DemoPlayer player) {
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case Player.MSG_PROGRESS_UPDATE:
			int duration = player.videoPlayer.getDuration();
			if (duration > 0) {
				player.seekBar.setProgress((int) (player.videoPlayer.getCurrentPosition() * 1000L / duration));
			}
			break;
		case Player.MSG_OPEN_ERROR:
		case Player.MSG_READ_ERROR:
			AppUtil.showShortToast(player, "播放错误");
			player.finish();
			break;
		case Player.MSG_PLAYER_STOPPED:
			player.finish();
			break;
		}
	}
}
