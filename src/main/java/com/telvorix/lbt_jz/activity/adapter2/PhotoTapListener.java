/*
 * Relays a tap on a zoomable photo to toggleBars of the activity held by the loading listener;
 * that context must be a GrowingRecordPhotoPagerViewActivity or the cast throws.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.GrowingRecordPhotoPagerViewActivity;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

class  PhotoTapListener implements OnViewTapListener
{
		final PhotoLoadingListener owner;

		PhotoTapListener(final PhotoLoadingListener listener)
		{
			owner=listener;
		}

		@Override
		public void onViewTap(View view, float x, float y)
		{
			((GrowingRecordPhotoPagerViewActivity)owner.context).toggleBars();
		}
	}
