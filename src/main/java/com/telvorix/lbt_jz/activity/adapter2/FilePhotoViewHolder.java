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

  FilePhotoViewHolder(FilePhotoAdapter paramFilePhotoAdapter)
  {
    this.owner = paramFilePhotoAdapter;
  }

  final void initViews(View paramView)
  {
    this.container = ((LinearLayout)paramView.findViewById(2131427964));
    this.thumbnail = ((ImageView)paramView.findViewById(2131427961));
    this.nameText = ((TextView)paramView.findViewById(2131427965));
    this.countText = ((TextView)paramView.findViewById(2131427966));
    this.selectedOverlay = paramView.findViewById(2131427962);
    this.checkIcon = ((ImageView)paramView.findViewById(2131427963));
    // Each newly inflated cell's thumbnail height is set to the adapter's imageHeight, so every
    // cell has the same height whatever its image.
    ViewGroup.LayoutParams localLayoutParams = this.thumbnail.getLayoutParams();
    localLayoutParams.height = this.owner.imageHeight;
    this.thumbnail.setLayoutParams(localLayoutParams);
  }
}
