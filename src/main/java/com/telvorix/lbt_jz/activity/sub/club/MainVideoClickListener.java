/*
 * Routes taps on the main video preview. The thumbnail toggles the bars, and collect either sends
 * requestCollect or shows a VIP prompt handled by MainVideoVipListener, depending on
 * "DYNAMIC_VIDEO_COLLECT". btn_viewCollect closes the preview, and the play button opens
 * VideoPlayingActivity for the current video's path.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class MainVideoClickListener implements View.OnClickListener {

    MainVideoClickListener(MainVideoPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    final MainVideoPreviewActivity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the thumbnail only toggles the bars and does not start playback; playback
            // uses iv_play.
            case R.id.iv_video_thumb:
                activity.toggleBars();
                break;
            case R.id.video_fav_layout:
                if(((BaseBussActivity) activity._context).isEnable(activity.ModuleId,"DYNAMIC_VIDEO_COLLECT")){
                    // Unlike the image preview, collect is sent without a load check, and the
                    // layout is disabled first; nothing in this listener enables it again.
                    activity.collectLayout.setClickable(false);
                    activity.requestCollect();
                }else{
                    activity.dialog = AppUtil.showImageDialog(activity._context,
                            R.drawable.prompt_vip_collect, new MainVideoVipListener(this),true, false);
                }
                break;
            case R.id.btn_viewCollect:
                activity._context.finish();
                activity.animBack();
                break;
            case R.id.iv_play:
                // currentVideo must already be set, because its path is read before any checks.
                String currV = activity.currentVideo.getVideoPath();
                // An empty path does nothing, so the tap is silently ignored.
                if (!StringUtil.isEmpty(currV)) {
                    Bundle extras = new Bundle();
                    Intent it = new Intent(activity._context, VideoPlayingActivity.class);
                    // The path goes in as the intent's data URI, so both a web address and a local
                    // path are passed unchanged as text.
                    it.setData(Uri.parse(currV));
                    // The "toast" flag is set to true for VideoPlayingActivity to read.
                    extras.putBoolean("toast", true);
                    it.putExtras(extras);
                    activity.startActivity(it);

                }
                break;
            default:
                break;
        }

    }
}
