/*
 * Reacts to connectivity broadcasts with a toast, shown only when AppUtil.isAppInBackground
 * returns true. No active network, or one that is neither connected nor connecting, gives "network
 * connection interrupted"; a connected network other than Wi-Fi gives "non-Wi-Fi environment, mind
 * data usage".
 */
package com.telvorix.lbt_jz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvorix.lbt_jz.util.AppUtil;

public class CheckNetworkReceiver extends BroadcastReceiver
{
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
		NetworkInfo wifiInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (netInfo != null)
		{
			if (netInfo.isConnectedOrConnecting())
			{
				// Wi-Fi that is missing or unavailable counts as non-Wi-Fi; available Wi-Fi that
				// is connected or connecting shows nothing.
				if (wifiInfo != null && wifiInfo.isAvailable())
				{// 网络已连接，判断是否连接到wifi状态
					if (!wifiInfo.isConnectedOrConnecting() && AppUtil.isAppInBackground(context))
					{
						AppUtil.showCustomToast(context, "当前为非wifi环境,请注意流量使用");
					}
				}
				else
				{
					if (AppUtil.isAppInBackground(context))
					{
						AppUtil.showCustomToast(context, "当前为非wifi环境,请注意流量使用");
					}
				}
			}
			else
			{
				if (AppUtil.isAppInBackground(context))
				{
					AppUtil.showCustomToast(context, "网络连接已中断");
				}
			}
		}
		else
		{
			if (AppUtil.isAppInBackground(context))
			{
				AppUtil.showCustomToast(context, "网络连接已中断");
			}
		}
	}
}
