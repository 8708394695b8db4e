/*
 * Passes a tap on the zoomable thumbnail to toggleBars; the loading listener's context must be a
 * GrowingRecordVideoPagerViewActivity, otherwise the cast throws.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.GrowingRecordVideoPagerViewActivity;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

class  VideoTapListener implements OnViewTapListener
{
		final VideoLoadingListener parent;

		VideoTapListener(final VideoLoadingListener vl)
		{
			parent = vl;
		}

		@Override
		public void onViewTap(View view, float x, float y)
		{
			((GrowingRecordVideoPagerViewActivity)parent.context).toggleBars();
		}
	}
