package com.telvorix.lbt_jz.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telvorix.lbt_jz.bean.download.DownHistoryBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.dao.DownHistoryDao;
import com.telvorix.lbt_jz.util.FileUtil;
import com.telvorix.lbt_jz.util.StringUtil;
import com.telvorix.lbt_jz.util.UrlUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载服务。Started with the action com.telvorix.lbt_jz.service.IDownloadService and an int "type":
 * 6 adds the file at "url" (with "file_thumbPath" and "file_type"), 5 pauses it, 3 starts it again,
 * and 2 lists the unfinished downloads to the download manager. The manager hears of them by
 * broadcasts with its own action and a "type": 6 listed, 0 progress, 1 finished, 9 failed. A
 * finished file lies under Constants.PATH_DOWNLOAD and is recorded in the download history.
 */
public class DownloadService extends Service {
	static final String ACTION_MANAGER = "com.telvorix.lbt_jz.activity.sub.DownLoadActivity";

	private final Map<String, DownTask> tasks = Collections.synchronizedMap(new LinkedHashMap<String, DownTask>());
	private final ExecutorService executor = Executors.newCachedThreadPool();

	/** One download: paused is set by the user, and the worker stops at the next block. */
	static final class DownTask {
		final String url, thumbPath, type;
		volatile boolean paused;
		/** Counts the starts: a worker of an earlier start stops once the task is started again. */
		volatile int run;
		volatile int progress;
		volatile String speed = "";

		DownTask(String url, String thumbPath, String type) {
			this.url = url;
			this.thumbPath = thumbPath;
			this.type = type;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			return START_NOT_STICKY;
		}
		String url = intent.getStringExtra("url");
		DownTask task = url == null ? null : tasks.get(url);
		switch (intent.getIntExtra("type", -1)) {
		case 6:
			if (task == null && !StringUtil.isEmpty(url)) {
				task = new DownTask(url, intent.getStringExtra("file_thumbPath"), intent.getStringExtra("file_type"));
				tasks.put(url, task);
				start(task);
			}
			break;
		case 5:
			if (task != null) {
				task.paused = true;
			}
			break;
		case 3:
			if (task != null && task.paused) {
				task.paused = false;
				start(task);
			}
			break;
		case 2:
			synchronized (tasks) {
				for (DownTask t : tasks.values()) {
					sendBroadcast(report(t, 6).putExtra("is_paused", t.paused));
				}
			}
			break;
		default:
			break;
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		synchronized (tasks) {
			for (DownTask t : tasks.values()) {
				t.paused = true;
			}
		}
		executor.shutdown();
		super.onDestroy();
	}

	private void start(final DownTask task) {
		final int run = ++task.run;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				download(task, run);
			}
		});
	}

	private Intent report(DownTask task, int type) {
		return new Intent(ACTION_MANAGER).setPackage(getPackageName()).putExtra("type", type).putExtra("url", task.url)
				.putExtra("process_progress", String.valueOf(task.progress)).putExtra("process_speed", task.speed);
	}

	/** Fetches the file from the start; a paused download is begun again when it is resumed. */
	void download(DownTask task, int run) {
		File file = new File(Constants.PATH_DOWNLOAD + UrlUtil.getFileName(task.url));
		HttpURLConnection con = null;
		try {
			file.getParentFile().mkdirs();
			con = (HttpURLConnection) new URL(task.url).openConnection();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + con.getResponseCode());
			}
			long total = con.getContentLength(), done = 0, start = System.currentTimeMillis();
			String type = StringUtil.isEmpty(task.type) ? String.valueOf(con.getContentType()) : task.type;
			byte[] buffer = new byte[8192];
			try (InputStream in = con.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
				for (int n; !task.paused && run == task.run && (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
					done += n;
					int progress = total > 0 ? (int) (done * 100 / total) : 0;
					if (progress != task.progress) {
						task.progress = progress;
						task.speed = FileUtil.formatFileSize(done * 1000 / Math.max(1, System.currentTimeMillis() - start)) + "/s";
						sendBroadcast(report(task, 0));
					}
				}
			}
			if (task.paused || run != task.run) {
				return;
			}
			new DownHistoryDao(this).insert(new DownHistoryBean(file.getName(), (int) done, file.getPath(), task.url, 1, 100,
					(int) done, 0, task.thumbPath, type));
			tasks.remove(task.url);
			sendBroadcast(report(task, 1));
		} catch (Exception e) {
			task.paused = true;
			sendBroadcast(report(task, 9).putExtra("error_code", 1).putExtra("error_info", String.valueOf(e.getMessage()))
					.putExtra("file_path", file.getPath()));
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
