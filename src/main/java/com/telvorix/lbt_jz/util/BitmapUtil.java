package com.telvorix.lbt_jz.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
		opts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		int bmpWidth = opts.outWidth;
		int bmpHeight = opts.outHeight;
		if (bmpWidth <= width && bmpHeight <= height) {
			opts.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(path)), null, opts);
		} else {
			float newWidth = 0;
			float newHeight = 0;
			int value = 0;
			if (scale) {
				if (bmpWidth > bmpHeight) {

					value = Math.max(width, height);
					if (bmpWidth > value) {
						BigDecimal newNumber = new BigDecimal(value);
						BigDecimal oldNumber = new BigDecimal(bmpWidth);
						newHeight = newWidth = newNumber.divide(oldNumber, 4, 1).floatValue();
					}

				} else if (bmpWidth >= bmpHeight) {
					value = Math.max(width, height);
					BigDecimal newNumber = new BigDecimal(value);
					BigDecimal oldNumber = new BigDecimal(bmpHeight);
					newHeight = newWidth = newNumber.divide(oldNumber, 4, 1).floatValue();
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
			bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(path)), null, opts);
			if (newWidth != 0 && newHeight != 0) {
				Matrix matrix = new Matrix();
				matrix.postScale(newWidth, newHeight);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, scale);
			}
		}
		return bitmap;
	}
}
