/*
 * Opens the story search screen for the selected story type, passing the age types and the type's
 * id in a Bundle.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;

/**
 * <p>按当前故事类别打开故事搜索的点击事件监听器</p>
 */
class StoryTypeClickListener implements android.view.View.OnClickListener {
    final BedTimeStoryMasterActivity activity;

    StoryTypeClickListener(BedTimeStoryMasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedIndex must be a valid index into sortTypes, or get throws.
        CStoryTypeBean sortTypeBean = activity.sortTypes.get(activity.selectedIndex);
        Intent intent = new Intent(activity._context, BedTimeStorySeachActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ageCStoryTypeBeans", activity.ageTypes);
        // The id is sent as a string, so 5 becomes "5"; a null id stays null rather than becoming
        // "null".
        bundle.putString("storyTypeId", sortTypeBean.getStoryTypeId() != null ? "" + sortTypeBean.getStoryTypeId() : null);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
