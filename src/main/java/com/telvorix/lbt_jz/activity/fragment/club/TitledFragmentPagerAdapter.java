/*
 * Pager adapter over a fixed fragment list with a parallel list of titles. Each fragment it hands
 * out receives its title as the "arg" argument, and page titles are read from the same list.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvorix.lbt_jz.activity.adapter.pager.FragmentTabAdapter;

import java.util.List;

class TitledFragmentPagerAdapter extends FragmentTabAdapter {
    final Fragment fragment;
    private List<String> titles;

    public TitledFragmentPagerAdapter(Fragment fragment,
                                      List<Fragment> fragments,
                                      Context context,
                                      FragmentManager fm,
                                      List<String> titles) {
        super(fragments, context, fm);
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = fragments.get(position);
        Bundle bundle = new Bundle();
        // titles must be at least as long as fragments. Each call to getItem replaces the
        // fragment's argument bundle with a new one.
        bundle.putString("arg", titles.get(position));
        f.setArguments(bundle);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index: position 5 with 3 titles gives title 2. An empty title list
        // throws ArithmeticException.
        return titles.get(position%titles.size());
    }
}
