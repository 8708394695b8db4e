package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.ChildTeachActivity;
import com.telvorix.lbt_jz.activity.sub.club.ChildrenFairylandActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyJoinActivity;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;

/**
 * Opens the module behind a tile of the finder grid, chosen by the tile's name. The two teaching
 * tiles share ChildTeachActivity with its typeflag (1 幼教课堂, 2 育儿宝典); the story and
 * fairyland tiles pass the module name and id as MasterClickListener does.
 */
class FinderModuleClickListener implements AdapterView.OnItemClickListener {
	final MainFinderFragment fragment;

	FinderModuleClickListener(MainFinderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		String name = ((FinderModuleBean) adapterView.getItemAtPosition(position)).getName();
		Intent intent;
		switch (name) {
		case "育儿宝典":
			intent = new Intent(fragment.context, ChildTeachActivity.class);
			intent.putExtra("typeflag", 2);
			break;
		case "幼教课堂":
			intent = new Intent(fragment.context, ChildTeachActivity.class);
			intent.putExtra("typeflag", 1);
			break;
		case "睡前故事":
			intent = new Intent(fragment.context, BedTimeStoryActivity.class);
			intent.putExtra("ModuleName", name);
			intent.putExtra("ModuleId", 3209);
			break;
		case "育儿乐园":
			intent = new Intent(fragment.context, ChildrenFairylandActivity.class);
			intent.putExtra("ModuleName", name);
			intent.putExtra("ModuleId", 3211);
			break;
		default:
			intent = new Intent(fragment.context, MyJoinActivity.class);
			break;
		}
		fragment.startActivity(intent);
		((MainActivity) fragment.context).animNext();
	}
}
