/*
 * Bitmap helpers: decodeScaledBitmap reads an image's size first, then decodes it and may shrink
 * it by one factor on both axes so the longer side fits the larger limit; blur downsamples,
 * box-blurs in two transposing passes and scales back up.
 */
package com.telvorix.lbt_jz.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;

public class BitmapUtil {

	/**
	 * 按宽度或高度比最大的数值将图片压缩
	 * 
	 * @param path
	 *            需要转换的源图片的包含真实路径的文件名
	 * @param width
	 *            图片允许最大宽度
	 * @param height
	 *            图片允许最大高度
	 * @param scale
	 *            图片的宽度和高度不能超过给定的最大值
	 * @return 经过压缩的图片
	 * @throws FileNotFoundException
	 */
	public static Bitmap decodeScaledBitmap(String path, int width, int height, boolean scale) throws FileNotFoundException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Bounds-only decode: no pixels are allocated, only outWidth and outHeight are filled, so
		// the size check is cheap.
		opts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		int bmpWidth = opts.outWidth;
		int bmpHeight = opts.outHeight;
		if (bmpWidth <= width && bmpHeight <= height) {
			opts.inJustDecodeBounds = false;
			bitmap = decodeFromFile(path, opts);
		} else {
			float newWidth = 0;
			float newHeight = 0;
			int value = 0;
			// With scale false the factors stay 0, so an oversized image is decoded at full size.
			if (scale) {
				if (bmpWidth > bmpHeight) {

					value = Math.max(width, height);
					if (bmpWidth > value) {
						BigDecimal newNumber = new BigDecimal(value);
						BigDecimal oldNumber = new BigDecimal(bmpWidth);
						// Rounding mode 1 truncates to four decimals; a 2000x1000 image with
						// limits 800x600 gives value 800 and factor 0.4, so 800x400.
						newHeight = newWidth = newNumber.divide(oldNumber, 4, 1).floatValue();
					}

				} else if (bmpWidth >= bmpHeight) {
					value = Math.max(width, height);
					if (bmpHeight > value) {
						BigDecimal newNumber = new BigDecimal(value);
						BigDecimal oldNumber = new BigDecimal(bmpHeight);
						newHeight = newWidth = newNumber.divide(oldNumber, 4, 1).floatValue();
					}
				} else {
					value = Math.max(width, height);
					if (bmpHeight > value) {
						BigDecimal newNumber = new BigDecimal(value);
						BigDecimal oldNumber = new BigDecimal(bmpHeight);
						newHeight = newWidth = newNumber.divide(oldNumber, 4, 1).floatValue();
					}
				}
			}
			opts.inJustDecodeBounds = false;
			bitmap = decodeFromFile(path, opts);
			if (newWidth != 0 && newHeight != 0) {
				Matrix matrix = new Matrix();
				matrix.postScale(newWidth, newHeight);
				// The whole decoded area goes through the matrix; the filter flag reuses scale,
				// which is true whenever a factor was set.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, scale);
			}
		}
		return bitmap;
	}

	/**
	 * Closes the stream whether decoding succeeds or not, ignoring an IOException from close.
	 */
	private static Bitmap decodeFromFile(String path, BitmapFactory.Options opts) throws FileNotFoundException {
		FileInputStream in = new FileInputStream(new File(path));
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * A blurred copy: the bitmap is shrunk to an eighth, box-blurred with radius / 8 along rows and
	 * columns, and scaled back to its size.
	 */
	public static Bitmap blur(Context context, Bitmap source, int radius) {
		int w = Math.max(1, source.getWidth() / 8);
		int h = Math.max(1, source.getHeight() / 8);
		// Radius shrinks with the image; any radius below 16 still blurs with r = 1.
		int r = Math.max(1, radius / 8);
		int[] pixels = new int[w * h];
		Bitmap.createScaledBitmap(source, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
		// The first pass reads w-by-h and writes h-by-w, so the second gets h and w swapped and
		// returns the original layout.
		pixels = blurRowsTransposed(blurRowsTransposed(pixels, w, h, r), h, w, r);
		Bitmap small = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
	}

	/**
	 * Averages each pixel with its r neighbours on either side in its row, and writes the result
	 * transposed, so a second call blurs the columns and restores the orientation.
	 */
	private static int[] blurRowsTransposed(int[] in, int w, int h, int r) {
		int[] out = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int a = 0, red = 0, green = 0, blue = 0, n = 0;
				// The window is clipped at row ends and n counts only summed pixels, so edge
				// pixels average fewer neighbours rather than black.
				for (int i = Math.max(0, x - r); i <= Math.min(w - 1, x + r); i++, n++) {
					int p = in[y * w + i];
					a += p >>> 24;
					red += (p >> 16) & 0xff;
					green += (p >> 8) & 0xff;
					blue += p & 0xff;
				}
				// Index x * h + y transposes the output; channel averages drop their fractions.
				out[x * h + y] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
			}
		}
		return out;
	}
}
