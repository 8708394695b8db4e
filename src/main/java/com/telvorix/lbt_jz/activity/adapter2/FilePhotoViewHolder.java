package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one grid cell's child views, so a recycled cell skips findViewById.
 */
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
    this.container = ((LinearLayout)itemView.findViewById(2131427964));
    this.thumbnail = ((ImageView)itemView.findViewById(2131427961));
    this.nameText = ((TextView)itemView.findViewById(2131427965));
    this.countText = ((TextView)itemView.findViewById(2131427966));
    this.selectedOverlay = itemView.findViewById(2131427962);
    this.checkIcon = ((ImageView)itemView.findViewById(2131427963));
    // Each newly inflated cell's thumbnail height is set to the adapter's imageHeight, so every
    // cell has the same height whatever its image.
    ViewGroup.LayoutParams layoutParams = this.thumbnail.getLayoutParams();
    layoutParams.height = this.owner.imageHeight;
    this.thumbnail.setLayoutParams(layoutParams);
  }
}
