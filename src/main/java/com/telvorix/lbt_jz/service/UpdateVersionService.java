/*
 * Downloads a new APK in the background and uses notification id 0 for progress and result.
 * onStartCommand reads the URL and save-path extras, posts a 0% notification and starts
 * ApkDownloadTask on a new thread. downloadFile streams the file while updating progress, and
 * DownloadHandler then calls cancelNotification and installApk or reports failure. The
 * notification fields are package-visible and shared with DownloadHandler, so initNotification
 * must run before they are used.
 */
package com.telvorix.lbt_jz.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.InstallPackageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateVersionService extends Service
{
	String apkUrl;
	String savePath;
	int contentLength = 0;
	NotificationManager notificationManager = null;
	Notification notification = null;
	Intent updateIntent = null;
	PendingIntent pendingIntent = null;
	/**
	 * Created with the service instance, on the main thread, so its messages run there.
	 */
	Handler handler = new DownloadHandler(this);
	
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// A null intent starts no download.
		if (intent != null)
		{
			apkUrl = intent.getStringExtra("BUNDLE_KEY_VER_APKURL");
			savePath = intent.getStringExtra("BUNDLE_KEY_VER_SAVEPATH");
			initNotification();
			new Thread(new ApkDownloadTask(this)).start();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	public void initNotification()
	{
		notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.flags = Notification.FLAG_AUTO_CANCEL;// 点击后自动清除
		updateIntent = new Intent();
		pendingIntent = PendingIntent.getActivity(this, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		notification.icon = R.drawable.icon;
		notification.tickerText = "开始下载";
		notification.setLatestEventInfo(this, "乐贝通家长版", "0%", pendingIntent);
		// Id 0 means every later notify and cancel(0) here replaces or clears this same entry.
		notificationManager.notify(0, notification);
	}

	/**
	 * 下载apk文件
	 * 
	 * @param downPath
	 * @param saveFile
	 * @return 已下载的字节数
	 * @throws Exception
	 */
	final Long downloadFile(String downPath, File saveFile) throws Exception
	{
		long pos = 0L;
		HttpURLConnection con = null;
		FileOutputStream fos = null;
		InputStream is = null;
		int count = 0;
		byte[] buffer = new byte[1024 * 4];
		handler.obtainMessage();
		URL url = null;
		try
		{
			url = new URL(downPath);
			con = (HttpURLConnection) url.openConnection();
			con.setRequestProperty("User-Agent", "PacificHttpClient");
			if (pos > 0)
			{
				con.setRequestProperty("RANGE", "bytes=" + pos + "-");
			}
			// Both timeouts are 2 minutes (120000 ms). A 404 throws, and other error codes make
			// getInputStream throw. The finally block closes the connection and the streams either
			// way.
			con.setConnectTimeout(2 * 60 * 1000);
			con.setReadTimeout(2 * 60 * 1000);
			contentLength = con.getContentLength();
			if (con.getResponseCode() == 404)
			{
				throw new Exception("down fail!");
			}
			is = con.getInputStream();
			// Append is false, so an earlier file at that path is overwritten.
			fos = new FileOutputStream(saveFile, false);
			int index = 0;
			while ((count = is.read(buffer)) > 0)
			{
				fos.write(buffer, 0, count);
				pos += count;
				// 第一次立即更新，之后进度每增加10%才更新通知栏
				if (contentLength > 0 && (0 == index || (int) ((pos * 100) / contentLength) - 10 >= index))
				{
					// With 1000 bytes and a first chunk of 50, progress shows 5% and index becomes
					// 10; the next update waits for 20%, then 30%, up to 100%. An unknown length
					// of -1 fails the > 0 test, so no progress is shown.
					index += 10;
					notification.setLatestEventInfo(this, "正在下载", (int) ((pos * 100) / contentLength) + "%", pendingIntent);
					notificationManager.notify(0, notification);
				}
			}
			return pos;
		}
		finally
		{
			if (con != null)
			{
				con.disconnect();
			}
			if (is != null)
			{
				is.close();
			}
			if (fos != null)
			{
				fos.close();
			}
		}
	}

	final void installApk()
	{
		// The name is appended directly, so savePath must end with a separator; nothing happens if
		// the file is absent.
		File updateFile = new File(savePath + "lebeitong_jz_client.apk");
		if (updateFile.exists())
		{
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.putExtra("savePath", savePath);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(this, InstallPackageActivity.class);
			startActivity(intent);
			// Pointing pendingIntent at the installer lets a tap on the finished notification
			// reopen it.
			pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
			notification.defaults = Notification.DEFAULT_SOUND; // 发出默认声音
			notification.setLatestEventInfo(this, "乐贝通家长版", "下载完成,点击安装。", pendingIntent);
			notificationManager.notify(0, notification);
		}
	}

	final void cancelNotification()
	{
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(0);
	}
}
