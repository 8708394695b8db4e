/*
 * BitmapDrawable wrapping one decoded bitmap; its constructor is package-private, so only this
 * package creates entries.
 */
package com.renrelor.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 位图缓存中的一项.
 */
public class CacheEntry extends BitmapDrawable {

    CacheEntry(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
