/*
 * Routes clicks on the search screen's cancel button, input field and search bar. Tapping the
 * input shows the current student's stored search history when the history panel is hidden and
 * history exists, and cancel hides that panel. A search bar tap validates the typed keyword, saves
 * it to history, returns it to the calling screen as the activity result and closes.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class ChildCareSearchClickListener implements View.OnClickListener {

	final ChildCareSeachActivity childCareSearchActivity;

	ChildCareSearchClickListener(
			ChildCareSeachActivity childcaresearchactivity) {
		childCareSearchActivity = childcaresearchactivity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;

		case R.id.tv_cancel:
			childCareSearchActivity.resultContainer.setVisibility(View.GONE);
			break;

		case R.id.et_searchinput:
			// History is reloaded only while the panel is hidden, so tapping the input again with
			// the panel open keeps its current list.
			if (childCareSearchActivity.resultContainer.getVisibility() == View.GONE) {
				// The same 101 value and student id are used by insertToast below, so keywords are
				// read back only for the student who saved them.
				childCareSearchActivity.historyItems = childCareSearchActivity.searchHistory
						.queryToasts(101,
								childCareSearchActivity.loginUserBean
										.getiCurrStuId().intValue());
				// With no stored history the panel stays hidden rather than showing an empty list.
				if (childCareSearchActivity.historyItems != null
						&& childCareSearchActivity.historyItems.length > 0) {
					childCareSearchActivity.historyAdapter = new ArrayAdapter(
							childCareSearchActivity._context,
							android.R.layout.simple_list_item_1,
							childCareSearchActivity.historyItems);
					childCareSearchActivity.historyList
							.setAdapter(childCareSearchActivity.historyAdapter);
					childCareSearchActivity.resultContainer
							.setVisibility(View.VISIBLE);
				}
			}
			break;

		case R.id.ll_search_bar:
			childCareSearchActivity.keyword = childCareSearchActivity.searchInput
					.getText().toString();
			if (childCareSearchActivity.searchInput.getText() != null
					&& !StringUtil.isEmpty(childCareSearchActivity.searchInput
							.getText().toString())) {
				// A keyword that fails the special-character check is neither saved nor returned;
				// a toast is shown instead.
				if (StringUtil.hasNoSpecialChars(childCareSearchActivity.keyword)) {
					if (!StringUtil.isEmpty(childCareSearchActivity.keyword))
						childCareSearchActivity.searchHistory
								.insertToast(childCareSearchActivity.keyword,
										101,
										childCareSearchActivity.loginUserBean
												.getiCurrStuId().intValue());
					// The keyword goes back under "info" in the screen's own launch intent, with
					// RESULT_OK (-1), which the caller receives in its activity-result callback.
					childCareSearchActivity.intent = childCareSearchActivity
							.getIntent();
					Bundle bundle = new Bundle();
					bundle.putString("info",
							childCareSearchActivity.keyword);
					childCareSearchActivity.intent.putExtras(bundle);
					childCareSearchActivity.setResult(-1,
							childCareSearchActivity.intent);
					childCareSearchActivity.finish();
					childCareSearchActivity.animBack();
				} else {
					AppUtil.showShortToast(
							childCareSearchActivity._context, "不能包含特殊字符");
				}
			} else {
				AppUtil.showShortToast(
						childCareSearchActivity._context, "请输入搜索关键词");
			}
			break;
		}
	}
}
