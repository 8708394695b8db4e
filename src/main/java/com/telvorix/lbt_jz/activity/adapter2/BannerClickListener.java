/*
 * Click handler for one banner page: it opens BedTimeStoryDetailActivity for the story it was
 * built with. The story is passed as a serializable extra under "bean", and the activity is
 * started through the context held by the owning BannerPagerAdapter2.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;

class BannerClickListener implements View.OnClickListener {
    /**
     * Bound when a page is instantiated, so each page's cover opens its own story.
     */
    private final CStorySpecialBean story;
    final BannerPagerAdapter2 adapter;

    BannerClickListener(BannerPagerAdapter2 bannerPagerAdapter2, CStorySpecialBean story) {
        this.adapter = bannerPagerAdapter2;
        this.story = story;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, BedTimeStoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", this.story);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
