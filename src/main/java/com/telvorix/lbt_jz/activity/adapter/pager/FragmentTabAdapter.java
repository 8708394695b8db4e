package com.telvorix.lbt_jz.activity.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The fragment pager of the pager package; the same as the download package's, whose fields
 * (such as BaseViewPagerActivity.pagerAdapter) it can fill.
 */
public class FragmentTabAdapter extends com.telvorix.lbt_jz.activity.download.adapter.FragmentTabAdapter {

	public FragmentTabAdapter(List<Fragment> fragments, Context context, FragmentManager fm) {
		super(fragments, context, fm);
	}
}
