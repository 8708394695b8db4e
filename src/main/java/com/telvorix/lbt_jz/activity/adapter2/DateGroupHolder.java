/*
 * Holds the date label and photo grid of one date group in PhotoGroupAdapter. On each bind it
 * fills the grid with that date's photos and sets a click listener that knows the group's
 * position. findViews must run before bindGroup, or both view fields are still null.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.component.MyGridView;

import java.util.ArrayList;

class DateGroupHolder {
    public MyGridView photoGrid;
    private TextView dateView;
    final PhotoGroupAdapter owner;

    DateGroupHolder(PhotoGroupAdapter owner) {
        this.owner = owner;
    }

    final void findViews(View view) {
        dateView = (TextView) view.findViewById(R.id.group);
        photoGrid = (MyGridView) view.findViewById(R.id.gridView);
    }

    /**
     * Each bind makes a new DatePhotoAdapter and a new click listener, so a recycled group row
     * never keeps the grid contents or the group position of its previous date.
     */
    public void bindGroup(String date, ArrayList<CPhotoBean> photos, int pos) {
        dateView.setText(date);
        DatePhotoAdapter photoAdapter = new DatePhotoAdapter(owner, photos);
        photoGrid.setAdapter(photoAdapter);
        PhotoItemClickListener itemClickListener = new PhotoItemClickListener(
                owner, photoAdapter, pos);
        photoGrid.setOnItemClickListener(itemClickListener);
    }
}
