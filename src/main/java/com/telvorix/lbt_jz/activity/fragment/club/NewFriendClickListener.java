package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.NewFriendActivity;

class NewFriendClickListener implements View.OnClickListener {
    final ContactFragment fragment;

    NewFriendClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the new-friends header row reacts. The context must be a MainActivity; request code 100 returns
        // to that activity, and the slide transition is applied right after starting.
        switch (v.getId()) {
            case R.id.contact_friend_header_Lview:
                Intent intent = new Intent(fragment.context,
                        NewFriendActivity.class);
                MainActivity activity = (MainActivity) fragment.context;
                activity.startActivityForResult(intent, 100);
                activity.overridePendingTransition(R.anim.enter_from_right,
                        R.anim.exit_to_left);
                break;
            default:
                break;
        }
    }
}
