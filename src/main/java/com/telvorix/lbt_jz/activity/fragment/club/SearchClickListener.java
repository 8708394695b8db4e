/*
 * Forwards button taps on the search screen to the fragment's callBack as numbered events: event 1
 * with the trimmed input text for the search button, and event 4 for the clear icon.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.telvorix.lbt_jz.R;

class SearchClickListener implements View.OnClickListener {
    final BedTimeStorySearchFragment fragment;

    SearchClickListener(BedTimeStorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_search:
                // The trimmed text is sent even when it is empty.
                String content = fragment.searchInput.getText().toString().trim();
                fragment.callBack.onFragmentEvent(1, content);
                break;
            case R.id.iv_clear_input:
                fragment.callBack.onFragmentEvent(4);
                break;
            default:
                break;
        }
    }
}
