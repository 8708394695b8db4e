/*
 * Opens the preview screen for a tapped photo in the upload grid. It sends the adapter's whole
 * item list and the tapped index, and it starts the screen from the hosting upload activity with
 * request code 30, so the result comes back to that activity.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity;
import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosPreviewActivity;

import java.io.Serializable;

class PhotoPreviewClickListener implements View.OnClickListener { 
    PhotoPreviewClickListener(PhotoUploadAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    private final int position;
    final PhotoUploadAdapter owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, SystemPhotosPreviewActivity.class);
        Bundle bundle = new Bundle();
        // Sends the adapter's list as it stands, so the index below refers to positions in this
        // same list.
        bundle.putSerializable("selectedList", (Serializable)owner.getItems());
        // The index travels as a decimal string, for example position 2 is sent as "2".
        bundle.putString("selectedItem", position+"");
        intent.putExtras(bundle);
        ((MyBabyUploadConfigActivity) owner.context).startActivityForResult(intent, 30);
    }
}
