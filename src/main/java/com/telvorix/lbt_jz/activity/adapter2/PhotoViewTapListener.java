/*
 * Passes taps on a zoomable photo to the hosting photo pager activity, which toggles its bars. The
 * cast requires PhotoLoadListener's adapter to live in that activity.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.MyBabyPhotoPagerViewActivity;

class PhotoViewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    PhotoViewTapListener(PhotoLoadListener owner) {
        this.owner = owner;
    }

    final PhotoLoadListener owner;

    @Override
    public void onViewTap(View view, float x, float y) {
        ((MyBabyPhotoPagerViewActivity) owner.owner.context).toggleBars();
    }
}
