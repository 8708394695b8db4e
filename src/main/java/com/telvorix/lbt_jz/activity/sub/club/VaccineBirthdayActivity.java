/*
 * Lets the user pick a child's birthday, starting from today, and checks whether it falls within
 * the vaccination window. updateBirthday is the single place that keeps the birthday string, the
 * year, month and day fields, and the shown text in step. The date-pick handler and the click
 * listener both receive this activity and can call it. isInVaccinePeriod compares today with the
 * stored birthday string.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class VaccineBirthdayActivity extends BaseBussActivity {

	UserDao dataStore;
	KProgressHUD progressHud;
	private Button confirmButton;
	TextView birthdayText;
	/**
	 * Created in initData with this activity, so it is presumably the route by which a chosen date
	 * comes back.
	 */
	VaccineBirthdayHandler datePickHandler;
	String birthday;
	int birthYear;
	/**
	 * Zero-based, as Calendar.MONTH returns, so January is 0. Only the displayed text adds 1.
	 */
	int birthMonth;
	int birthDay;
	int isLock;
	String moduleName;
	String moduleId;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_vaccine_birthday);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		birthdayText = (TextView) findViewById(R.id.tv_birthday);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setVisibility(View.GONE);
		tvcenter.setVisibility(View.VISIBLE);
		tvcenter.setText("健康档案");
		if (getIntent() != null && getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			moduleName = bundle.getString("ModuleName");
			moduleId = bundle.getString("ModuleId");
			isLock = bundle.getInt("isLock");
		}
		datePickHandler = new VaccineBirthdayHandler(this);
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
		dataStore = new UserDao(_context);

		Date now = new Date();
		// Starts from today, so the field and the label have a valid value before the user chooses
		// anything.
		birthday = DateUtil.formatDate(now, "yyyy-MM-dd");
		updateBirthday(birthday, now);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		birthdayText.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
	}

	private View.OnClickListener clickListener = new VaccineBirthdayClickListener(
			this);

	/**
	 * dateString must split into at least three "-" parts, or indexing throws. The numeric fields
	 * come from date rather than the string, so callers must pass two values for the same day. For
	 * example, 2020-03-05 gives birthMonth 2 and the text "2020年3月5日".
	 */
	public void updateBirthday(String dateString, Date date) {
		String[] result = dateString.split("-");
		birthday = result[0] + "-" + result[1] + "-" + result[2];
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		birthDay = cal.get(Calendar.DAY_OF_MONTH);
		birthMonth = cal.get(Calendar.MONTH);
		birthYear = cal.get(Calendar.YEAR);
		String text = birthYear + "年" + (birthMonth + 1) + "月" + birthDay + "日";
		birthdayText.setText(text);
	}

	public boolean isInVaccinePeriod() throws ParseException {
		String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
		// True only when monthsBetween returns 0 to 72, with both ends included. A ParseException
		// from DateUtil passes to the caller.
		int days = DateUtil.monthsBetween(today, birthday);
		if (days < 0) {
			return false;
		} else if (days > 72) {
			return false;
		} else {
			return true;
		}
	}
}
