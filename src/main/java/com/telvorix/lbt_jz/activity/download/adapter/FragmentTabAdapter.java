/*
 * FragmentPagerAdapter over a fixed list of fragments: page n is fragments.get(n) and the count is
 * the list size. context is kept for subclasses.
 */
package com.telvorix.lbt_jz.activity.download.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

	protected List<Fragment> fragments;
	protected Context context;

	public FragmentTabAdapter(List<Fragment> fragments, Context context, FragmentManager fm) {
		// The FragmentManager goes to FragmentPagerAdapter, which attaches and detaches the
		// fragments as pages change.
		super(fm);
		this.fragments = fragments;
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
