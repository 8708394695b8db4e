package com.telvorix.lbt_jz.util.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image down to fit within the maximum width and height (keeping its aspect ratio, never
 * enlarging it) and writes it in the given format and quality. Without setFileName the output
 * keeps the source file's name; without setDestinationDirectory it goes to the cache directory.
 */
public class CompressorBuilder {

	private float maxWidth = Float.MAX_VALUE;
	private float maxHeight = Float.MAX_VALUE;
	private int quality = 80;
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	private String destinationDirectory;
	private String fileName;

	public CompressorBuilder(Context context) {
		destinationDirectory = context.getCacheDir().getPath();
	}

	public CompressorBuilder setMaxWidth(float maxWidth) {
		this.maxWidth = maxWidth;
		return this;
	}

	public CompressorBuilder setMaxHeight(float maxHeight) {
		this.maxHeight = maxHeight;
		return this;
	}

	public CompressorBuilder setQuality(int quality) {
		this.quality = quality;
		return this;
	}

	public CompressorBuilder setCompressFormat(Bitmap.CompressFormat compressFormat) {
		this.compressFormat = compressFormat;
		return this;
	}

	public CompressorBuilder setDestinationDirectory(String destinationDirectory) {
		this.destinationDirectory = destinationDirectory;
		return this;
	}

	/** The output name without extension; the extension follows the format, e.g. ".jpg". */
	public CompressorBuilder setFileName(String fileName) {
		this.fileName = fileName;
		return this;
	}

	public CompressorBuilder build() {
		return this;
	}

	public File compressToFile(File imageFile) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFile.getPath(), options);
		int width = options.outWidth;
		int height = options.outHeight;
		float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
		int targetWidth = Math.max(1, Math.round(width * scale));
		int targetHeight = Math.max(1, Math.round(height * scale));

		// Decode at the largest power-of-two reduction that is still no smaller than the target.
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		while (width / (options.inSampleSize * 2) >= targetWidth
				&& height / (options.inSampleSize * 2) >= targetHeight) {
			options.inSampleSize *= 2;
		}
		Bitmap decoded = BitmapFactory.decodeFile(imageFile.getPath(), options);
		Bitmap scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);

		new File(destinationDirectory).mkdirs();
		String name = fileName == null ? imageFile.getName() : fileName + extension();
		File output = new File(destinationDirectory, name);
		try (FileOutputStream out = new FileOutputStream(output)) {
			scaled.compress(compressFormat, quality, out);
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + output, e);
		} finally {
			if (scaled != decoded) {
				scaled.recycle();
			}
			decoded.recycle();
		}
		return output;
	}

	private String extension() {
		if (compressFormat == Bitmap.CompressFormat.PNG) {
			return ".png";
		}
		return compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
	}
}
