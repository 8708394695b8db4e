/*
 * Works like StringArrayPagerAdapter: each fragment is paired with the title at its index, which
 * it receives as argument "arg". The same title is shown as the page title, and title lookups wrap
 * by modulo.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvorix.lbt_jz.activity.adapter.pager.FragmentTabAdapter;

import java.util.List;

public class StringArrayPagerAdapterB extends FragmentTabAdapter {

	private String[] titles;
	
	public StringArrayPagerAdapterB(List<Fragment> views, Context context,
			FragmentManager fm, String[] titles) {
		super(views, context, fm);
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = (Fragment) fragments.get(position);
		Bundle args = new Bundle();
		// Positions here index the array directly, so the title array must be at least as long as
		// the fragment list.
		args.putString("arg", titles[position]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position % titles.length];
	}

}
