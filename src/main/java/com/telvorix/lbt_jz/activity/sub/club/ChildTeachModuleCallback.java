/*
 * Handles the module-list response for the teaching screen and builds one web-view fragment per
 * tab from it. A successful response with modules replaces the activity's module list, fragment
 * list and pager adapter, then binds the tab indicator to the pager. Any other response shows the
 * activity's refresh button with a code for the case that occurred. Network errors also show the
 * refresh button, after the base callback has run.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StringArrayPagerAdapterB;
import com.telvorix.lbt_jz.activity.fragment.club.ChildTeachWebViewFragment;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class ChildTeachModuleCallback extends UserCallback {

	final ChildTeachActivity childTeachActivity;

	ChildTeachModuleCallback(ChildTeachActivity childteachactivity) {
		childTeachActivity = childteachactivity;
	}

	public void onResponse(boolean flag, Object obj, Request request, Response response) {
		// The cast assumes the response was parsed as FinderModuleAndroidData; any other type
		// throws ClassCastException.
		handleResponse(flag, (FinderModuleAndroidData) obj, request, response);
	}

	public void onError(boolean flag, Call call, Response response, Exception exception) {
		super.onError(flag, call, response, exception);
		childTeachActivity.showRefreshButton(10001);
	}

	public void handleResponse(boolean flag, FinderModuleAndroidData androidData, Request request, Response response) {
		// A null response does nothing and leaves the screen as it was.
		if (androidData != null) {
			// Code 10000 with a non-empty list builds the tabs. Code 10000 with an empty list and
			// code 10002 both show refresh with 10002, and any other code shows 10001.
			if (androidData.getRtnCode() == 10000) {
				if (androidData.getRtnData() != null
						&& !androidData.getRtnData().isEmpty()) {
					childTeachActivity.closeDataToast();
					childTeachActivity.moduleList = androidData.getRtnData();
					childTeachActivity.fragments = new ArrayList();
					// First tab shows all modules, the rest one module each
					String titles[] = new String[childTeachActivity.moduleList.size() + 1];
					titles[0] = "全部";
					for (int i = 0; i < titles.length; i++)
						if (i == 0) {
							ChildTeachWebViewFragment webviewfragment = new ChildTeachWebViewFragment(
									childTeachActivity._context, R.layout.fragment_child_teach_web,
									null, childTeachActivity.typeFlag);
							childTeachActivity.fragments
									.add(webviewfragment);
						} else {
							FinderModuleBean bean = (FinderModuleBean) childTeachActivity.moduleList
									.get(i - 1);
							titles[i] = bean.getName();
							ChildTeachWebViewFragment webviewfragment1 = new ChildTeachWebViewFragment(
									childTeachActivity._context, R.layout.fragment_child_teach_web,
									bean, childTeachActivity.typeFlag);
							childTeachActivity.fragments.add(webviewfragment1);
						}

					childTeachActivity.pagerAdapter = new StringArrayPagerAdapterB(
							childTeachActivity.fragments,
							childTeachActivity._context,
							childTeachActivity.getSupportFragmentManager(), titles);
					childTeachActivity.viewPager.setAdapter(childTeachActivity.pagerAdapter);
					childTeachActivity.tabIndicator
							.setViewPager(childTeachActivity.viewPager);
					childTeachActivity.tabIndicator.setVisibility(View.VISIBLE);
					// The limit equals the tab count, so the pager keeps every fragment alive
					// instead of destroying off-screen ones.
					childTeachActivity.viewPager.setOffscreenPageLimit(titles.length);
				} else {
					childTeachActivity.showRefreshButton(10002);
				}
			} else if (androidData.getRtnCode() == 10002) {
				childTeachActivity.showRefreshButton(10002);
			} else {
				childTeachActivity.showRefreshButton(10001);
			}
		}
	}
}
