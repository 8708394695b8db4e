/*
 * Event hook that the hosting activity implements; BaseFragment.onAttach casts the activity to it.
 */
package com.telvorix.lbt_jz.activity.fragment.base;

public interface FragmentCallBack {
	void onFragmentEvent(Object... args);
}
