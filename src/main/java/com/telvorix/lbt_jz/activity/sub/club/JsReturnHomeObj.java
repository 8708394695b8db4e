package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

final class JsReturnHomeObj {
		final MyBusinessPayWebViewActivity activity;

		JsReturnHomeObj(MyBusinessPayWebViewActivity activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public void returnHomeOnClick() {

			// Bridge methods run off the main thread, so the work is posted to the main looper.
			Handler handler = new Handler(activity.getMainLooper());
			handler.post(new JsReturnHomeRunnable(JsReturnHomeObj.this));
		}
	}
