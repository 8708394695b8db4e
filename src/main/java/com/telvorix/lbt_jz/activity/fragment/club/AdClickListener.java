/*
 * Click handler for the finder fragment's banner. It casts the clicked data to AppAdData and
 * starts MyBabyPhotoBeautifulActivity with the image path as the "url" extra. It then calls
 * animNext on the hosting MainActivity.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyBabyPhotoBeautifulActivity;
import com.telvorix.lbt_jz.bean.response.club.AppAdData;
import com.telvorix.lbt_jz.component.cycleviewpage.ItemClickCallback;

/**
 * A tap on a banner ad opens its picture full screen.
 */
class AdClickListener implements ItemClickCallback {
	final MainFinderFragment fragment;

	AdClickListener(MainFinderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(Object data, int position, View view) {
		Intent intent = new Intent(fragment.context, MyBabyPhotoBeautifulActivity.class);
		// data must be an AppAdData, or this cast throws ClassCastException.
		intent.putExtra("url", ((AppAdData) data).getImgPath());
		// The fragment's context must be a MainActivity, because the next line casts it to call
		// animNext.
		fragment.startActivity(intent);
		((MainActivity) fragment.context).animNext();
	}
}
