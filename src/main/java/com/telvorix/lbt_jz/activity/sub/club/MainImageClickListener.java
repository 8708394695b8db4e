/*
 * Routes taps on the main image preview. The collect layout checks "DYNAMIC_PHOTO_COLLECT" through
 * BaseBussActivity.isEnable and, when allowed and the current image is tagged "true", stores
 * position in currentIndex and calls requestCollect. Otherwise it shows a prompt dialog handled by
 * MainImageVipListener. btn_viewCollect closes the preview with its back animation.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.AppUtil;

class MainImageClickListener implements View.OnClickListener {

    MainImageClickListener(MainImagePreviewActivity activity) {
        super();
        this.activity = activity;
    }

    final MainImagePreviewActivity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fav_layout:
                if(((BaseBussActivity) activity._context).isEnable(activity.ModuleId,"DYNAMIC_PHOTO_COLLECT")){
                    // currentIndex keeps the image the request is for; position follows later
                    // swipes.
                    activity.currentIndex = activity.position;
                    //判断图片是否加载成功
                    ImageView img = (ImageView)activity.viewPager.findViewById(activity.position).findViewById(R.id.image_photoview);
                    // There is no else branch here: the collect layout was not disabled before
                    // this check, so an image not yet tagged "true" just leaves the tap with no
                    // effect.
                    if(img.getTag() != null && img.getTag().toString().equals("true")){
                        activity.requestCollect();
                    }
                }else{
                    // Kept in activity.dialog so MainImageVipListener can dismiss it.
                    activity.dialog = AppUtil.showImageDialog(activity._context,
                            R.drawable.prompt_vip_collect, new MainImageVipListener(this),true, false);
                }

                break;
            // Closes the preview through _context.finish() and then plays animBack.
            case R.id.btn_viewCollect:
                activity._context.finish();
                activity.animBack();
                break;
            default:
                break;
        }

    }

}
