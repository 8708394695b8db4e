/*
 * Shows a dialog of wheel-style lists for picking a date and, optionally, a time, with the columns
 * chosen by a DateStyle. The caller builds it, calls setDateString before showing it, and may
 * register a DatePickCallback. onCreate splits the string into the year-to-second text fields,
 * fills the labels, builds only the columns the style needs and hides the rest. Confirm joins the
 * current fields in the style's format, hands the text to the callback and closes the dialog,
 * while the date and time labels flip the ViewSwitcher between panes.
 */
package com.telvorix.lbt_jz.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.DeviceUtil;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CustomDatePicker extends Dialog implements android.view.View.OnClickListener {
	
	LayoutInflater inflater;
	private Context context;
	private View rootView;
	
	/**
	 * Column type codes, passed to each WheelAdapter and WheelScrollListener so they know which
	 * list they serve.
	 */
	final int yearType = 1;
	final int monthType = 2;
	final int dayType = 3;
	final int hourType = 4;
	final int minuteType = 5;
	final int secondType = 6;
	
	/**
	 * Length of each column's name array, used as the block size when computing where a list
	 * starts.
	 */
	private int yearCount;
	private int monthCount;
	private int dayCount;
	private int hourCount;
	private int minuteCount;
	private int secondCount;
	
	private ViewSwitcher viewSwitcher;
	/**
	 * Year names may be set before onCreate; initYearList loads the resource array only when this
	 * is null or empty.
	 */
	String[] yearNames;
	String[] monthNames;
	/**
	 * Only the array matching the current month's length is loaded, by updateDayList.
	 */
	String[] day31Names;
	String[] day30Names;
	String[] day29Names;
	String[] day28Names;
	
	
	TextView dateLabel;
	TextView timeLabel;
	private Button confirmButton;
	private Button cancelButton;
	private ListView yearList;
	private ListView monthList;
	private ListView dayList;
	
	private android.content.res.Resources resources;
	

	String[] hourNames;
	String[] minuteNames;
	String[] secondNames;

	private ListView hourList;
	private ListView minuteList;
	private ListView secondList;
	
	private String[] dateParts;
	
	/**
	 * Current choice of each field as text, first taken from the date string; onClick joins these
	 * into the result.
	 */
	String year;
	String month;
	String day;
	String hour;
	String minute;
	String second;
	
	/**
	 * Must be set through setDateString before the dialog is shown, because onCreate parses it
	 * directly.
	 */
	private String dateString = null;
	
	/**
	 * Shared formatter that setDateString and getMaxDayOfMonth each replace with their own
	 * pattern.
	 */
	private SimpleDateFormat dateFormat;
	
	/**
	 * Length class of the day array last chosen by updateDayList, handed to the day adapter.
	 */
	private MonthDays monthDays;
	
	private DateStyle dateStyle;
	
	private List<String> yearItems;
	private List<String> monthItems;
	private List<String> dayItems;
	private List<String> hourItems;
	private List<String> minuteItems;
	private List<String> secondItems;
	/**
	 * Reused by getMaxDayOfMonth for every month-length lookup.
	 */
	Calendar calendar = Calendar.getInstance();
	
	/**
	 * Optional; without a listener, Confirm still closes the dialog but reports nothing.
	 */
	public void setListener(DatePickCallback listener) {
		this.listener = listener;
	}

	private DatePickCallback listener;
	TextView titleView;
	private String result;
	
	/**
	 * Inflates the picker layout, routes button and label clicks to onClick, shows a fixed title
	 * and sizes the window to the screen width minus 50. The context must be an Activity because
	 * of the cast below.
	 */
	public CustomDatePicker(Context context, DateStyle dateStyle, final int theme) {
		super(context, R.style.TimerDialogTheme);
		this.context = context;
		this.dateStyle = dateStyle;
		inflater = getLayoutInflater();
		rootView = (View) inflater.inflate(R.layout.date_picker, null);
		// The year box starts hidden; a click on the time label shows it again.
		rootView.findViewById(R.id.yearbox).setVisibility(View.GONE);
		viewSwitcher = (ViewSwitcher) rootView.findViewById(R.id.viewSwitcher);
		dateLabel = (TextView) rootView.findViewById(R.id.dateLabel);
		timeLabel = (TextView) rootView.findViewById(R.id.timeLabel);
		confirmButton = (Button) rootView.findViewById(R.id.confirmButton);
		cancelButton = (Button) rootView.findViewById(R.id.cancelButton);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		dateLabel.setOnClickListener(this);
		timeLabel.setOnClickListener(this);
		TextView t = (TextView) rootView.findViewById(R.id.title);
		t.setText("请选择时间");
		addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(rootView);
		
		// 控制dialog页面显示宽度
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// Display.getWidth is in pixels, so the 50 taken off is 50 px at any screen density.
		int width = display.getWidth();
		lp.width = width-50;
		this.getWindow().setAttributes(lp);
		resources = context.getResources();
	}
	
	/**
	 * Same setup as the other constructor, but with a caller-supplied title.
	 */
	public CustomDatePicker(Context context, DateStyle dateStyle, final int theme, String title) {
		super(context, R.style.TimerDialogTheme);
		this.context = context;
		this.dateStyle = dateStyle;
		inflater = getLayoutInflater();
		rootView = (View) inflater.inflate(R.layout.date_picker, null);
		rootView.findViewById(R.id.yearbox).setVisibility(View.GONE);
		viewSwitcher = (ViewSwitcher) rootView.findViewById(R.id.viewSwitcher);
		dateLabel = (TextView) rootView.findViewById(R.id.dateLabel);
		timeLabel = (TextView) rootView.findViewById(R.id.timeLabel);
		confirmButton = (Button) rootView.findViewById(R.id.confirmButton);
		cancelButton = (Button) rootView.findViewById(R.id.cancelButton);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		dateLabel.setOnClickListener(this);
		timeLabel.setOnClickListener(this);
		TextView t = (TextView) rootView.findViewById(R.id.title);
		t.setText(title);
		addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(rootView);
		
		// 控制dialog页面显示宽度
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		int width = display.getWidth();
		lp.width = width-50;
		this.getWindow().setAttributes(lp);
		resources = context.getResources();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String tmpPart = "";
		// A space separates the date part from the time part; without one, the whole string is
		// read as date fields and the labels are left unchanged.
		if(dateString.indexOf(' ') != -1) {
			int spacePos = dateString.indexOf(' ');
			String datePart = dateString.substring(0, spacePos);
			String timePart = dateString.substring(spacePos+1);
			
			String[] datePartArray = datePart.split("-");
			String[] timePartArray = timePart.split(":");
			
			// The number of dash-separated pieces decides how many date fields are set; any other
			// count leaves them unchanged.
			switch(datePartArray.length) {
			case 1:
				dateLabel.setText(year);
				year = datePartArray[0];
				break;
			case 2:
				year = datePartArray[0];
				month = datePartArray[1];
				tmpPart = year + "-" + month;
				dateLabel.setText(tmpPart);
				break;
			case 3:
				year = datePartArray[0];
				month = datePartArray[1];
				day = datePartArray[2];
				tmpPart = year + "-" + month + "-" + day;
				
				// java.sql.Date.valueOf needs the yyyy-[m]m-[d]d form and throws
				// IllegalArgumentException otherwise; the Calendar round trip yields numbers for
				// the day label.
				java.sql.Date utilDate = Date.valueOf(year+"-"+month+"-"+day);
				Calendar cal = Calendar.getInstance();
				cal.setTime(utilDate);
				int nowDay = cal.get(Calendar.DAY_OF_MONTH);
				// Calendar months are zero-based, so January comes back as 0 and is shifted to 1.
				int nowMonth = cal.get(Calendar.MONTH)+1;
				int nowYear = cal.get(Calendar.YEAR);
				tmpPart += " " + DeviceUtil.getDayLabel(nowYear,nowMonth,nowDay);
				dateLabel.setText(tmpPart);
				break;
			}
			
			
			
			// Colon-separated time pieces fill hour, minute and second in the same way.
			switch(timePartArray.length) {
			case 1:
				hour = timePartArray[0];
				timeLabel.setText(hour + "");
				break;
			case 2:
				hour = timePartArray[0];
				minute = timePartArray[1];
				timeLabel.setText(hour + ":" + minute);
				break;
			case 3:
				hour = timePartArray[0];
				minute = timePartArray[1];
				second = timePartArray[2];
				tmpPart = hour + ":" + minute + ":" + second;
				timeLabel.setText(tmpPart);
				break;
			}
		} else {
			dateParts = dateString.split("-"); 
			switch(dateParts.length) {
			case 1:
				year = dateParts[0];
				break;
			case 2:
				year = dateParts[0];
				month = dateParts[1];
				break;
			case 3:
				year = dateParts[0];
				month = dateParts[1];
				day = dateParts[2];
				break;
			}
		}
		// Each style builds the wheels for its own fields and hides the boxes of the fields it
		// drops; DS_YYYY_MM_DD and coarser styles hide the whole time box.
		switch (dateStyle) {
		case DS_YYYY_MM_DD_HH_MM_SS:
			initYearList();
			initMonthList();
			initDayList();
			initHourList();
			initMinuteList();
			initSecondList();
			break;
		case DS_YYYY_MM_DD_HH_MM:
			initYearList();
			initMonthList();
			initDayList();
			initHourList();
			initMinuteList();
			rootView.findViewById(R.id.secondBox).setVisibility(View.GONE);
			break;
		case DS_YYYY_MM_DD_HH:
			initYearList();
			initMonthList();
			initDayList();
			initHourList();
			rootView.findViewById(R.id.minuteBox).setVisibility(View.GONE);
			rootView.findViewById(R.id.secondBox).setVisibility(View.GONE);
			break;
		case DS_YYYY_MM_DD:
			initYearList();
			initMonthList();
			initDayList();
			rootView.findViewById(R.id.timebox).setVisibility(View.GONE);
			break;
		case DS_YYYY_MM:
			initYearList();
			initMonthList();
			rootView.findViewById(R.id.dayBox).setVisibility(View.GONE);
			rootView.findViewById(R.id.timebox).setVisibility(View.GONE);
			break;
		case DS_YYYY:
			initYearList();
			rootView.findViewById(R.id.monthBox).setVisibility(View.GONE);
			rootView.findViewById(R.id.dayBox).setVisibility(View.GONE);
			rootView.findViewById(R.id.timebox).setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Loads the year column and positions the list using the current year's index.
	 */
	public void initYearList() {
		yearList = (ListView) findViewById(R.id.yearList);
		yearList.setDivider(null);
		if(yearNames == null || yearNames.length == 0) {
			yearNames = resources.getStringArray(R.array.year_names);
		}
		yearCount = yearNames.length;
		yearItems = Arrays.asList(yearNames);
		WheelAdapter yearNameAdapter = new WheelAdapter(this, context, yearType, null);
		yearList.setAdapter(yearNameAdapter);
		yearList.setOnScrollListener(new WheelScrollListener(this, yearType));
		// indexOf gives -1 when the year is not in the array. Example: with 100 names and the year
		// at index 5, the list starts at 5 + 1000 - 2 = 1003.
		int yearIndex = yearItems.indexOf(year);
		yearList.setSelection(yearIndex + yearCount*10 - 2);
	}

	public void initMonthList() {
		monthList = (ListView) findViewById(R.id.monthList);
		monthList.setDivider(null);
		monthNames = resources.getStringArray(R.array.month_names);
		monthCount = monthNames.length;
		monthItems = Arrays.asList(monthNames);
		WheelAdapter monthNameAdapter = new WheelAdapter(this, context, monthType, null);
		monthList.setAdapter(monthNameAdapter);
		monthList.setOnScrollListener(new WheelScrollListener(this, monthType));
		int monthIndex = monthItems.indexOf(month);
		// Example: with 12 month names and the month at index 4, the list starts at 4 + 600 - 2 =
		// 602; hour, minute and second use the same count * 50 offset.
		monthList.setSelection(monthIndex + monthCount * 50 - 2);
	}
	
	/**
	 * dayList is assigned before updateDayList so that the adapter branch there runs.
	 */
	public void initDayList() {
		dayList = (ListView) findViewById(R.id.dayList);
		dayList.setDivider(null);
		updateDayList(year, month);
		dayList.setOnScrollListener(new WheelScrollListener(this, dayType));
	}
	
	private void initHourList() {
		hourList = (ListView) findViewById(R.id.hourList);
		hourList.setDivider(null);
		hourNames = resources.getStringArray(R.array.hour_names);
		hourCount = hourNames.length;
		hourItems = Arrays.asList(hourNames);
		WheelAdapter hourAdapter = new WheelAdapter(this, context, hourType, null);
		hourList.setAdapter(hourAdapter);
		hourList.setOnScrollListener(new WheelScrollListener(this, hourType));
		int hourIndex = hourItems.indexOf(hour);
		hourList.setSelection(hourIndex + hourCount * 50 - 2);
	}
	
	private void initSecondList() {
		secondList = (ListView) findViewById(R.id.secondList);
		secondList.setDivider(null);
		// Seconds reuse the minute_names array.
		secondNames = resources.getStringArray(R.array.minute_names);
		secondCount = secondNames.length;
		secondItems = Arrays.asList(secondNames);
		WheelAdapter secondAdapter = new WheelAdapter(this, context, secondType, null);
		secondList.setAdapter(secondAdapter);
		secondList.setOnScrollListener(new WheelScrollListener(this, secondType));
		int secondIndex = secondItems.indexOf(second);
		secondList.setSelection(secondIndex + secondCount * 50 - 2);
	}
	
	private void initMinuteList() {
		minuteList = (ListView) findViewById(R.id.minuteList);
		minuteList.setDivider(null);
		minuteNames = resources.getStringArray(R.array.minute_names);
		minuteCount = minuteNames.length;
		minuteItems = Arrays.asList(minuteNames);
		WheelAdapter minuteAdapter = new WheelAdapter(this, context, minuteType, null);
		minuteList.setAdapter(minuteAdapter);
		minuteList.setOnScrollListener(new WheelScrollListener(this, minuteType));
		int minuteIndex = minuteItems.indexOf(minute);
		minuteList.setSelection(minuteIndex + minuteCount * 50 - 2);
	}
	
	/**
	 * Chooses the day array that fits the month's length, rebuilds the day adapter and repositions
	 * the list, clamping day to the month's last day. day must hold a numeric string, since it is
	 * parsed.
	 */
	public void updateDayList(String year, String month) {
		int maxDayOfMonth = getMaxDayOfMonth(year, month);
		// If getMaxDayOfMonth returns 0 after a parse failure, no case matches, and the previous
		// day array, count and MonthDays stay in effect.
		switch (maxDayOfMonth) {
		case 28:
			day28Names = resources.getStringArray(R.array.day28_names);
			dayCount = day28Names.length;
			dayItems = Arrays.asList(day28Names);
			monthDays = MonthDays.CONS_DAY_28;
			break;
		case 29:
			day29Names = resources.getStringArray(R.array.day29_names);
			dayCount = day29Names.length;
			dayItems = Arrays.asList(day29Names);
			monthDays = MonthDays.CONS_DAY_29;
			break;
		case 30:
			day30Names = resources.getStringArray(R.array.day30_names);
			dayCount = day30Names.length;
			dayItems = Arrays.asList(day30Names);
			monthDays = MonthDays.CONS_DAY_30;
			break;
		case 31:
			day31Names = resources.getStringArray(R.array.day31_names);
			dayCount = day31Names.length;
			dayItems = Arrays.asList(day31Names);
			monthDays = MonthDays.CONS_DAY_31;
			break;
		}
		WheelAdapter dayNameAdapter;
		// dayList is null until initDayList runs, so earlier calls only refresh the array and
		// count.
		if (dayList != null) {
			dayNameAdapter = new WheelAdapter(this, context, dayType, monthDays);
			dayList.setAdapter(dayNameAdapter);
			int index = -1;
			// Example: day 31 in a 30-day month looks up the item "30" instead, then adds 30 * 30
			// = 900.
			if(Integer.parseInt(day)>dayCount) {
				index = dayItems.indexOf(dayCount+"");
				index += dayCount * 30;
			} else {
				index = dayItems.indexOf(day);
				index += dayCount * 30;
			}
			dayList.setSelection(index - 2);
			// Writes the item at that position back into day, so a clamped day is what Confirm
			// later returns.
			day = dayList.getItemAtPosition(index).toString();
		}
	}

	/**
	 * Null or empty input is replaced by the current time in yyyy-MM-dd HH:mm:ss form, so every
	 * field gets a value.
	 */
	public void setDateString(String dateString) {
		if(dateString == null || "".equals(dateString))  {
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			this.dateString = dateFormat.format(new java.util.Date());
		} else {
			this.dateString = dateString;
		}
	}
	
	/**
	 * Parses year-month with the pattern yyyy-MM and returns that month's length from the shared
	 * calendar, for example 29 for a leap-year February; it returns 0 if parsing fails.
	 */
	public int getMaxDayOfMonth(String year,String month){
		String dateToFormat = year + "-" + month;
		int iMaxDay = 0;
		try {
			dateFormat = new SimpleDateFormat("yyyy-MM");
			calendar.setTime(dateFormat.parse(dateToFormat));
			iMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return iMaxDay;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Joins the current fields in the shape the style names, passes the text to any listener,
		// then dismisses the dialog.
		case R.id.confirmButton:
			switch (dateStyle) {
			case DS_YYYY_MM_DD_HH_MM_SS:
				result = year + "-"
                        + month + "-" 
				        + day + " " 
				        + hour + ":" 
				        + minute + ":"
				        + second;
				break;
			case DS_YYYY_MM_DD_HH_MM:
				result = year + "-" 
						+ month + "-"
				        + day + " " 
				        + hour + ":"
				        + minute;
				break;
			case DS_YYYY_MM_DD_HH:
				result = year + "-" 
						+ month + "-" 
						+ day + " " 
				        + hour;
				break;
			case DS_YYYY_MM_DD:
				result = year + "-" 
						+ month + "-" + day;
				break;
			case DS_YYYY_MM:
				result = year + "-" + month;
				break;
			case DS_YYYY:
				result = year;
				break;
			default:
				result = year + "-" + month + "-" + day;
				break;
			}
			if(listener!=null)
				listener.onDatePicked(result);
			dismiss();
			break;
		case R.id.cancelButton:
			dismiss();
			break;
		// The date label shows the previous ViewSwitcher child and the date box; the time label
		// shows the next child and brings back the year box.
		case R.id.dateLabel:
			viewSwitcher.showPrevious();
			rootView.findViewById(R.id.yearbox).setVisibility(View.GONE);
			rootView.findViewById(R.id.datebox).setVisibility(View.VISIBLE);
			break;
		case R.id.timeLabel:
			viewSwitcher.showNext();
			rootView.findViewById(R.id.yearbox).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.datebox).setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Which fields the picker shows and returns, from full date-time down to year only.
	 */
	public enum DateStyle {  
		DS_YYYY_MM_DD_HH_MM_SS,
		DS_YYYY_MM_DD_HH_MM,
		DS_YYYY_MM_DD_HH,
	    DS_YYYY_MM_DD,  
	    DS_YYYY_MM,
	    DS_YYYY
	}

	/**
	 * Length class of the current day array, given to the day adapter.
	 */
	public enum MonthDays {  
	    CONS_DAY_31,
	    CONS_DAY_30,
	    CONS_DAY_29,
	    CONS_DAY_28
	}
	
}
