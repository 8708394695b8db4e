/*
 * Routes taps on the growth-record photo pager. Like and collect each check a permission key
 * through BaseBussActivity.isEnable and, if allowed, disable their button, store the current page
 * in currentIndex and call the activity's request method only when that page's image view is
 * tagged "true". If the key is not enabled, they show an image dialog whose listener opens
 * MyVIPActivity. The comment button only shows a toast, and the top-left layout leaves through
 * finishWithResult. All shared state is the activity's own fields, which this listener reads and
 * writes directly.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.AppUtil;

class GrowingRecordPhotoClickListener implements View.OnClickListener {

    GrowingRecordPhotoClickListener(GrowingRecordPhotoPagerViewActivity activity) {
        super();
        this.activity = activity;
    }

    final GrowingRecordPhotoPagerViewActivity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enjoy_button:
                // The permission key is fixed per button ("CLASS_PHOTO_ENJOY" here); the module
                // comes from the activity's ModuleId, so the same button can be allowed in one
                // module and refused in another.
                if(((BaseBussActivity) activity._context).isEnable(activity.ModuleId,"CLASS_PHOTO_ENJOY")){
                    // When a request is sent, the page listener makes the button clickable again
                    // when the pager next settles.
                    activity.enjoyButton.setClickable(false);
                    // currentIndex records which page the request is made for, while currentPage
                    // keeps following the pager as the user swipes.
                    activity.currentIndex = activity.currentPage;
                    //判断图片是否加载成功
                    ImageView img = (ImageView)activity.viewPager.findViewById(activity.currentPage).findViewById(R.id.imageView);
                    // The page view is looked up by an id equal to currentPage. The tag is
                    // compared as text, so only a tag whose string form is exactly "true" counts
                    // as a loaded image; a null tag or any other value sends nothing.
                    if(img.getTag() != null && img.getTag().toString().equals("true")) {
                        activity.enjoyPhoto();
                    } else {
                        // No request went out, so nothing else will restore the button until the
                        // pager's next scroll-state change; re-enabling it here keeps it usable.
                        activity.enjoyButton.setClickable(true);
                    }
                }else{
                    // The dialog is kept in activity.dialog so PhotoEnjoyVipListener can dismiss
                    // it after it opens the VIP screen.
                    activity.dialog = AppUtil.showImageDialog(activity._context,
                            R.drawable.prompt_vip, new PhotoEnjoyVipListener(this),true, false);
                }
                break;
            case R.id.collect_button:
                // Same flow as like, under the "CLASS_PHOTO_COLLECT" key, with collectButton and
                // collectPhoto.
                if(((BaseBussActivity) activity._context).isEnable(activity.ModuleId,"CLASS_PHOTO_COLLECT")){
                    activity.collectButton.setClickable(false);
                    activity.currentIndex = activity.currentPage;
                    //判断图片是否加载成功
                    ImageView img = (ImageView)activity.viewPager.findViewById(activity.currentPage).findViewById(R.id.imageView);
                    if(img.getTag() != null && img.getTag().toString().equals("true")) {
                        activity.collectPhoto();
                    } else {
                        activity.collectButton.setClickable(true);
                    }
                }else{
                    // A different prompt drawable from the like branch; PhotoCollectVipListener
                    // dismisses this dialog through the same activity.dialog field.
                    activity.dialog = AppUtil.showImageDialog(activity._context,
                            R.drawable.prompt_vip_collect, new PhotoCollectVipListener(this),true, false);
                }
                break;
            case R.id.comment_button:
                AppUtil.showShortToast(activity._context, "评论系统正在建设中...");
                break;

            // Returns through finishWithResult, so the activity can hand results back to its
            // caller rather than just closing.
            case R.id.topLeftLayout:
                activity.finishWithResult();
                break;

            default:
                break;
        }

    }

}
