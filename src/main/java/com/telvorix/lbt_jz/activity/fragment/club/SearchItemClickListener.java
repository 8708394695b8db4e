/*
 * Sends event 2 to the fragment's callBack with the tag of the tapped row's keyword button, so the
 * keyword comes from the view tag and not from the adapter position.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.telvorix.lbt_jz.R;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final BedTimeStorySearchFragment fragment;

    SearchItemClickListener(BedTimeStorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Button sub = (Button) view.findViewById(R.id.keyword_button);
        // If the button has no tag, null is passed on unchanged.
        Object content = sub.getTag();
        fragment.callBack.onFragmentEvent(2, content);
    }
}
