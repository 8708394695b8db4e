/*
 * Caches the child views of one card row so ParentingVideoCardAdapter looks them up only once. The
 * adapter sets the thumbnail and badge directly, while the three texts go through bindTexts.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class ParentingVideoCardHolder {

    ImageView thumbView;
    private TextView nameView;
    private TextView ageView;
    private TextView countView;
    ImageView badgeView;
    final ParentingVideoCardAdapter owner;

    ParentingVideoCardHolder(ParentingVideoCardAdapter adapter) {
        this.owner = adapter;
    }

    public void bindViews(View convertView) {
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        ageView = (TextView) convertView.findViewById(R.id.tv_ageName);
        countView = (TextView) convertView.findViewById(R.id.tv_playCount);
        thumbView = (ImageView) convertView.findViewById(R.id.img_icon);
        badgeView = (ImageView) convertView.findViewById(R.id.img_badge);


    }


    /**
     * Needs at least three entries, in the order name, age name, play count. bindViews must have
     * run first.
     */
    public void bindTexts(String[] texts) {
        nameView.setText(texts[0]);
        ageView.setText(texts[1]);
        countView.setText(texts[2]);
    }

}
