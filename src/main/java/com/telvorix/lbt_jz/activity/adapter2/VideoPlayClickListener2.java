/*
 * Plays one page's video from the video pager. It reads the video path from the bean captured when
 * the page was built and opens the player screen with that path as the intent data. An empty path
 * gives a toast instead.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.VideoPlayingActivity;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class VideoPlayClickListener2 implements View.OnClickListener {
    final BabyVideoPagerAdapter owner;
    private final CPvcollectBean videoBean;

    VideoPlayClickListener2(BabyVideoPagerAdapter owner, CPvcollectBean bean) {
        this.owner = owner;
        this.videoBean = bean;
    }

    @Override
    public void onClick(View v) {
        // Read at tap time, so the current path in the bean is the one that gets played.
        String url = videoBean.getcVideoBean().getPath();
        if (!StringUtil.isEmpty(url)) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(owner.context, VideoPlayingActivity.class);
            // The player gets the path as a parsed URI in the intent data, not as an extra.
            intent.setData(Uri.parse(url));
            // Sent to the player as a "toast" flag set to true; how the player uses it is up to
            // that screen.
            bundle.putBoolean("toast", true);
            intent.putExtras(bundle);
            owner.context.startActivity(intent);
        } else {
            AppUtil.showShortToast(owner.context, "无法播放该视频");
        }
    }
}
