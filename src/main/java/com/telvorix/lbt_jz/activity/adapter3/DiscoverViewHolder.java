/*
 * Caches the child views of one discovery row so that DiscoverAdapter can rebind recycled rows
 * without looking the views up again. DiscoverAdapter switches the visibility of the single-image
 * and multi-image layouts through these fields.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class DiscoverViewHolder {
	public TextView titleView;
	public TextView nameView;
	public TextView commentCountView;
	public ImageView iconView;
	public ImageView image1View;
	public ImageView image2View;
	public ImageView image3View;
	public ImageView singleImageView;
	public LinearLayout multiImageLayout;

	public LinearLayout singleImageLayout;
	public LinearLayout extraLayout;
	final DiscoverAdapter adapter;

	DiscoverViewHolder(DiscoverAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Must run before any field is read, since every field stays null until then; each cast
	 * assumes the ID names a view of that type in the inflated layout.
	 */
	public void findViews(View view) {
		titleView = (TextView) view.findViewById(R.id.commentDetailView);
		nameView = (TextView) view.findViewById(R.id.commentNameView);
		commentCountView = (TextView) view
				.findViewById(R.id.commentCommentCountView);
		iconView = (ImageView) view.findViewById(R.id.commentItemIcon);
		image1View = (ImageView) view.findViewById(R.id.discoveryImageView0);
		image2View = (ImageView) view.findViewById(R.id.discoveryImageView1);
		image3View = (ImageView) view.findViewById(R.id.discoveryImageView2);
		multiImageLayout = (LinearLayout) view
				.findViewById(R.id.discoveryMultiImageLayout);
		singleImageLayout = (LinearLayout) view
				.findViewById(R.id.discoverySingleImageLayout);
		singleImageView = (ImageView) view
				.findViewById(R.id.discoverySingleImageView);
		extraLayout = (LinearLayout) view.findViewById(R.id.discoveryExtraLayout);

	}
}
