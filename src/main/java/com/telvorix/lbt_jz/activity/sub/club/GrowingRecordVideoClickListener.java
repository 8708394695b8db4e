/*
 * Routes taps on the growth-record video pager, following the same pattern as the photo pager.
 * Like and collect check a "CLASS_VIDEO_*" key through BaseBussActivity.isEnable. If the key is
 * allowed, they disable their button, store currentPage in currentIndex and call likeVideo or
 * collectVideo, but only when the page's thumbnail view is tagged "true". If the key is not
 * enabled, they show a prompt dialog whose listener opens MyVIPActivity. next_button only shows a
 * toast, and prev_button leaves through finishWithResult.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.AppUtil;

class GrowingRecordVideoClickListener implements View.OnClickListener {

    GrowingRecordVideoClickListener(GrowingRecordVideoPagerViewActivity activity) {
        super();
        this.activity = activity;
    }

    final GrowingRecordVideoPagerViewActivity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chart_like:
                if(((BaseBussActivity) activity._context).isEnable(activity.ModuleId,"CLASS_VIDEO_ENJOY")){

                    // This class makes the button clickable again only when no request is sent;
                    // otherwise the page listener does so when the pager next settles.
                    activity.likeButton.setClickable(false);
                    // currentIndex keeps the page the request belongs to; currentPage moves on if
                    // the user swipes before the request finishes.
                    activity.currentIndex = activity.currentPage;
                    //判断图片是否加载成功
                    ImageView img = (ImageView)activity.viewPager.findViewById(activity.currentPage).findViewById(R.id.video_view_thumb_item_photo_view);
                    // Only a tag whose text is exactly "true" lets the request go; a null or
                    // different tag falls through to re-enabling the button.
                    if(img.getTag() != null && img.getTag().toString().equals("true")) {
                        activity.likeVideo();
                    } else {
                        activity.likeButton.setClickable(true);
                    }
                }else{
                    // Stored in activity.dialog so VideoEnjoyVipListener can close it after
                    // opening the VIP screen.
                    activity.dialog = AppUtil.showImageDialog(activity._context,
                            R.drawable.prompt_vip, new VideoEnjoyVipListener(this),true, false);
                }

                break;
            case R.id.chart_collect:
                // Mirrors the like branch, with the "CLASS_VIDEO_COLLECT" key, collectButton and
                // collectVideo.
                if(((BaseBussActivity) activity._context).isEnable(activity.ModuleId,"CLASS_VIDEO_COLLECT")){
                    activity.collectButton.setClickable(false);
                    activity.currentIndex = activity.currentPage;
                    //判断图片是否加载成功
                    ImageView img = (ImageView)activity.viewPager.findViewById(activity.currentPage).findViewById(R.id.video_view_thumb_item_photo_view);
                    if(img.getTag() != null && img.getTag().toString().equals("true")) {
                        activity.collectVideo();
                    } else {
                        activity.collectButton.setClickable(true);
                    }
                }else{
                    // Uses the collect prompt drawable; VideoCollectVipListener dismisses it
                    // through activity.dialog.
                    activity.dialog = AppUtil.showImageDialog(activity._context,
                            R.drawable.prompt_vip_collect, new VideoCollectVipListener(this),true, false);
                }

                break;
            // Despite its id, next_button does not change page here; it only shows the "comment
            // system under construction" toast.
            case R.id.next_button:
                AppUtil.showShortToast(activity._context, "评论系统正在建设中...");
                break;

            // prev_button is the back control: it leaves through finishWithResult rather than
            // moving to an earlier video.
            case R.id.prev_button:
                activity.finishWithResult();
                break;

            default:
                break;
        }

    }

}
