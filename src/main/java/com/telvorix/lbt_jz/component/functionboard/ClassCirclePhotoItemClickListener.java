/*
 * Opens the photo pager at the tapped grid cell, passing the owner's full icon list and its size
 * as the page count. The grids show a prefix of that list, so the cell position is also the index
 * in the full list.
 */
package com.telvorix.lbt_jz.component.functionboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.lbt.ClassCirclePhotoPagerViewActivity;

import java.io.Serializable;

class ClassCirclePhotoItemClickListener implements AdapterView.OnItemClickListener{
    final ClassCircleImage owner;

    ClassCirclePhotoItemClickListener(ClassCircleImage owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(owner.context, ClassCirclePhotoPagerViewActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("page", position);
        bundle.putInt("totalPage", owner.icons.size());
        // The cast assumes the stored list is a Serializable implementation.
        bundle.putSerializable("cPhotoBeans", (Serializable) owner.icons);
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
