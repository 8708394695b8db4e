/*
 * Caches one row's child views for ParentingVideoTypeAdapter, including a type label view. The
 * adapter sets the thumbnail directly and fills the four texts through bindTexts.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class ParentingVideoTypeHolder {

    ImageView thumbView;
    private TextView nameView;
    private TextView ageView;
    private TextView typeView;
    private TextView countView;
    final ParentingVideoTypeAdapter owner;

    ParentingVideoTypeHolder(ParentingVideoTypeAdapter adapter) {
        this.owner = adapter;
    }

    public void bindViews(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_video_name);
        ageView = (TextView) view.findViewById(R.id.tv_desc);

        typeView = (TextView) view.findViewById(R.id.tv_type);
        countView = (TextView) view.findViewById(R.id.tv_clickCount);
        thumbView = (ImageView) view.findViewById(R.id.img_video_icon);
    }

    /**
     * Reads four entries: name, age name, type label and play count. bindViews must already have
     * run.
     */
    public void bindTexts(String[] texts) {
        nameView.setText(texts[0]);
        ageView.setText(texts[1]);
        typeView.setText(texts[2]);
        countView.setText(texts[3]);
    }

}
