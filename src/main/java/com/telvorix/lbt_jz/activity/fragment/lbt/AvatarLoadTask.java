/*
 * Loads an avatar off the main thread, blurs it and shows the result in the fragment's scrollTop
 * image view. doInBackground fetches the image through the fragment's image loader and falls back
 * to the bundled default avatar. onPostExecute then hands the blurred bitmap to the view on the
 * main thread.
 */
package com.telvorix.lbt_jz.activity.fragment.lbt;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.BitmapUtil;

class AvatarLoadTask extends AsyncTask<String, Void, Bitmap> {
    private String imageUrl = "";
    private Bitmap avatarBitmap;
    final MainMineFragment fragment;

    public AvatarLoadTask(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    public AvatarLoadTask(MainMineFragment fragment, String url) {
        this.fragment = fragment;
        this.imageUrl = url;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        Bitmap blur = loadAvatar(params);
        return blur;
    }

    protected Bitmap loadAvatar(String... params) {
        // An empty string ends with a given string only when that string is empty, so this branch
        // runs for any non-empty url and a null url throws. The one-argument constructor keeps the
        // url empty, so it always blurs the default avatar. The params passed to execute are never
        // read.
        if (!"".endsWith(imageUrl)) {
            avatarBitmap = fragment.imageLoader.loadImageSync(imageUrl);
            if (avatarBitmap == null) {
                avatarBitmap = BitmapFactory.decodeResource(fragment.context.getResources(), R.drawable.default_avatar);
            }
        } else {
            avatarBitmap = BitmapFactory.decodeResource(fragment.context.getResources(), R.drawable.default_avatar);
        }
        Bitmap blur = BitmapUtil.blur(fragment.context, avatarBitmap, 60);
        return blur;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showAvatar(result);
    }

    @SuppressLint("NewApi")
    protected void showAvatar(Bitmap result) {
        super.onPostExecute(result);
        fragment.scrollTop.setImageBitmap(result);
    }
}
