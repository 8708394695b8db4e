/*
 * Opens the bedtime-story search results for a tapped age-range view. The range comes from the
 * view's tag and the story type from the search activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

class SearchAgeRangeClickListener implements View.OnClickListener{
    final BedTimeStorySeachActivity activity;
    SearchAgeRangeClickListener(BedTimeStorySeachActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity._context,
                BedTimeStorySeachResultActivity.class);
        // A view without a tag sends no ageRange extra. storyTypeId is always sent as a string, so
        // a null id arrives as "null".
        if(v.getTag() != null){
            intent.putExtra("ageRange", v.getTag().toString());
        }
        intent.putExtra("storyTypeId", activity.storyTypeId+"");
        activity.startActivity(intent);
    }

} // End class SearchAgeRangeClickListener
