/*
 * Shows one vaccine's details from the "bean" extra, with its due date and status computed from
 * the user's birthday. The due date is the birthday plus vaccineAge days. The status is "given"
 * when isVaccine is 1, and otherwise depends on whether that date has passed. finish always
 * returns index, f_index and status as RESULT_OK, so the caller can update the row it opened.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Calendar;
import java.util.Date;

public class VaccineDetailActivity extends BaseBussActivity {

	private TextView nameText;
	private TextView dosesText;
	private TextView dateText;
	TextView statusText;
	private TextView introText;
	private TextView programText;
	private TextView placeText;
	private TextView wayText;
	private TextView noticeText;
	private TextView adrsText;
	private TextView tabooText;
	CVaccineBean vaccine;
	/**
	 * 1 when the bean says vaccinated and 0 otherwise. It stays 0 if no bean arrived.
	 */
	int status;
	private RelativeLayout clickLayout;
	VaccineDetailHandler loadCallback;
	KProgressHUD progressHud;
	/**
	 * Initialised to the current time at construction and then overwritten with the birthday
	 * before use.
	 */
	Calendar calendar = Calendar.getInstance();
	/**
	 * Copied from the "index" and "f_index" extras and echoed back unchanged in finish. getInt
	 * gives 0 when they are absent.
	 */
	private int index;
	private int fIndex;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_vaccine_detail);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		nameText = (TextView) findViewById(R.id.tv_name);
		dosesText = (TextView) findViewById(R.id.tv_doses);
		dateText = (TextView) findViewById(R.id.tv_date);
		statusText = (TextView) findViewById(R.id.tv_status);
		introText = (TextView) findViewById(R.id.tv_intro);
		programText = (TextView) findViewById(R.id.tv_program);
		placeText = (TextView) findViewById(R.id.tv_whou);
		wayText = (TextView) findViewById(R.id.tv_way);
		noticeText = (TextView) findViewById(R.id.tv_notice);
		adrsText = (TextView) findViewById(R.id.tv_reaction);
		tabooText = (TextView) findViewById(R.id.tv_taboo);
		clickLayout = (RelativeLayout) findViewById(R.id.linear_click);
	}

	@Override
	public void initData() {
		super.initData();
		loadCallback = new VaccineDetailHandler(this);
		progressHud = AppUtil.createLoadingHud(_context, "请稍候...");

		// All the display work depends on a bean being present. Without one the views stay empty,
		// yet finish still returns a result.
		if (getIntent() != null && getIntent().getExtras() != null
				&& getIntent().getExtras().getSerializable("bean") != null) {
			index = getIntent().getExtras().getInt("index");
			fIndex = getIntent().getExtras().getInt("f_index");
			vaccine = (CVaccineBean) getIntent().getExtras().getSerializable(
					"bean");
			// Any empty text field shows "无" instead of a blank.
			tvTitleName.setText(StringUtil.isEmpty(vaccine.getName()) ? "无"
					: vaccine.getName());

			nameText.setText(StringUtil.isEmpty(vaccine.getName()) ? "无"
					: vaccine.getName());
			if (vaccine.getDoses() != null) {
				// For example, doses 2 shows "第2剂".
				dosesText.setText("第" + vaccine.getDoses() + "剂");
			} else {
				dosesText.setText("无");
			}

			// A missing age counts as 0, so the due date equals the birthday.
			int age = vaccine.getVaccineAge() != null ? vaccine
					.getVaccineAge() : 0;

			// The birthday must be a "yyyy-MM-dd" string that DateUtil can parse, because
			// calendar.setTime needs the resulting Date.
			Date birthday = DateUtil.parseDate(loginUserBean.getvBirthday(),
					"yyyy-MM-dd");
			calendar.setTime(birthday);
			// Age is in days: age 30 gives the birthday plus 30 days.
			calendar.add(Calendar.DAY_OF_MONTH, age);
			Date vaccineDate = calendar.getTime();

			String dateString = DateUtil.formatDate(vaccineDate,
					"yyyy-MM-dd");
			dateText.setText(dateString);

			// Only the value 1 counts as vaccinated. A null value or any other number takes the
			// due-date branch.
			int isVaccine = vaccine.getIsVaccine() != null ? vaccine
					.getIsVaccine() : 0;
			if (isVaccine == 1) {// 已接种
				statusText.setText("已接种");
				status = 1;
			} else {
				Date now = new Date();
				// Going through the formatted string leaves only the day in vDate. The check
				// therefore compares now with that day's parsed instant: a later time shows "应已接种"
				// and an earlier one "未接种".
				Date vDate = DateUtil.parseDate(dateString, "yyyy-MM-dd");
				if (now.getTime() - vDate.getTime() > 0) {
					statusText.setText("应已接种");
				} else {
					statusText.setText("未接种");
				}
				status = 0;
			}

			introText.setText(StringUtil.isEmpty(vaccine.getIntro()) ? "无"
					: vaccine.getIntro());
			programText
					.setText(StringUtil.isEmpty(vaccine.getProgram()) ? "无"
							: vaccine.getProgram());
			placeText.setText(StringUtil.isEmpty(vaccine.getVaccinePlace()) ? "无"
					: vaccine.getVaccinePlace());
			wayText.setText(StringUtil.isEmpty(vaccine.getVaccineWay()) ? "无"
					: vaccine.getVaccineWay());
			noticeText.setText(StringUtil.isEmpty(vaccine.getNotice()) ? "无"
					: vaccine.getNotice());
			adrsText.setText(StringUtil.isEmpty(vaccine.getAdrs()) ? "无"
					: vaccine.getAdrs());
			tabooText.setText(StringUtil.isEmpty(vaccine.getTaboo()) ? "无"
					: vaccine.getTaboo());
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		clickLayout.setOnClickListener(clickListener);
	}
	
	/**
	 * Overriding finish means every way of leaving, including back, hands the result to the
	 * caller. setResult must run before super.finish for the result to be delivered.
	 */
	@Override
	public void finish() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("index", index);
		bundle.putInt("f_index", fIndex);
		bundle.putInt("status", status);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		super.finish();
	}

	private View.OnClickListener clickListener = new VaccineDetailClickListener(this);
}
