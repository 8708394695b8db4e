/*
 * Click handler shared by the single image and the video button of a ClassCircleImage, which it
 * tells apart by view id. The image branch opens the photo pager on page 0 of 1 with the owner's
 * whole icon list. The video branch opens the video activity with the owner's videoUrl as the
 * intent data and a toast flag.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.club.VideoPlayingActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.ClassCirclePhotoPagerViewActivity;

import java.io.Serializable;

class ClassCircleClickListener implements View.OnClickListener{
    final ClassCircleImage owner;

    ClassCircleClickListener(ClassCircleImage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.single_image:
                // Owner fields are read at click time, so the data from the latest showContent
                // call is used.
                Intent intent = new Intent(owner.context, ClassCirclePhotoPagerViewActivity.class);

                Bundle bundle = new Bundle();
                bundle.putInt("page", 0);
                bundle.putInt("totalPage", 1);
                // The cast assumes the list stored by showContent is a Serializable
                // implementation.
                bundle.putSerializable("cPhotoBeans", (Serializable) owner.icons);
                intent.putExtras(bundle);
                owner.context.startActivity(intent);
                break;
            case R.id.video_button:
                Bundle args = new Bundle();
                Intent intent2 = new Intent(owner.context,VideoPlayingActivity.class);
                // Uri.parse rejects null, so this branch needs showContent to have been given a
                // non-null url.
                intent2.setData(Uri.parse(owner.videoUrl));
                args.putBoolean("toast", true);
                intent2.putExtras(args);
                owner.context.startActivity(intent2);
                break;
        }
    }
}
