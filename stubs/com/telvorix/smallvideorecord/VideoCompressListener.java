// Stand-in for the small-video library's listener of VideoCompressor.compress (the library is not served).
package com.telvorix.smallvideorecord;

public interface VideoCompressListener {
	void onCompressSuccess(String message);

	void onCompressProgress(String message);

	void onCompressFailed(String message);
}
