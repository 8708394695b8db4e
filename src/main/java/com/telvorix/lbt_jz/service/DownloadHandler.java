/*
 * Finishes a download run. 10203 clears the progress notification, opens the installer and stops
 * the service; 10204 shows "download failed" in notification 0 and stops; any other code just
 * stops.
 */
package com.telvorix.lbt_jz.service;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler
{
	final UpdateVersionService service;

	DownloadHandler(UpdateVersionService service)
	{
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 10203:
			//取消通知栏
			service.cancelNotification();
			service.installApk();
			service.stopSelf();
			break;
		case 10204:
			service.notification.setLatestEventInfo(service, "乐贝通家长版", "下载失败", service.pendingIntent);
			service.notificationManager.notify(0, service.notification);
			service.stopSelf();
			break;
		default:
			service.stopSelf();
			break;
		}
	}
}
