package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

class MainImagePageListener implements ViewPager.OnPageChangeListener{
    MainImagePageListener(MainImagePreviewActivity activity) {
        super();
        this.activity = activity;
    }

    final MainImagePreviewActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Collect is disabled during a drag and enabled again once the pager is idle, so a tap mid-swipe
        // cannot act on a leaving image.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // 禁用翻页时候按钮不可点
            activity.collectLayout.setClickable(false);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.collectLayout.setClickable(true);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int arg0) {
        // The position is zero-based and shown one-based, so position 2 of 5 reads "3/5". A null
        // collect count reads as zero.
        activity.position = arg0;
        activity.currentImage = activity.imageList.get(arg0);
        // 页码
        activity.pageIndicator.setText((activity.position + 1) + "/" + activity.imageCount);

        activity.currentImage = activity.imageList.get(arg0);
        activity.collectText.setText(activity.currentImage.getCollectCount() == null ?  "收藏(0)" : "收藏("+ activity.currentImage.getCollectCount() + ")");
    }
}
