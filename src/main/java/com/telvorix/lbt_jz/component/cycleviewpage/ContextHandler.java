/*
 * Handler base that keeps the Context it was constructed with, for use by subclasses.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.content.Context;
import android.os.Handler;

public class ContextHandler extends Handler {

	Context context;
	public ContextHandler(Context context){
		this.context = context;
	}
}
