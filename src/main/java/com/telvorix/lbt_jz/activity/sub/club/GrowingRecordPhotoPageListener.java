package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.util.DateUtil;

/**
 * Keeps the photo viewer's page indicator, counts and upload time in step with the selected page.
 */
class GrowingRecordPhotoPageListener implements ViewPager.OnPageChangeListener {

    GrowingRecordPhotoPageListener(GrowingRecordPhotoPagerViewActivity activity) {
        super();
        this.activity = activity;
    }

    final GrowingRecordPhotoPagerViewActivity activity ;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Like and collect stop taking taps once a drag starts and take them again when the pager
        // settles or goes idle, so a tap mid-swipe cannot act on a photo that is leaving view.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // 禁用翻页时候按钮不可点
            activity.enjoyButton.setClickable(false);
            activity.collectButton.setClickable(false);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) {
            activity.enjoyButton.setClickable(true);
            activity.collectButton.setClickable(true);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // The index is zero-based and the indicator shows it one-based, so index 0 of 12 reads
        // "1/12". Null counts show as zero and a missing upload time shows as empty.
        activity.currentPage = arg0;
        // 页码
        activity.pageIndicator.setText((activity.currentPage + 1) + "/" + activity.totalPage);

        activity.currentPhoto = activity.photoList.get(arg0);
        activity.enjoyCountText.setText(activity.currentPhoto.getEnjoyCount() == null ?  "喜欢(0)" : "喜欢("+  activity.currentPhoto.getEnjoyCount() + ")");
        activity.collectCountText.setText(activity.currentPhoto.getCollectCount() == null ?  "收藏(0)" : "收藏("+activity.currentPhoto.getCollectCount()+")");
        activity.uploadTimeText
                .setText(activity.photoList.get(arg0).getUploadTime() == null ? "" : DateUtil
                        .formatDate(activity.photoList.get(arg0).getUploadTime()));
    }

}
