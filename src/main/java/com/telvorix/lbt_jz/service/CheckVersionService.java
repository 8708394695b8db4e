/*
 * Checks for a newer app version. onStartCommand picks the server address and runs
 * VersionUpdateTask on a new thread with the installed version code. Results come back as messages
 * through VersionHandler into dispatchMessage. A newer version shows a dialog: its confirm button
 * starts the download via downloadApk and UpdateVersionService, and its cancel button closes the
 * dialog or, for forced updates, ends the app.
 */
package com.telvorix.lbt_jz.service;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.task.VersionUpdateTask;
import com.telvorix.lbt_jz.bean.response.VersionUpdateBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.CryptoUtil;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.StringUtil;

public class CheckVersionService extends Service
{
	private VersionHandler handler = null;
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Made on the main thread that runs onStartCommand, so the task's results are handled
		// there; each start replaces it.
		handler = new VersionHandler(this);
		String url = null;
		
		// Address order: the test address from resources in debug builds, else the application's
		// sServerUrl, else a built-in encrypted value decrypted with CryptoUtil. If decryption
		// throws, the trace is printed and url stays empty.
		if (getResources().getBoolean(R.bool.isDebug))
		{
			url = getResources().getString(R.string.test_version);
		}
		else
		{
			url = ((MainApplication) getApplication()).sServerUrl;
		}

		if (StringUtil.isEmpty(url))
		{
			try
			{
				url = CryptoUtil.decrypt(
						"mB+oR2aWH79Sy7JsAbX/xIhz8/KNO53jJLL+gLtYj7A=",
						"lebt_prt");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		new Thread(new VersionUpdateTask(this, null, handler, DeviceUtil.getVersionCode(MainApplication.getAppContext()) + "", url)).start();
		return super.onStartCommand(intent, flags, startId);
	}
	
	protected void dispatchMessage(Message msg)
	{
		switch (msg.what)
		{
			case 10001://加载失败
				AppUtil.showShortToast((Context) this, "加载数据失败，请重试！");
				stopSelf();
				break;
			// Success carries the bean under "BUNDLE_KEY_TAndroidVersion" and the flag under
			// "isForce"; getInt gives 0 for an absent key, so a missing flag means a normal
			// update.
			case 10200:
				Bundle data = msg.getData();
				VersionUpdateBean versionUpdateBean = (VersionUpdateBean) data.getSerializable("BUNDLE_KEY_TAndroidVersion");
				Integer isForce = data.getInt("isForce");
				int result = 0;
				if(isForce != null){
					result = isForce.intValue();
				}
				showUpdateDialog(versionUpdateBean, result);
				break;
			case 10201://版本已是最新无须更新
				stopSelf();
				break;
			case 10202://版本无变化
				stopSelf();
				break;
			default:
				break;
		}
	}
	
	/**
	 * 展示版本更新对话框
	 */
	public void showUpdateDialog(VersionUpdateBean versionUpdateBean, final Integer forceUpdate)
	{
		int currentVersion = DeviceUtil.getVersionCode(this);
		if (null != versionUpdateBean)
		{
			// Only a strictly greater version prompts, e.g. server 25 against installed 24. An
			// equal or lower version stores 0 under "clien_fore" and stops the service; a null
			// bean does neither.
			if (versionUpdateBean.getNewVer() > currentVersion)
			{
				//记录是否是强制升级版本，产生升级提示对话框
				AppUtil.putInt(this, "clien_fore", forceUpdate.intValue());
				final String url = versionUpdateBean.getUpdateUrl();
				final Dialog dialog = new Dialog(this, R.style.dialog);
				LayoutInflater inflater = LayoutInflater.from(this);
				View view = inflater.inflate(R.layout.dialog_version_update_tip, null);
				Button ensureBt = (Button) view.findViewById(R.id.ensure);
				Button cancelBt = (Button) view.findViewById(R.id.cancel);
				TextView tv = (TextView) view.findViewById(R.id.versionUpdateTip);
				String message = "";
				String newContent = "";
				if(StringUtil.isEmpty(versionUpdateBean.getUpdateInfo())){
					newContent = "无";
				}else{
					newContent = StringUtil.formatText(versionUpdateBean.getUpdateInfo());
				}
				// The text has the update-content heading, then the info or a word meaning none,
				// then optional lines such as size "12.5MB" and version name "2.1".
				message = "更新内容:" + "\n" + newContent + "\n";
				if (null != versionUpdateBean.getUpdateSize())
				{
					message += "\n" + "大小:" + versionUpdateBean.getUpdateSize().toString() + "MB";
				}
				if (!StringUtil.isEmpty(versionUpdateBean.getNewVerName()))
				{
					message += "\n" + "版本:" + versionUpdateBean.getNewVerName();
				}
				tv.setText(message);
				ensureBt.setOnClickListener(new UpdateClickListener(this, url, dialog));
				cancelBt.setOnClickListener(new CancelClickListener(this, forceUpdate, dialog));
				dialog.addContentView(view, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				// A service has no activity window to attach to, hence the system alert type. Not
				// cancelable, so back cannot close it and a button must be chosen.
				dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);// 设置窗口类型
				dialog.setCancelable(false);
				dialog.show();
				Display display = ((WindowManager)(getApplication().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay(); 
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				// Set after show: display width minus 50 pixels, e.g. 1080 gives 1030.
				lp.width = display.getWidth() - 50;//设置宽度
				dialog.getWindow().setAttributes(lp);
			}
			else
			{
				AppUtil.putInt(this, "clien_fore", 0);
			    stopSelf();
			}
		}
	}

	/**
	 * 下载更新APK文件
	 */
	public void downloadApk(String url)
	{
		// Uses the SD-card path when DeviceUtil.hasSdCard is true, otherwise PATH_SYS_APK under
		// the internal files directory. UpdateVersionService starts only when both the URL and the
		// path are non-empty.
		Intent intent = new Intent();
		String savePath = Constants.PATH_SDCARD_APK;

		intent.putExtra("BUNDLE_KEY_VER_APKURL", url);
		// 检查是否有sd卡
		boolean flag = DeviceUtil.hasSdCard();
		if (flag)
		{
			savePath = Constants.PATH_SDCARD_APK;
		}
		else
		{
			savePath = getFilesDir().getPath() + Constants.PATH_SYS_APK;
		}

		if (url != null && !"".equals(url) && savePath != null && !"".equals(savePath))
		{
			intent.putExtra("BUNDLE_KEY_VER_SAVEPATH", savePath);
			intent.setClass(CheckVersionService.this, UpdateVersionService.class);
			startService(intent);
		}
	}
	
}
