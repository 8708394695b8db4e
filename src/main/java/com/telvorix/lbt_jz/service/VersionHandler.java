/*
 * Forwards every handled message to CheckVersionService.dispatchMessage, which keeps all result
 * handling in the service.
 */
package com.telvorix.lbt_jz.service;

import android.os.Handler;
import android.os.Message;

class VersionHandler extends Handler
{
	final CheckVersionService service;

	VersionHandler(CheckVersionService service)
	{
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		service.dispatchMessage(msg);
	}
}
