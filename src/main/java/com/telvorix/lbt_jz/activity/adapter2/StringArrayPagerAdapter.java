/*
 * Fragment pager that pairs each fragment in the list with the title at the same index of a string
 * array. The title is passed to the fragment under the argument key "arg" and is also shown as the
 * page title.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvorix.lbt_jz.activity.adapter.pager.FragmentTabAdapter;

import java.util.List;

public class StringArrayPagerAdapter extends FragmentTabAdapter {

	private String[] titles;
	
	public StringArrayPagerAdapter(List<Fragment> views, Context context,
			FragmentManager fm, String[] titles) {
		super(views, context, fm);
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = (Fragment) fragments.get(position);
		Bundle args = new Bundle();
		args.putString("arg", titles[position]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Modulo keeps the index inside the array, so position 5 with 3 titles gives index 2.
		return titles[position % titles.length];
	}

}
