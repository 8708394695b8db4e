/*
 * One-shot layout listener that asks chooseOptimalPreviewSize for a preview size, passing the
 * screen height first and then the width. It sizes surfaceView to that size's aspect ratio and
 * applies the size and continuous focus to the camera.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class PreviewLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    final SmallVideoMainActivity activity;

    @Override
    public final void onGlobalLayout()
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double d = displaymetrics.widthPixels;
        double d1 = displaymetrics.heightPixels;
        Camera.Size size = activity.chooseOptimalPreviewSize((int)d1, (int)d);
        float f = (float)size.width / (float)size.height;
        ViewGroup.LayoutParams layoutparams = activity.surfaceView.getLayoutParams();
        layoutparams.height = (int)d1;
        // Height fills the screen and width is height divided by the size's width/height ratio: a
        // 1920x1080 size on a 1920-pixel-high screen gives f ≈ 1.78 and a width of 1080.
        layoutparams.width = (int)((float)d1 / f);
        Camera.Parameters parameters = activity.camera.getParameters();
        parameters.setPreviewSize(size.width, size.height);
        parameters.setFocusMode("continuous-picture");
        activity.camera.setParameters(parameters);
        activity.camera.cancelAutoFocus();
        activity.surfaceView.setLayoutParams(layoutparams);
        // Removing itself stops the new layout params from re-running this on the next layout
        // pass.
        activity.previewContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    PreviewLayoutListener(SmallVideoMainActivity smallvideomainactivity)
    {
        activity = smallvideomainactivity;
    }
}
