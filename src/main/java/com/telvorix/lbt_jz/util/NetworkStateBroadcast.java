/*
 * Shows a long toast saying the connection is lost whenever a broadcast arrives while neither
 * Wi-Fi nor mobile data reports CONNECTED.
 */
package com.telvorix.lbt_jz.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.widget.Toast;

public class NetworkStateBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// getNetworkInfo returns null for a network type the device lacks; that state then counts
		// as not connected.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean isConnected = false;

		// 检查wi-fi连接状态
		State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

		// 判断手机当前wi-fi状态,是否处于已连接
		if (State.CONNECTED == wifi) {
			isConnected = true;
		}

		// 检查是否处于gprs连接状态
		State mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
		// 判断手机当前状态，是否处于已连接
		if (State.CONNECTED == mobile) {
			isConnected = true;
		}
		State flag = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		// flag re-reads the Wi-Fi state, so the toast appears only when both Wi-Fi and mobile were
		// found not connected.
		if (!(State.CONNECTED == flag ? true : isConnected)) {
			Toast.makeText(context, "网络连接已中断,请检查网络...", Toast.LENGTH_LONG).show();
		}
	}

}
