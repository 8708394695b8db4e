/*
 * Touch listener for the photo pager that returns false for every event, so it never consumes a
 * touch and the pager's own handling still runs.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.MotionEvent;
import android.view.View;

class PhotoPagerTouchListener implements View.OnTouchListener {

    PhotoPagerTouchListener(GrowingRecordPhotoPagerViewActivity activity) {
        super();
        this.activity = activity;
    }

    final GrowingRecordPhotoPagerViewActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


}
