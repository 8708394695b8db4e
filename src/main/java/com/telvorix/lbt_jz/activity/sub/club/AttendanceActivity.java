/*
 * Shows one child's attendance for a month as a calendar grid and, for the selected day, the entry
 * and leave card records with photos. initData fixes the current month's range, shows the loading
 * HUD and sends request 8600; getBackData handles the reply and builds the grid in
 * showMonthAttendance. If the selected day falls in the shown month, that method sends request
 * 8601 with the day's times, and its reply fills the morning and afternoon panels through
 * showAttendanceInfo. The fields today, selectedDate and calendar are shared by these steps and by
 * the click listeners built in the constructor.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.AttendanceAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.AttendanceBean;
import com.telvorix.lbt_jz.bean.response.club.AttendanceInfoData;
import com.telvorix.lbt_jz.bean.response.club.MyAttendanceBean;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.CustomDatePicker;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public class AttendanceActivity extends BaseBussActivity {
    AttendanceAdapter adapter;
    Calendar calendar;
    CustomDatePicker datePicker;
    /**
     * Today's day of month as text, set once in initData and handed to each new AttendanceAdapter.
     */
    String dayOfMonth;
    KProgressHUD progressHud;
    /**
     * Range sent with request 8600, from the first of the month to its last day.
     */
    String beginDate;
    String endDate;
    /**
     * Date in yyyy-MM-dd form whose year and month choose the grid and the title; it starts as the
     * current date.
     */
    String today;
    /**
     * Day whose card records are fetched with request 8601; the grid only sends that request when
     * this date lies in the shown month.
     */
    String selectedDate;
    private AdapterView.OnItemClickListener itemClickListener;
    private View.OnClickListener clickListener;
    private MyGridView dayGrid;
    private TextView emptyText;
    private LinearLayout morningLayout;
    private LinearLayout afternoonLayout;
    private CircleImageView morningAvatar;
    private CircleImageView afternoonAvatar;
    private TextView morningTime;
    private TextView afternoonTime;
    private TextView morningRole;
    private TextView afternoonRole;
    private TextView morningStatus;
    private TextView afternoonStatus;
    private TextView morningContent;
    private TextView afternoonContent;
    private ImageView morningPhoto;
    private ImageView afternoonPhoto;
    private DisplayImageOptions imageOptions;

    /**
     * The listeners are built here, before any view exists, and are only attached in
     * BindComponentEvent.
     */
    public AttendanceActivity() {
        this.calendar = Calendar.getInstance();
        itemClickListener = new AttendanceItemClickListener(AttendanceActivity.this);
        this.clickListener = new AttendanceDateClickListener(AttendanceActivity.this);
    }

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        // The layout must be set before initView's findViewById lookups, which would otherwise
        // return null.
        setContentView(R.layout.activity_attendance);
        this._context = this;
        this.setDisplayTitle(true);
        this.setCloseDataToast(false);
        this.setSlidingMenu(-1, false, null);
        this.setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        dayGrid = (MyGridView) this.findViewById(R.id.gv_day);
        emptyText = (TextView) this.findViewById(R.id.tv_empty_tip);
        morningLayout = (LinearLayout) this.findViewById(R.id.layout_morning);
        afternoonLayout = (LinearLayout) this.findViewById(R.id.layout_afternoon);
        morningAvatar = (CircleImageView) this.findViewById(R.id.img_morning_avatar);
        afternoonAvatar = (CircleImageView) this.findViewById(R.id.img_afternoon_avatar);
        morningTime = (TextView) this.findViewById(R.id.tv_morning_time);
        afternoonTime = (TextView) this.findViewById(R.id.tv_afternoon_time);
        morningRole = (TextView) this.findViewById(R.id.tv_morning_role);
        afternoonRole = (TextView) this.findViewById(R.id.tv_afternoon_role);
        morningStatus = (TextView) this.findViewById(R.id.tv_morning_status);
        afternoonStatus = (TextView) this.findViewById(R.id.tv_afternoon_status);
        morningContent = (TextView) this.findViewById(R.id.tv_morning_content);
        afternoonContent = (TextView) this.findViewById(R.id.tv_afternoon_content);
        morningPhoto = (ImageView) this.findViewById(R.id.img_morning_photo);
        afternoonPhoto = (ImageView) this.findViewById(R.id.img_afternoon_photo);
    }

    @Override
    public void initData() {
        super.initData();
        this.initImageOptions();
        this.progressHud = AppUtil.createLoadingHud(this._context, "请稍候...");
        this.btnSearch.setVisibility(View.VISIBLE);
        this.btnSearch.setBackgroundResource(R.drawable.btn_refresh2);
        Date date = new Date();
        this.calendar.setTime(date);
        // Field 5 is Calendar.DAY_OF_MONTH, so this is today's day number, and lastDay below is
        // the month's length, e.g. 28 for February in a non-leap year.
        this.dayOfMonth = this.calendar.get(5) + "";
        int lastDay = this.calendar.getActualMaximum(5);
        this.today = DateUtil.formatDate(date, "yyyy-MM-dd");
        this.selectedDate = DateUtil.formatDate(date, "yyyy-MM-dd");
        this.emptyText.setText("暂无" + this.loginUserBean.getvStuName() + "出勤信息");
        this.showMonthTitle();
        // Calendar months count from 0, hence the +1; in April lastDay is 30, so the range ends on
        // day 30.
        this.beginDate = this.calendar.get(Calendar.YEAR) + "-" + DateUtil.padNumber(this.calendar.get(Calendar.MONTH) + 1) + "-01";
        this.endDate = this.calendar.get(Calendar.YEAR) + "-" + DateUtil.padNumber(this.calendar.get(Calendar.MONTH) + 1) + "-" + lastDay;
        // The HUD shown here is dismissed in getBackData when an 8600 or 8601 reply arrives.
        this.progressHud.show();
        this.requestMonthAttendance();
        this.syncAttendance();
    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        this.btnSearch.setOnClickListener(this.clickListener);
        this.dayGrid.setOnItemClickListener(this.itemClickListener);
    }

    private void syncAttendance() {
        // The module id for this screen and the current student goes to AttendanceRefreshTask,
        // which runs on its own thread rather than on the executor.
        int type = this.tAuthDao.findModuleId("AttendanceActivity", this.iCurrStuId);

        new Thread(new AttendanceRefreshTask(AttendanceActivity.this, type)).start();
    }

    /**
     * Sends task 8600 with the student id, the begin and end dates and the login credentials on
     * the shared executor. The Future is kept in futures, and the reply is handled under case 8600
     * in getBackData.
     */
    final void requestMonthAttendance() {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        map.put("userId", this.loginUserBean.getiCurrStuId());
        map.put("beginDate", this.beginDate);
        map.put("endDate", this.endDate);
        map.put("loginName", this.loginUserBean.getvLoginNo());
        map.put("passWord", this.loginUserBean.getvLoginPwd());
        Task task = new Task(8600, map);
        MessageDispatcher dispatcher = new MessageDispatcher(this.httpRequestUtil,task);
        Future future = this.executorService.submit(dispatcher);
        this.futures.add(future);
    }

    /**
     * Sends task 8601 with the selected day's entry and leave times, either of which may be null,
     * plus the same id and credentials. The reply is handled under case 8601 in getBackData.
     */
    final void submitAttendanceTime(String morningTime, String afternoonTime) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        map.put("userId", this.loginUserBean.getiCurrStuId());
        map.put("morningTime", morningTime);
        map.put("afternoonTime", afternoonTime);
        map.put("loginName", this.loginUserBean.getvLoginNo());
        map.put("passWord", this.loginUserBean.getvLoginPwd());
        Task task = new Task(8601, map);
        MessageDispatcher dispatcher = new MessageDispatcher(this.httpRequestUtil,task);
        Future future = this.executorService.submit(dispatcher);
        this.futures.add(future);
    }

    /**
     * params[0] is the task number, params[1] the status and params[2] the payload. Status 10000
     * with a null payload leaves the view as it was, while 10001 to 10003 redraw the empty state,
     * and any other status changes nothing. The HUD is dismissed after every 8600 or 8601 reply,
     * whatever the status.
     */
    public void getBackData(Object... params) {
        super.getBackData(params);
        switch (((Integer) params[0]).intValue()) {
            case 8600:
                switch (((Integer) params[1]).intValue()) {
                    case 10000:
                        if (params[2] != null) {
                            this.showMonthAttendance((List) params[2]);
                        }
                        break;
                    case 10001:
                        this.showMonthAttendance(null);
                        break;
                    case 10002:
                        this.showMonthAttendance(null);
                        break;
                    // With no break this case falls into default, which only breaks, so it behaves
                    // like the two cases above.
                    case 10003:
                        this.showMonthAttendance(null);
                    default:
                        break;
                }
                this.progressHud.dismiss();
                break;
            case 8601:
                switch (((Integer) params[1]).intValue()) {
                    case 10000:
                        if (params[2] != null) {
                            this.showAttendanceInfo((ArrayList<AttendanceInfoData>) params[2]);
                        }
                        break;
                    case 10001:
                        this.showAttendanceInfo(null);
                        break;
                    case 10002:
                        this.showAttendanceInfo(null);
                        break;
                    case 10003:
                        this.showAttendanceInfo(null);
                    default:
                        break;
                }
                this.progressHud.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化图片显示参数
     */
    public void initImageOptions() {
        // These options are used only for the avatar images. A default head shows while loading,
        // another default shows for an empty or failed URI, results are cached in memory and on
        // disk, and EXIF rotation is honoured. RGB_565 uses two bytes per pixel instead of four.
        // Attendance photos use the inherited options instead.
        this.imageOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.user_head_img_default)
                .showImageForEmptyUri(R.drawable.default_avatar_laoshi)
                .showImageOnFail(R.drawable.default_avatar_laoshi)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * A record whose card type is 刷卡入园 fills the morning panel, and any other type fills the
     * afternoon panel. When there are several records of one kind, the last one's texts and images
     * remain. A null or empty list shows the empty tip and hides both panels.
     */
    public void showAttendanceInfo(ArrayList<AttendanceInfoData> result) {
        if (result != null && !result.isEmpty()) {
            this.emptyText.setVisibility(View.GONE);
            boolean afternoonSlot = false;
            boolean morningSlot = false;

            for (AttendanceInfoData stuAttendanceBean : result) {
                if (stuAttendanceBean.getCardType().equals("刷卡入园")) {
                    morningSlot = true;
                    this.imageLoader.displayImage(this.loginUserBean.getvPhotoPath(), this.morningAvatar, this.imageOptions);
                    // A null or empty field is shown as an empty string, so a missing value blanks
                    // the view.
                    this.morningTime.setText(StringUtil.isEmpty(stuAttendanceBean.getCardTime()) ? "" : stuAttendanceBean.getCardTime());
                    this.morningRole.setText(StringUtil.isEmpty(stuAttendanceBean.getContactRole()) ? "" : stuAttendanceBean.getContactRole());
                    this.morningContent.setText(StringUtil.isEmpty(stuAttendanceBean.getAttendanceContent()) ? "" : stuAttendanceBean.getAttendanceContent());
                    this.imageLoader.displayImage(stuAttendanceBean.getAttendancePhoto(), this.morningPhoto, this.options);
                } else {
                    afternoonSlot = true;
                    this.imageLoader.displayImage(this.loginUserBean.getvPhotoPath(), this.afternoonAvatar, this.imageOptions);
                    this.afternoonTime.setText(StringUtil.isEmpty(stuAttendanceBean.getCardTime()) ? "" : stuAttendanceBean.getCardTime());
                    this.afternoonRole.setText(StringUtil.isEmpty(stuAttendanceBean.getContactRole()) ? "" : stuAttendanceBean.getContactRole());
                    this.afternoonContent.setText(StringUtil.isEmpty(stuAttendanceBean.getAttendanceContent()) ? "" : stuAttendanceBean.getAttendanceContent());
                    this.imageLoader.displayImage(stuAttendanceBean.getAttendancePhoto(), this.afternoonPhoto, this.options);
                }

                // The flags only ever turn true, so after the loop each panel is visible exactly
                // when at least one record of its kind was seen. For example, a single entry
                // record shows the morning panel and hides the afternoon one.
                if (morningSlot) {
                    this.morningLayout.setVisibility(View.VISIBLE);
                } else {
                    this.morningLayout.setVisibility(View.GONE);
                }

                if (afternoonSlot) {
                    this.afternoonLayout.setVisibility(View.VISIBLE);
                } else {
                    this.afternoonLayout.setVisibility(View.GONE);
                }
            }
        } else {
            this.emptyText.setVisibility(View.VISIBLE);
            this.morningLayout.setVisibility(View.GONE);
            this.afternoonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the grid for the month of today, which CalendarDateChangeListener sets to the first
     * day of a picked month. The cells are null before day 1, then one bean per day, then null
     * padding.
     */
    public void showMonthAttendance(List<MyAttendanceBean> result) {
        // clear() resets every field, so set(year, month, 1) leaves no time or leftover field from
        // earlier use of the shared calendar.
        this.calendar.clear();
        String[] dateStrs = this.today.split("-");
        this.calendar.set(Integer.parseInt(dateStrs[0]), Integer.parseInt(dateStrs[1]) - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this is the number of blank
        // cells before day 1 in a grid whose rows start on Sunday; a month starting on Wednesday
        // gets 3.
        int firstDayInMonthNumber = this.calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int lastDayInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        HashMap attendanceBeanHashMap = new HashMap();
        Object attendanceBean = null;
        if (result != null && !result.isEmpty()) {
            // Only the first element's attendance strings are read; any further elements are
            // ignored.
            if (result.get(0).getAttendances() != null && !result.get(0).getAttendances().isEmpty()) {
                Iterator date = result.get(0).getAttendances().iterator();

                while (date.hasNext()) {
                    // 格式：日期$入园时间#离园时间
                    String tmpTime = (String) date.next();
                    // $ is a regex metacharacter, hence the escape.
                    String[] enterDate = tmpTime.split("\\$");
                    String dayKey = enterDate[0];
                    // The -1 limit keeps trailing empty parts. For D$08:10# the parts are 08:10
                    // and an empty leave time, whereas the default split would drop the empty part
                    // and time[1] would throw.
                    String[] time = enterDate[1].split("#", -1);
                    String enterTime = time[0];
                    String leaveTime = time[1];
                    AttendanceBean tmpAttendance = new AttendanceBean();
                    tmpAttendance.setEnterTime(enterTime);
                    tmpAttendance.setLeaveTime(leaveTime);
                    // Entries are keyed by the raw date text. A later string for the same date
                    // replaces an earlier one, and a key is only found below if it matches the
                    // built dayDate text exactly.
                    attendanceBeanHashMap.put(dayKey, tmpAttendance);
                }
            }
        }

        ArrayList calendarData = new ArrayList();

        // One null cell for each blank before day 1.
        for (int clazzId = 0; clazzId < firstDayInMonthNumber; ++clazzId) {
            calendarData.add((AttendanceBean) null);
        }

        AttendanceBean todayBean = null;

        // Each day gets a bean with its date and number; a bean is marked non-empty and given
        // times only when the map holds its date.
        for (int day = 1; day <= lastDayInMonth; ++day) {
            AttendanceBean dayBean = new AttendanceBean();
            //结构：年-月-日
            String dayDate = dateStrs[0] + "-" + DateUtil.padNumber(Integer.parseInt(dateStrs[1])) + "-" + DateUtil.padNumber(day);
            dayBean.setDate(dayDate);
            dayBean.setDay(day + "");
            // todayBean is the cell for selectedDate; it stays null when that date is outside the
            // shown month.
            if (dayDate.equals(selectedDate)){
                todayBean = dayBean;
            }
            calendarData.add(dayBean);

            if (!attendanceBeanHashMap.isEmpty() && attendanceBeanHashMap.containsKey(dayDate)) {
                attendanceBean = (AttendanceBean) attendanceBeanHashMap.get(dayDate);
                dayBean.setEmpty(false);
                dayBean.setEnterTime(((AttendanceBean) attendanceBean).getEnterTime());
                dayBean.setLeaveTime(((AttendanceBean) attendanceBean).getLeaveTime());
            }
        }

        // Months longer than 28 days are padded with nulls up to 35 cells: a 30-day month starting
        // on Monday adds 35 - 1 - 30 = 4. A 31-day month starting on Saturday has 6 blanks, so the
        // count is -2 and nothing is added. 28-day months get no padding.
        if (lastDayInMonth > 28) {
            int trailingCount = 35 - firstDayInMonthNumber - lastDayInMonth;

            for (int index = 0; index < trailingCount; ++index) {
                calendarData.add(null);
            }
        }
        // Each time is sent only if it is non-empty and matches HH:mm, as the date, %20 (the
        // percent-encoded space) and the time; otherwise null is sent for that half. The 8601
        // reply later fills the detail panels.
        if(todayBean!=null)
            submitAttendanceTime((!StringUtil.isEmpty(todayBean.getEnterTime()) && DateUtil.matchesFormat("HH:mm", todayBean.getEnterTime())) ? (todayBean.getDate() + "%20" + todayBean.getEnterTime()) : null,
                        (!StringUtil.isEmpty(todayBean.getLeaveTime()) && DateUtil.matchesFormat("HH:mm", todayBean.getLeaveTime())) ? (todayBean.getDate() + "%20" + todayBean.getLeaveTime()) : null);
        // A new adapter replaces the old one on every call, so the whole grid is redrawn.
        this.adapter = new AttendanceAdapter(this._context, calendarData, R.layout.item_attendance, this.dayOfMonth);
        this.dayGrid.setAdapter(this.adapter);
    }

    public void showMonthTitle() {
        // The title is built as year 年 month 月考勤明细 from the date parts of today; nothing is set
        // when today is empty.
        if (!StringUtil.isEmpty(this.today)) {
            String[] dateStrs = this.today.split("-");
            this.tvTitleName.setText(dateStrs[0] + "年" + dateStrs[1] + "月考勤明细");
        }
    }
}
