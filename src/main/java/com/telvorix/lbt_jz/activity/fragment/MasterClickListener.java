/*
 * Opens one of four feature activities when its fixed home tile is tapped. Each launch passes a
 * display name and a hard-coded int ModuleId, then plays MainActivity's forward animation, so the
 * fragment must be hosted in MainActivity.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.ChildCareActivity;
import com.telvorix.lbt_jz.activity.sub.club.ChildrenFairylandActivity;
import com.telvorix.lbt_jz.activity.sub.club.ProfileActivity;

class MasterClickListener implements View.OnClickListener {
	
	final MainMasterFragment fragment;
	
	MasterClickListener(MainMasterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Clicks from any other view fall to the default case and are ignored.
		switch (view.getId()) {
			case R.id.bedTimeStoryLayout:
			{
				Intent intent = new Intent(fragment.context, BedTimeStoryActivity.class);
				intent.putExtra("ModuleName", "睡前故事");
				// Passed as an int here, whereas MasterItemClickListener passes ModuleId as a
				// String, so receivers see different types depending on the launch path.
				intent.putExtra("ModuleId", 3209);
				fragment.startActivity(intent);
				((MainActivity) fragment.context).animNext();
				break;
			}
			case R.id.childrenFairylandLayout:
			{
				Intent intent = new Intent(fragment.context, ChildrenFairylandActivity.class);
				intent.putExtra("ModuleName", "育儿乐园");
				intent.putExtra("ModuleId", 3211);
				fragment.startActivity(intent);
				((MainActivity) fragment.context).animNext();
				break;
			}
			case R.id.kindergartenSiteLayout:
			{
				// The kindergarten site tile opens ProfileActivity, the same class that
				// initServerConfig drops from the grid.
				Intent intent = new Intent(fragment.context, ProfileActivity.class);
				intent.putExtra("ModuleName", "园所微站");
				intent.putExtra("ModuleId", 3212);
				fragment.startActivity(intent);
				((MainActivity) fragment.context).animNext();
				break;
			}
			case R.id.childCareLayout:
			{
				Intent intent = new Intent(fragment.context, ChildCareActivity.class);
				intent.putExtra("ModuleName", "育儿宝典");
				intent.putExtra("ModuleId", 3210);
				fragment.startActivity(intent);
				((MainActivity) fragment.context).animNext();
				break;
			}
			default:
				break;
		}
	}
	
}
