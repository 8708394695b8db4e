/*
 * Stops parent views from intercepting touches that start on the web view, so a scrolling parent
 * does not take over the page's own gestures.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

class FinderDetailTouchListener implements View.OnTouchListener
{
    final FinderDetailActivity activity;
    
    FinderDetailTouchListener(final FinderDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        ((WebView)view).requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event to the web view's normal touch handling. The cast above
        // requires the listener to be attached only to a WebView.
        return false;
    }
}
