// Stand-in for the small-video library's listener of VideoCompressor.prepare (the library is not served).
package com.telvorix.smallvideorecord;

public interface VideoPrepareListener {
	void onPrepared();

	void onPrepareFailed(String error);
}
