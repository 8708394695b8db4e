package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.GrowingRecordVideoPagerViewActivity;

import uk.co.senab.photoview.i;

/**
 * parent.context must be a GrowingRecordVideoPagerViewActivity, or the cast throws
 * ClassCastException on tap.
 */
class  VideoTapListener implements i
{
		final VideoLoadingListener parent;

		VideoTapListener(final VideoLoadingListener vl)
		{
			parent = vl;
		}

		@Override
		public void a(View view, float x, float y)
		{
			((GrowingRecordVideoPagerViewActivity)parent.context).toggleBars();
		}
	}
