/*
 * Keeps the video pager's labels and buttons in step with the page shown. On each page selection
 * it updates currentPage, currentVideo and the index, like, collect and upload-time labels from
 * the videos list. On scroll-state changes it turns the like and collect buttons off and on, which
 * also restores buttons that GrowingRecordVideoClickListener disabled before sending a request.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.util.DateUtil;

class GrowingRecordVideoPageListener implements ViewPager.OnPageChangeListener {

    GrowingRecordVideoPageListener(GrowingRecordVideoPagerViewActivity activity) {
        super();
        this.activity = activity;
    }

    final GrowingRecordVideoPagerViewActivity activity;

    /**
     * arg0 is the zero-based index of the new page, also used as the index into activity.videos,
     * so the list order must match the pager's pages.
     */
    @Override
    public void onPageSelected(int arg0) {
        activity.currentPage = arg0;
        // Shown one-based: selecting index 2 of 5 videos displays "3/5".
        activity.pageIndexText.setText((activity.currentPage + 1) + "/" + activity.totalPage); // 页码
        activity.currentVideo = activity.videos.get(arg0);
        // A null count shows "喜欢(0)"; a count of 7 shows "喜欢(7)".
        activity.likeCountText.setText(activity.currentVideo.getEnjoyCount()  == null ? "喜欢(0)" : "喜欢("+  activity.currentVideo.getEnjoyCount() + ")");
        activity.collectCountText.setText(activity.currentVideo.getCollectCount() == null ? "收藏(0)" : "收藏("+  activity.currentVideo.getCollectCount() + ")");
        // A missing upload time leaves the label empty instead of formatting null.
        activity.uploadTimeText.setText(activity.videos.get(arg0).getUploadTime() == null ? "" : DateUtil.formatDate(activity.videos.get(arg0).getUploadTime()));

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Any state other than dragging, settling or idle leaves the buttons as they are.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Like and collect are disabled while dragging and enabled again on settling or idle, so a
        // tap during a swipe cannot hit a video that is leaving view.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // 禁用翻页时候按钮不可点
            activity.likeButton.setClickable(false);
            activity.collectButton.setClickable(false);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) {
            activity.likeButton.setClickable(true);
            activity.collectButton.setClickable(true);
        }
    }

}
