/*
 * Hands a downloaded APK to the system installer and then closes itself. After launching the
 * installer it cancels all of the app's notifications and finishes; onResume and onPause report
 * page start and end to the analytics service.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import java.io.File;

public class InstallPackageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String savePath = intent.getStringExtra("savePath");

		// savePath is joined to the file name without a separator, so it must end with one. The
		// authority must match a FileProvider declared for this package, and the read grant below
		// lets the installer open the URI.
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(savePath + "lebeitong_jz_client.apk"));
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(uri,"application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(install);

		NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
		finish();
	}
	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.StatService.onPageEnd(this, "InstallPackageActivity");
		
	}

	@Override
	public void onResume() {
		super.onResume();
		com.baidu.mobstat.StatService.onPageStart(this, "InstallPackageActivity");
	}
}
