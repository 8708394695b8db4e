/*
 * Lists vaccines grouped by the first pinyin letter of their names, with a side letter bar for
 * jumping. A preference keyed "vaccine_" plus the student id holds the last fetch day. On a new
 * day, task 8201 is sent and its reply replaces the database copy. On the same day, the list is
 * read from VaccineLibraryDao. Both paths end in fillList, which sorts the list and installs a new
 * adapter.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.component.sortbar.CharacterParser;
import com.telvorix.lbt_jz.component.sortbar.PinyinComparator;
import com.telvorix.lbt_jz.component.sortbar.SideBar;
import com.telvorix.lbt_jz.component.sortbar.SortAdapter;
import com.telvorix.lbt_jz.dao2.VaccineLibraryDao;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Future;

public class VaccineLibraryActivity extends BaseBussActivity {

	private SideBar sideBar;
	private TextView letterOverlay;
	SortAdapter<CVaccineBean> adapter;
	ListView listView;
	ArrayList<CVaccineBean> vaccineList;
	private VaccineLibraryDao vaccineDao;

	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_vaccine_library);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		sideBar = (SideBar) findViewById(R.id.sidebar);
		letterOverlay = (TextView) findViewById(R.id.dialog);
		listView = (ListView) findViewById(R.id.lv_vaccine);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("疫苗库");
		vaccineDao = new VaccineLibraryDao(_context);

		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();

		sideBar.setTextView(letterOverlay);

		// An empty string means no fetch was ever recorded for this student.
		String saveDate = AppUtil.getString3(_context,
				"vaccine_" + loginUserBean.getiCurrStuId(), "");

		// The loading view goes up on both paths. fillList's closeDataToast or a refresh button
		// replaces it.
		showDataLoad();

		if (StringUtil.isEmpty(saveDate)) {
			String newDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
			// The day is saved before the request goes out. A later open on the same day therefore
			// reads the database even if this request brought nothing back.
			AppUtil.putString(_context, "vaccine_" + loginUserBean.getiCurrStuId(), newDate);
			requestVaccineList();
		} else {
			String date = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
			// Both sides use the same pattern, so equal strings mean the same calendar day.
			if (saveDate.equals(date)) {// 今天请求过，不需要再发请求
				vaccineList = vaccineDao.findVaccines();
				fillList(false);
			} else {
				AppUtil.putString(_context, "vaccine_" + loginUserBean.getiCurrStuId(), date);
				requestVaccineList();
			}
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		sideBar
				.setOnTouchingLetterChangedListener(new VaccineLibrarySortListener(
						this));
		listView.setOnItemClickListener(itemClickListener);
	}

	private View.OnClickListener clickListener = new VaccineLibraryClickListener(
			this);

	private AdapterView.OnItemClickListener itemClickListener = new VaccineLibraryItemClickListener(
			this);

	/**
	 * The reply comes back through getBackData under id 8201.
	 */
	public void requestVaccineList() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("loginName", loginUserBean.getvLoginNo());
		params.put("passWord", loginUserBean.getvLoginPwd());

		/**
		 * 任务
		 */
		Task task = new Task(8201, params);
		/**
		 * 任务下发器
		 */
		MessageDispatcher dispatcher = new MessageDispatcher(httpRequestUtil,
				task);
		/**
		 * 线程池
		 */
		Future future = executorService.submit(dispatcher);
		futures.add(future);
	}

	@Override
	public void getBackData(Object... obj) {
		super.getBackData(obj);
		int msgId = (Integer) obj[0];
		int httpCode = (Integer) obj[1];
		switch (msgId) {
		case 8201:
			// A null payload keeps the previously loaded list.
			if (obj[2] != null) {
				vaccineList = (ArrayList<CVaccineBean>) obj[2];
			}
			switch (httpCode) {
			// Codes 10000 and 10002 both fill and store the list. Codes 10001 and 10003 show the
			// refresh button with that code, and other codes change nothing.
			case 10000:
				fillList(true);
				break;
			case 10001:
				showRefreshButton(10001);
				break;
			case 10002:
				fillList(true);
				break;
			case 10003:
				showRefreshButton(10003);
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * An empty or missing list shows the refresh button with code 10002. isUpdate is true only for
	 * server data, so the database rows are replaced only then. The cached path skips rewriting
	 * what it just read.
	 */
	public void fillList(boolean isUpdate) {
		if (vaccineList == null || vaccineList.size() <= 0) {
			showRefreshButton(10002);
			return;
		}
		if (isUpdate) {
			vaccineDao.deleteVaccines();
			vaccineDao.insertVaccines(vaccineList);
		}
		closeDataToast();
		for (int i = 0; i < vaccineList.size(); i++) {
			CVaccineBean vaccine = vaccineList.get(i);
			vaccine.setSortModelName(vaccine.getName());
			// The name must convert to a non-empty string, or substring(0, 1) throws.
			String pinyin = characterParser.convert(vaccine.getName());
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// Only a first letter from A to Z becomes the sort letter. For example, pinyin
			// starting "x" gives "X", and a leading digit gives "#".
			if (sortString.matches("[A-Z]")) {
				vaccine.setSortLetters(sortString.toUpperCase());
			} else {
				vaccine.setSortLetters("#");
			}
		}

		// Sorting happens before the adapter is built, so letter groups appear together in list
		// order.
		Collections.sort(vaccineList, pinyinComparator);
		adapter = new SortAdapter<CVaccineBean>(this, vaccineList);
		listView.setAdapter(adapter);
	}

	@Override
	protected void refresh() {
		super.refresh();
		showDataLoad();
		requestVaccineList();
	}
}
