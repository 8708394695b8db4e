/*
 * Runs a story search when Enter is pressed in the search box. Empty, blank or special-character
 * input is rejected with a toast. Accepted input is saved for the current student, and the results
 * screen opens with the keyword and any story type.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class SearchKeyListener implements View.OnKeyListener {
    final BedTimeStorySeachActivity activity;
    SearchKeyListener(BedTimeStorySeachActivity activity) {this.activity = activity;}

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the Enter key-down, so one press starts one search and the key-up is
        // ignored.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (activity.searchInput.getText() == null
                    || activity.searchInput.getText().toString().trim()
                    .equals("")) {
                AppUtil.showShortToast(activity._context, "请输入搜索关键词");
                return false;
            }
            // From here on the untrimmed text is used, so surrounding spaces reach the check, the
            // store and the results screen.
            String keyword = activity.searchInput.getText().toString();
            if (!StringUtil.hasNoSpecialChars(keyword)) {
                AppUtil.showShortToast(activity._context, "不能包含特殊字符");
                return false;
            }
            // Saved before the results screen opens, once for each accepted search.
            activity.keywordStore.insertToast(keyword, 100,
                    activity.loginUserBean.getiCurrStuId());
            Intent intent = new Intent(activity._context,
                    BedTimeStorySeachResultActivity.class);
            intent.putExtra("specialName", keyword);
            if (activity.storyTypeId != null) {
                intent.putExtra("storyTypeId", activity.storyTypeId);
            }
            activity.startActivity(intent);
        }
        // Returns false on every path, so the event still reaches the view's default key handling.
        return false;
    }

} // End class SearchKeyListener
