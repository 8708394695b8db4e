/*
 * Handles the update dialog's confirm button: starts the APK download through
 * CheckVersionService.downloadApk with the dialog's URL, then dismisses the dialog.
 */
package com.telvorix.lbt_jz.service;

import android.app.Dialog;
import android.view.View;

class UpdateClickListener implements View.OnClickListener
{
	final CheckVersionService service;
	private final String url;
	private final Dialog dialog;

	UpdateClickListener(CheckVersionService service, String url, Dialog dialog)
	{
		this.service = service;
		this.url = url;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		service.downloadApk(url);
	    dialog.dismiss();
	}
}
