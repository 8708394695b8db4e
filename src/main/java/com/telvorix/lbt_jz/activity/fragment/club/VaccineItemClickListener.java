/*
 * Opens VaccineDetailActivity for a tapped vaccine row with the bean, the fragment's index as
 * "f_index" and the adapter index as "index", starting it for result code 1000 from the host,
 * which must be a VaccineModuleActivity.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.VaccineDetailActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineModuleActivity;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;

class VaccineItemClickListener implements AdapterView.OnItemClickListener {
    final VaccineFragment fragment;

    VaccineItemClickListener(VaccineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        // One row precedes the adapter's items, so tapping list row 3 reads adapter item 2.
        CVaccineBean bean = (CVaccineBean) fragment.adapter.getItem(position - 1);
        Intent intent = new Intent(fragment.context, VaccineDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("f_index", fragment.index);
        // The same shifted index is sent back as "index", so it matches the adapter position and
        // not the list row.
        bundle.putInt("index", position - 1);
        intent.putExtras(bundle);
        ((VaccineModuleActivity) fragment.context).startActivityForResult(intent, 1000);
        // The transition plays after the activity has started.
        fragment.playTransition();
    }
}
