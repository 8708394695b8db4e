/*
 * Holds the views of one FilePhotoAdapter cell so a recycled cell skips repeated lookups.
 * initViews must run once on a freshly inflated view before the adapter binds it. It also forces
 * the thumbnail to the adapter's imageHeight, so every cell has the same height.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvorix.lbt_jz.R;

class FilePhotoViewHolder
{
  final FilePhotoAdapter owner;
  ImageView thumbnail;
  TextView nameText;
  TextView countText;
  View selectedOverlay;
  ImageView checkIcon;
  LinearLayout container;

  FilePhotoViewHolder(FilePhotoAdapter adapter)
  {
    this.owner = adapter;
  }

  final void initViews(View itemView)
  {
    this.container = ((LinearLayout)itemView.findViewById(R.id.file_photo_container));
    this.thumbnail = ((ImageView)itemView.findViewById(R.id.file_photo_thumb));
    this.nameText = ((TextView)itemView.findViewById(R.id.file_photo_name));
    this.countText = ((TextView)itemView.findViewById(R.id.file_photo_count));
    this.selectedOverlay = itemView.findViewById(R.id.file_photo_overlay);
    this.checkIcon = ((ImageView)itemView.findViewById(R.id.file_photo_check));
    // Only the height is overwritten; the width from the layout is kept.
    ViewGroup.LayoutParams layoutParams = this.thumbnail.getLayoutParams();
    layoutParams.height = this.owner.imageHeight;
    this.thumbnail.setLayoutParams(layoutParams);
  }
}
