/*
 * Holds the views of one story-group row, so BedTimeStoryGroupAdapter can rebind a recycled row
 * without looking them up again. bindViews must run once on the freshly inflated row before any
 * field is used; after that the adapter reads and sets the fields directly. Suffixes 1 to 3 match
 * the three story slots, each with a name, play count, age text, cover image and containing row.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class GroupViewHolder {
    TextView age1;
    TextView age2;
    TextView age3;
    ImageView cover1;
    ImageView cover2;
    ImageView cover3;
    /**
     * Opens the full list for the row's group.
     */
    TextView moreButton;
    TextView name1;
    TextView name2;
    TextView name3;
    TextView playCount1;
    TextView playCount2;
    TextView playCount3;
    TextView titleText;
    final BedTimeStoryGroupAdapter adapter;
    /**
     * Hidden by the adapter when the group has no stories.
     */
    LinearLayout headerRow;
    /**
     * Each slot row is shown or made invisible according to the group's story count.
     */
    LinearLayout item1Row;
    LinearLayout item2Row;
    LinearLayout item3Row;

    GroupViewHolder(BedTimeStoryGroupAdapter bedTimeStoryGroupAdapter) {
        this.adapter = bedTimeStoryGroupAdapter;
    }

    /**
     * Each id must exist in the inflated layout, since findViewById returns null for a missing
     * one.
     */
    public void bindViews(View convertView) {
        moreButton = (TextView) convertView.findViewById(R.id.m_more);
        titleText = (TextView) convertView.findViewById(R.id.item_group_title_text);
        playCount1 = (TextView) convertView.findViewById(R.id.bedstory_play_count1);
        playCount2 = (TextView) convertView.findViewById(R.id.bedstory_play_count2);
        playCount3 = (TextView) convertView.findViewById(R.id.bedstory_play_count3);
        name1 = (TextView) convertView.findViewById(R.id.bedstory_name1);
        name2 = (TextView) convertView.findViewById(R.id.bedstory_name2);
        name3 = (TextView) convertView.findViewById(R.id.bedstory_name3);
        age1 = (TextView) convertView.findViewById(R.id.bedstory_age1);
        age2 = (TextView) convertView.findViewById(R.id.bedstory_age2);
        age3 = (TextView) convertView.findViewById(R.id.bedstory_age3);
        headerRow = (LinearLayout) convertView.findViewById(R.id.group_row);
        item1Row = (LinearLayout) convertView.findViewById(R.id.group_row_item1);
        item2Row = (LinearLayout) convertView.findViewById(R.id.group_row_item2);
        item3Row = (LinearLayout) convertView.findViewById(R.id.group_row_item3);
        cover1 = (ImageView) convertView.findViewById(R.id.m_cover1);
        cover2 = (ImageView) convertView.findViewById(R.id.m_cover2);
        cover3 = (ImageView) convertView.findViewById(R.id.m_cover3);
    }
}
