package com.telvorix.lbt_jz.util;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class ImageUtil {

	/**
	 * Pixel size of an image, [0] width and [1] height, read from its header only. A path that is
	 * no local file is looked up in the image loader's disc cache, where a shown image is kept.
	 */
	public static int[] getImageSize(String path) {
		File file = new File(path);
		if (!file.exists()) {
			file = ImageLoader.getInstance().getDiskCache().get(path);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		return new int[] { options.outWidth, options.outHeight };
	}
}
