/*
 * Handles a choice in the media-source list dialog: it closes the dialog stored as the list's tag,
 * then starts the camera when the chosen item's text is "拍照", and opens the album for any other
 * item.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class MediaChoiceClickListener implements AdapterView.OnItemClickListener{
    final ReleasestatusWithVedioActivity activity;

    MediaChoiceClickListener(ReleasestatusWithVedioActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is read from the list's tag, so the tag must hold a Dialog before any click
        // arrives.
        Dialog dia = (Dialog) parent.getTag();
        dia.dismiss();
        if (parent.getItemAtPosition(position).toString().equals("拍照")) {
            activity.takePhoto();
        } else {
            activity.openAlbum();
        }
    }
}
