/*
 * Opens the story search results for a tapped hot word, with the word's text as specialName.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class SearchHotWordClickListener  implements View.OnClickListener{
    final BedTimeStorySeachActivity activity;
    SearchHotWordClickListener(BedTimeStorySeachActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity._context,
                BedTimeStorySeachResultActivity.class);
        // The view must be a TextView. getText returns a CharSequence, so the extra is stored as
        // that type, not as a String.
        intent.putExtra("specialName", ((TextView) v).getText());
        // Unlike the age-range listener, a null storyTypeId adds no extra here.
        if(activity.storyTypeId != null){
            intent.putExtra("storyTypeId", activity.storyTypeId);
        }
        activity.startActivity(intent);
    }

} // End class SearchHotWordClickListener
