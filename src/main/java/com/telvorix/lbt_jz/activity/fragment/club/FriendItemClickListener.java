package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.FriendInfoActivity;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;

/**
 * Opens a friend's page. It is started from MainActivity with request code 101, so a friend
 * removed there reloads the contact list.
 */
class FriendItemClickListener implements AdapterView.OnItemClickListener {
	final ContactFragment fragment;

	FriendItemClickListener(ContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		FriendChatBean friend = (FriendChatBean) adapterView.getItemAtPosition(position);
		Intent intent = new Intent(fragment.context, FriendInfoActivity.class);
		intent.putExtra("friendId", friend.getFriendId());
		intent.putExtra("userType", friend.getUserType());
		MainActivity activity = (MainActivity) fragment.context;
		activity.startActivityForResult(intent, 101);
		activity.animNext();
	}
}
