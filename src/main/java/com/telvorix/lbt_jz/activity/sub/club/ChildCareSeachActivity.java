/*
 * Search page for child-care content: initData opens a ToastDao as searchHistory and requests the
 * search types, and getBackData shows them in typeGrid through a TypeColorAdapter. Taps on the
 * search bar, input and cancel button, key presses in the input, and item clicks in the type grid
 * and history list are all passed to listener objects that receive this activity. keyword,
 * selectedType, historyItems and historyAdapter get no value from this class's own methods. Back
 * first hides the result container before the activity's usual Back handling runs.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.TypeColorAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.TypeBean;
import com.telvorix.lbt_jz.dao.ToastDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * 育儿宝典 搜索页面
 * 
 */
public class ChildCareSeachActivity extends BaseBussActivity {
	EditText searchInput;
	LinearLayout searchBar;
	private GridView typeGrid;
	private TypeColorAdapter typeGridAdapter;
	private ArrayList<TypeBean> typeList;
	LinearLayout resultContainer;
	private TextView cancelButton;

	String keyword;
	Integer selectedType;

	/**
	 * Created in initData with this activity as context.
	 */
	ToastDao searchHistory;
	ArrayAdapter<String> historyAdapter;

	String[] historyItems;
	ListView historyList;

	/**
	 * The click listener is shared by the search bar, the input field and the cancel button.
	 */
	private View.OnClickListener clickListener = new ChildCareSearchClickListener(this);
	private View.OnKeyListener keyListener = new ChildCareSearchKeyListener(this);
	private AdapterView.OnItemClickListener typeGridItemListener = new ChildCareTypeItemClickListener(this);
	private AdapterView.OnItemClickListener historyItemListener = new ChildCareSuggestItemClickListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		this.setContentView(R.layout.activity_childcare_search);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		this.searchInput = (EditText) findViewById(R.id.et_searchinput);
		this.searchBar = (LinearLayout) findViewById(R.id.ll_search_bar);
		this.typeGrid = (GridView) findViewById(R.id.gv_fragfind_typegrid);
		this.historyList = (ListView) findViewById(R.id.lv_search_history);
		this.resultContainer = (LinearLayout) findViewById(R.id.ll_fragfind_contentcontainer);
		this.cancelButton = (TextView) findViewById(R.id.tv_cancel);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		this.searchBar.setOnClickListener(clickListener);
		this.typeGrid.setOnItemClickListener(typeGridItemListener);
		this.searchInput.setOnKeyListener(keyListener);
		this.searchInput.setOnClickListener(clickListener);
		this.cancelButton.setOnClickListener(clickListener);
		this.historyList.setOnItemClickListener(historyItemListener);
	}

	@Override
	public void initData() {
		super.initData();
		this.searchHistory = new ToastDao(_context);
		requestSearchTypes();
	}

	/**
	 * Sends only the login credentials; the reply comes back in getBackData as request 7001.
	 */
	private void requestSearchTypes() {
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("loginName", this.loginUserBean.getvLoginNo());
		hashMap.put("passWord", this.loginUserBean.getvLoginPwd());
		final Task task = new Task(7001, hashMap);
		final MessageDispatcher messageDispatcher = new MessageDispatcher(httpRequestUtil, task);
		final Future future = executorService.submit(messageDispatcher);
		futures.add(future);
	}

	@Override
	public void CloseInputMethod() {
		// Hides the soft keyboard using the search field's window token; any exception is ignored,
		// so a failure leaves the keyboard as it is.
		try {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
		} catch (Exception ex) {
		}
	}

	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		int requestCode = (Integer) params[0];
		int resultCode = (Integer) params[1];
		switch (requestCode) {
		case 7001:
			// Assigned before the result code is checked, so on failure typeList holds whatever
			// payload came back.
			typeList = (ArrayList<TypeBean>) params[2];
			switch (resultCode) {
			// Each success builds a new adapter; result 10002 has no case, so it changes nothing
			// on screen.
			case 10000:
				typeGridAdapter = new TypeColorAdapter(_context, typeList, R.layout.item_find_typegrid_layout);
				typeGrid.setAdapter(typeGridAdapter);
				break;
			case 10001:
				AppUtil.showShortToast(_context, "关键字请求失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "关键字请求失败");
				break;
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsumed = false;
		// 按返回键隐藏搜索结果
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Any state other than GONE, including INVISIBLE, counts as showing results, so Back
			// hides them and is consumed.
			if (resultContainer.getVisibility() != LinearLayout.GONE) {
				resultContainer.setVisibility(LinearLayout.GONE);
				isConsumed = true;
			} else {
				isConsumed = super.onKeyDown(keyCode, event);
			}
		} else {
			isConsumed = super.onKeyDown(keyCode, event);
		}
		return isConsumed;
	}
}
