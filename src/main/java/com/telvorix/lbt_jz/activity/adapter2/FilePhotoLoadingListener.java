/*
 * Used by FilePhotoAdapter for mode 1 cells. On a failed load it runs the default failure
 * handling, then cancels the loader's display task for the holder's thumbnail so the loader no
 * longer tracks that view.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FilePhotoLoadingListener extends SimpleImageLoadingListener
{
  final FilePhotoAdapter owner;
  private FilePhotoViewHolder holder;

  public FilePhotoLoadingListener(FilePhotoAdapter adapter, FilePhotoViewHolder viewHolder)
  {
    this.owner = adapter;
    this.holder = viewHolder;
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
    super.onLoadingFailed(imageUri, view, failReason);
    this.owner.imageLoader.cancelDisplayTask(this.holder.thumbnail);
  }
}
