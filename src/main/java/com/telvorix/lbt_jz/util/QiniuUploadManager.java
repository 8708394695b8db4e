package com.telvorix.lbt_jz.util;

import android.content.Context;
import android.net.Uri;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telvorix.lbt_jz.R;

/**
 * Makes the cloud-upload SDK's UploadManager. Form uploads go to the host and port of the
 * debug_url resource (for example "http://127.0.0.1:18080" uploads to 127.0.0.1:18080 over http),
 * and the SDK's own upload statistics stay off.
 */
public class QiniuUploadManager {

	public static UploadManager create(Context context) {
		Config.isRecord = false;
		Config.isUpload = false;
		String host = Uri.parse(context.getString(R.string.debug_url)).getAuthority();
		return new UploadManager(new Configuration.Builder()
				.zone(new FixedZone(new String[] { host }))
				.useHttps(false)
				.build());
	}
}
