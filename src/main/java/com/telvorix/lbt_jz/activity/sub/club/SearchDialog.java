/*
 * Shows a story search box over BedTimeStoryActivity and lists the current student's earlier
 * keywords under it. Pressing Enter checks the text, saves it to the activity's storyDataManager
 * history and opens BedTimeStorySeachResultActivity with it as "specialName". Tapping a listed
 * keyword opens the same screen with that entry. The activity's login bean and data manager must
 * be ready before the dialog is built.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 故事搜索对话框
 */
class SearchDialog extends Dialog implements DialogInterface.OnCancelListener, View.OnClickListener, View.OnKeyListener, AdapterView.OnItemClickListener {
    private TextView cancelButton;
    private EditText searchInput;
    private ListView resultList;
    private ArrayAdapter<String> suggestionAdapter;
    private String[] suggestions;
    final BedTimeStoryActivity activity;

    /**
     * contentView must contain the cancel, input and list views under these ids, or the listener
     * calls below throw NullPointerException.
     */
    public SearchDialog(BedTimeStoryActivity activity, Context context, int theme, View contentView) {
        super(context, theme);
        this.activity = activity;
        this.setContentView(contentView);
        this.cancelButton = (TextView) contentView.findViewById(R.id.search_story_cancel); // 取消
        this.searchInput = (EditText) contentView.findViewById(R.id.search_story_input); // 搜索关键字
        this.resultList = (ListView) contentView.findViewById(R.id.search_story_list); // 搜索历史

        this.cancelButton.setOnClickListener(this);
        this.searchInput.setOnKeyListener(this);
        // History is stored as type 100 and keyed by the current student id. The id must not be
        // null, because intValue() unboxes it.
        this.suggestions = activity.storyDataManager.queryToasts(100,
                activity.loginUserBean.getiCurrStuId().intValue());
        // With null or empty history no adapter is set, so the list stays empty.
        if (this.suggestions != null && this.suggestions.length > 0) {
            this.suggestionAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, this.suggestions);
            this.resultList.setAdapter(this.suggestionAdapter);
        }

        this.setOnCancelListener(this);
        this.searchInput.findFocus();
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(this.searchInput, 0);
        inputManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        this.resultList.setOnItemClickListener(this);

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // ADJUST_RESIZE shrinks the window above the keyboard so the list stays reachable;
        // STATE_HIDDEN asks for the keyboard to start hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_story_cancel: // 取消
                // dismiss() does not fire the cancel listener, so this path skips hideSoftInput;
                // only a cancel, such as the back key, runs it.
                this.dismiss();
                break;
        }
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts once per Enter press because key-up is ignored. The blank check uses trimmed text,
        // but the keyword saved and searched is untrimmed, so " cat " keeps its spaces.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (searchInput.getText() != null && !searchInput.getText().toString().trim().equals("")) {
                String keyword = searchInput.getText().toString();
                // A rejected keyword is neither saved nor searched, and the dialog stays open for
                // editing.
                if (!StringUtil.hasNoSpecialChars(keyword)) {
                    AppUtil.showShortToast(activity._context, "不能包含特殊字符");
                } else {
                    // History is saved before the dialog closes, with the same type 100 and
                    // student id used when loading it.
                    activity.storyDataManager.insertToast(keyword,
                            100, activity.loginUserBean.getiCurrStuId().intValue());

                    dismiss();
                    Intent intent = new Intent(activity._context,
                            BedTimeStorySeachResultActivity.class);
                    intent.putExtra("specialName", keyword);
                    activity.startActivity(intent);
                }
            } else {
                AppUtil.showShortToast(activity._context, "请输入搜索关键词");
            }
        }
        // Returning false for every key, Enter included, keeps the EditText's own key handling.
        return false;
    }

    public void hideSoftInput() {
        // The input is made unfocusable before the keyboard calls; errors from the input method
        // manager are caught and dropped.
        this.searchInput.setFocusable(false);

        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(this.searchInput, 0);
            inputManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    public void onCancel(DialogInterface dialog) {
        // Runs only on cancellation, not on the dismiss() calls in this class.
        this.hideSoftInput();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A history entry is searched as it is: it is not checked for special characters and not
        // saved again.
        dismiss();
        Intent intent = new Intent(activity._context,
                BedTimeStorySeachResultActivity.class);
        intent.putExtra("specialName", parent.getItemAtPosition(position).toString());
        activity.startActivity(intent);
    }
}
