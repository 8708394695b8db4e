/*
 * Maps each filter and sort button on the cartoon list screen to values of sortType, defaultFilter
 * and ageFilter on the activity, then refreshes the list with them.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;

class ChildrenFairylandCartoonTabClickListener implements View.OnClickListener {

	final ChildrenFairylandCartoonActivity childrenFairylandCartoonActivity;

	ChildrenFairylandCartoonTabClickListener(
			ChildrenFairylandCartoonActivity childrenfairylandcartoonactivity) {
		childrenFairylandCartoonActivity = childrenfairylandcartoonactivity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;

		// The default tab sets defaultFilter to "1" and clears ageFilter. The three age buttons
		// below set sortType to 0, clear defaultFilter and set ageFilter to 75, 76 or 77.
		case R.id.activity_tab_default:
			childrenFairylandCartoonActivity.sortType = 0;
			childrenFairylandCartoonActivity.defaultFilter = "1";
			childrenFairylandCartoonActivity.ageFilter = null;
			childrenFairylandCartoonActivity.refresh();
			break;

		// ALL and newest change only sortType (to 1 and 2), so any filter chosen earlier stays
		// active. For example, tapping baby then newest keeps ageFilter 75 with sortType 2.
		case R.id.ALL:
			childrenFairylandCartoonActivity.sortType = 1;
			childrenFairylandCartoonActivity.refresh();
			break;

		case R.id.hot:
			childrenFairylandCartoonActivity.sortType = 3;
			childrenFairylandCartoonActivity.defaultFilter = null;
			childrenFairylandCartoonActivity.ageFilter = null;
			childrenFairylandCartoonActivity.refresh();
			break;

		case R.id.newest:
			childrenFairylandCartoonActivity.sortType = 2;
			childrenFairylandCartoonActivity.refresh();
			break;

		case R.id.baby:
			childrenFairylandCartoonActivity.sortType = 0;
			childrenFairylandCartoonActivity.defaultFilter = null;
			childrenFairylandCartoonActivity.ageFilter = "75";
			childrenFairylandCartoonActivity.refresh();
			break;

		case R.id.kindergarten:
			childrenFairylandCartoonActivity.sortType = 0;
			childrenFairylandCartoonActivity.defaultFilter = null;
			childrenFairylandCartoonActivity.ageFilter = "76";
			childrenFairylandCartoonActivity.refresh();
			break;

		case R.id.enlightenment:
			childrenFairylandCartoonActivity.sortType = 0;
			childrenFairylandCartoonActivity.defaultFilter = null;
			childrenFairylandCartoonActivity.ageFilter = "77";
			childrenFairylandCartoonActivity.refresh();
			break;
		}
	}
}
