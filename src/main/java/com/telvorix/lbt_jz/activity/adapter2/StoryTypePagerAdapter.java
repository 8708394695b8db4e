/*
 * Fragment pager whose pages come from the given fragment list and whose titles come from the
 * story type at the same index. Each fragment receives that type's name under the argument key
 * "arg" when the pager asks for it.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvorix.lbt_jz.activity.adapter.pager.FragmentTabAdapter;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;

import java.util.List;

public class StoryTypePagerAdapter extends FragmentTabAdapter {
	private List<CStoryTypeBean> storyTypes;
	
	public StoryTypePagerAdapter(List<Fragment> views, Context context,
			FragmentManager fm,List<CStoryTypeBean> storyTypes) {
		super(views, context, fm);
		this.storyTypes = storyTypes;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = (Fragment) fragments.get(position);
		Bundle args = new Bundle();
		args.putString("arg", storyTypes.get(position).getName());
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles wrap by modulo, so position 7 with 3 types gives type 1; getItem indexes directly
		// without wrapping.
		return storyTypes.get(position % storyTypes.size()).getName();
	}

}
