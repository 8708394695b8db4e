/*
 * Handles the update dialog's cancel button. When forceUpdate is 1, it stops TaskService and
 * CheckVersionService and kills the app's own process. Otherwise it only dismisses the dialog and
 * stops the checking service.
 */
package com.telvorix.lbt_jz.service;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class CancelClickListener implements View.OnClickListener
{
	final CheckVersionService service;
	private final Integer forceUpdate;
	private final Dialog dialog;

	CancelClickListener(CheckVersionService service, Integer forceUpdate, Dialog dialog)
	{
		this.service = service;
		this.forceUpdate = forceUpdate;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		if(forceUpdate == 1){
			//退出应用
			Intent intent = new Intent(this.service, TaskService.class);
			service.stopService(intent);
			service.stopSelf();
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid); 
		}else{
			dialog.dismiss();
		    service.stopSelf();
		}
	}
}
