// Stand-in for the small-video library's FFmpeg video compressor (a device encoder, not served): there is no
// encoder here, so compress copies the input file ("-i <path>") to the output path (the last word) unchanged.
package com.telvorix.smallvideorecord;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoCompressor {

	public VideoCompressor(Context context) {
	}

	public void prepare(VideoPrepareListener listener) {
		listener.onPrepared();
	}

	/** Runs the command at once on the calling thread and answers through the listener. */
	public void compress(String command, VideoCompressListener listener) {
		String[] words = command.trim().split("\\s+");
		String input = null;
		for (int i = 0; i + 1 < words.length; i++) {
			if (words[i].equals("-i")) {
				input = words[i + 1];
			}
		}
		if (input == null || !new File(input).isFile()) {
			listener.onCompressFailed("no input file: " + input);
			return;
		}
		try {
			Files.copy(new File(input).toPath(), new File(words[words.length - 1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			listener.onCompressFailed(e.toString());
			return;
		}
		listener.onCompressSuccess("done");
	}
}
