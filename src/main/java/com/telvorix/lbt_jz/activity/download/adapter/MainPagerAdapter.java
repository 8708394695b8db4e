/*
 * Adds page titles to FragmentTabAdapter: title n is tabList.get(n), so tabList needs at least as
 * many entries as there are fragments.
 */
package com.telvorix.lbt_jz.activity.download.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The main screen's tab fragments, titled by tabList.
 */
public class MainPagerAdapter extends FragmentTabAdapter {

	private List<String> tabList;

	public MainPagerAdapter(List<Fragment> fragments, Context context, FragmentManager fm, List<String> tabList) {
		super(fragments, context, fm);
		this.tabList = tabList;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabList.get(position);
	}
}
