/*
 * Downloads the file at the service's apkUrl into savePath, creating that directory first, then
 * posts one message to the service's handler: 10203 when the length returned by downloadFile
 * equals contentLength, otherwise 10204, also after any exception.
 */
package com.telvorix.lbt_jz.service;

import android.os.Message;

import java.io.File;

class ApkDownloadTask implements Runnable {

	final UpdateVersionService service;

	ApkDownloadTask(UpdateVersionService service) {
		this.service = service;
	}

	@Override
	public void run() {

		Message message = service.handler.obtainMessage();
		// 默认按下载未完成处理
		message.what = 10204;
		try {
			File file = new File(service.savePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			File apkFile = new File(service.savePath + "lebeitong_jz_client.apk");

			Long totalLength = service.downloadFile(service.apkUrl, apkFile);
			// 下载长度与文件总长度一致时视为下载完成
			if (totalLength.longValue() == service.contentLength) {
				message.what = 10203;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		service.handler.sendMessage(message);
	}
}
