/*
 * Shows one pay business passed in by the launching Intent, with its open status, price, pay type
 * description and service end date, and lets a user who has already opened it renew. The base
 * class must call initView, initData and BindComponentEvent in that order, because each step uses
 * the views or fields the one before it set. checkSchoolPayBusiness submits request 8812 to the
 * shared executor, and getBackData handles the answer. If the school runs the business, pay type 1
 * opens the in-page renew dialog and any other pay type starts MyBusinessPayActivity with a
 * one-month order. Both routes compute the new end date from the date in endDateText, using the
 * shared calendar field.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.MyPayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessPayType;
import com.telvorix.lbt_jz.bean.response.club.SchoolPayBusiness;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class MyBusinessDetailActivity extends BaseBussActivity {

    private TextView itemNameText;
    private TextView priceText;
    private TextView statusText;
    private TextView endDateText;
    private TextView payTypeDescText;
    private TextView ruleText;
    private RelativeLayout renewLayout;
    private CheckBox agreeCheckBox;
    Button renewButton;
    PayBusiness payBusiness;
    /**
     * Open state taken from the "isOpen" extra; it is 0 when the extra is absent, which initData
     * treats as not opened.
     */
    int openStatus;
    /**
     * First entry of the business's server pay types, set in initData; it stays null when that
     * list is null or empty, and getBackData then shows a load error instead of taking any pay
     * route.
     */
    PayBusinessPayType payBusinessPayType;
    boolean[] relation;
    boolean isSafeGrow;
    Dialog dialog;
    KProgressHUD progressHud;
    /**
     * Used by showRenewDialog and getBackData to add one month to a date; each use sets the time
     * before adding, so no earlier value carries over.
     */
    Calendar calendar = Calendar.getInstance();
    
    /**
     * Both listeners are created by the field initializers, so they exist before
     * BindComponentEvent attaches them; the same click listener serves the rule text and the renew
     * button.
     */
    private View.OnClickListener clickListener=new BusinessDetailClickListener(this);
    private CompoundButton.OnCheckedChangeListener checkedChangeListener=new AgreementCheckListener(this);
    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.my_business_detail);
        this._context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }
    @Override
    public void initView() {
        super.initView();
        itemNameText=(TextView)findViewById(R.id.my_business_detail_name_text);
        priceText=(TextView)findViewById(R.id.my_business_detail_price_text);
        payTypeDescText=(TextView)findViewById(R.id.my_business_detail_paytype_text);
        statusText=(TextView)findViewById(R.id.my_business_detail_status_text);
        endDateText=(TextView)findViewById(R.id.my_business_detail_enddate_text);
        ruleText=(TextView)findViewById(R.id.my_business_detail_rule_text);
        renewLayout=(RelativeLayout)findViewById(R.id.my_business_detail_renew_layout);
        agreeCheckBox=(CheckBox)findViewById(R.id.my_business_detail_agree_checkbox);
        renewButton=(Button)findViewById(R.id.my_business_detail_renew_button);
    }
    @Override
    public void initData() {
        super.initData();
        this.tvTitleName.setText("业务开通");
        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
        // Nothing is filled in when the Intent has no extras or no "payBusiness" entry, so the
        // layout keeps its default texts.
        if(getIntent()!=null && getIntent().getExtras()!=null){
            if(getIntent().getExtras().getSerializable("payBusiness")!=null){
                payBusiness=(PayBusiness)getIntent().getExtras().getSerializable("payBusiness");
                isSafeGrow=getIntent().getExtras().getBoolean("isSafeGrow",false);
                // isSafeGrow defaults to false when absent, and relation is null when absent.
                relation=getIntent().getExtras().getBooleanArray("relation");
                openStatus=getIntent().getExtras().getInt("isOpen");
                // Status mapping: 0 hides the renew area and reads as not opened; 1 and 3 show it
                // with a renew label and read as opened; any other value, such as 2, hides it and
                // reads as opening.
                if(this.openStatus==0)
                {
                    renewLayout.setVisibility(View.GONE);
                    statusText.setText("未开通");
                }else if(this.openStatus==1 || this.openStatus==3)
                {
                    renewLayout.setVisibility(View.VISIBLE);
                    statusText.setText("已开通");
                    renewButton.setText("会员续费");
                }else
                {
                    renewLayout.setVisibility(View.GONE);
                    statusText.setText("开通中");
                }
                if(payBusiness!=null)
                {
                    itemNameText.setText(StringUtil.isEmpty(payBusiness.getName())?"":payBusiness.getName());
                    ruleText.setText("同意乐贝通-"+payBusiness.getName() +"业务规则");
                    if(payBusiness.getPrice()!=null)
                    {
                        priceText.setText(payBusiness.getPrice()+"元");
                    }
                    // Only the first of the user's own purchase records supplies the end date;
                    // with no record endDateText stays empty, and later date arithmetic then
                    // starts from today.
                    if(payBusiness.getMyPayBusiness()!=null && !payBusiness.getMyPayBusiness().isEmpty())
                    {
                        MyPayBusiness myBusiness=payBusiness.getMyPayBusiness().get(0);
                        if(!StringUtil.isEmpty(myBusiness.getServerEndTime()))
                        {
                            // One fixed marker string from the server is replaced by a display
                            // label instead of being shown as a date; any other non-empty value is
                            // shown as is and is later parsed as yyyy-MM-dd.
                            if(myBusiness.getServerEndTime().equals("退订日期"))
                            {
                                endDateText.setText("截止服务结束");
                            }else
                            {
                                endDateText.setText(myBusiness.getServerEndTime());
                            }
                        }
                    }
                    if(payBusiness.getServerPayTypes()!=null && !payBusiness.getServerPayTypes().isEmpty())
                    {
                        payBusinessPayType=payBusiness.getServerPayTypes().get(0);
                        payTypeDescText.setText(StringUtil.isEmpty(payBusinessPayType.getPayTypeDesc())?"":payBusinessPayType.getPayTypeDesc());
                    }
                }
            }
        }
        
    }
    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        ruleText.setOnClickListener(clickListener);
        renewButton.setOnClickListener(clickListener);
        agreeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
    }
    /**
     * Builds the in-page renew dialog. The new end date is the shown end date, or today when none
     * is shown, plus one month, and the total starts at a single month's price. The month buttons
     * and the buy button receive this dialog's text views, and the buy and cancel listeners
     * receive the locally created dialog.
     */
    public void showRenewDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(_context, R.style.dialogSty);
        View dialogView = inflater.inflate(R.layout.dialog_renew_pay, null);
        Button countDecBtn = (Button) dialogView.findViewById(R.id.renew_dialog_decrement_btn);
        Button countIncBtn = (Button) dialogView.findViewById(R.id.renew_dialog_increment_btn);
        TextView priceTxt = (TextView) dialogView.findViewById(R.id.renew_dialog_totalprice_txt);
        TextView dateTxt = (TextView) dialogView.findViewById(R.id.renew_dialog_date_txt);
        TextView countTxt = (TextView) dialogView.findViewById(R.id.renew_dialog_count_txt);
        Button lBuyButton = (Button) dialogView.findViewById(R.id.renew_dialog_buy_btn);
        Button lCancelButton = (Button) dialogView.findViewById(R.id.renew_dialog_cancle_btn);
        Date startDate = new Date();
        calendar.clear();
        String endDate = "";
        if (!StringUtil.isEmpty(endDateText.getText().toString())) {
            String tempDate = endDateText.getText().toString();
            // Calendar.add on MONTH clamps the day, so an end date on the 31st moves to the last
            // day of a shorter following month.
            calendar.setTime(DateUtil.parseDate(tempDate, "yyyy-MM-dd"));
            calendar.add(Calendar.MONTH, 1);
            endDate = DateUtil.formatDate(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd");
        } else {
            // Today is formatted and parsed back to drop the time of day, so the result has the
            // same yyyy-MM-dd form as the other branch.
            String tempDate = DateUtil.formatDate(startDate, "yyyy-MM-dd");
            calendar.setTime(DateUtil.parseDate(tempDate, "yyyy-MM-dd"));
            calendar.add(Calendar.MONTH, 1);
            endDate = DateUtil.formatDate(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd");
        }
        dateTxt.setText(endDate);
        if (payBusiness != null) {
            if (payBusiness.getPrice() != null) {
                priceTxt.setText(payBusiness.getPrice() + "元");
                // The unformatted price goes into the tag, while the text carries the currency
                // suffix.
                priceTxt.setTag(payBusiness.getPrice());
            }
        }
        countDecBtn.setOnClickListener(new MonthDecrementListener(this, countTxt, priceTxt, dateTxt));
        countIncBtn.setOnClickListener(new MonthIncrementListener(this, countTxt, priceTxt, dateTxt));
        lBuyButton.setOnClickListener(new PayConfirmClickListener(this, dialog, priceTxt, countTxt, dateTxt));
        lCancelButton.setVisibility(View.VISIBLE);
        lCancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.addContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(dialogView);
        dialog.show();
        // The width is set after show so it applies to the created window: screen width minus 50
        // pixels, so a width of 1080 gives 1030.
        Display display = _context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth() - 50;
        dialog.getWindow().setAttributes(lp);
    }
    
    /**
     * Sends the login name, password, school id and the business's service type as request 8812 on
     * the shared executor. The Future is kept in futures and the answer arrives in getBackData. It
     * reads payBusiness, so it relies on initData having found one.
     */
    public void checkSchoolPayBusiness(){     
        HashMap<Object,Object> valuesMap=new HashMap<Object, Object>();
        valuesMap.put("loginName", this.loginUserBean.getvLoginNo());
        valuesMap.put("passWord", this.loginUserBean.getvLoginPwd());
        valuesMap.put("schoolId", this.loginUserBean.getiSchoolId());
        valuesMap.put("serviceType", this.payBusiness.getServiceType());
        Task lTask=new Task(8812,valuesMap);
        MessageDispatcher lMessageDispatcher=new MessageDispatcher(httpRequestUtil, lTask);
        Future future=executorService.submit(lMessageDispatcher);
        futures.add(future);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void getBackData(Object... result) {
        super.getBackData(result);
        int requestCode = (Integer) result[0];
        int returnCode = (Integer) result[1];
        progressHud.dismiss();
        switch (requestCode) {
        case 8812:
            // 10001 and 10002 give the same reload message, 10003 gives a response-failure
            // message, and any other return code does nothing.
            switch (returnCode) {
            case 10001:
                AppUtil.showShortToast(_context, "数据加载异常，请重试");
                break;
            case 10002:
                AppUtil.showShortToast(_context, "数据加载异常，请重试");
                break;
            case 10003:
                AppUtil.showShortToast(_context, "接口响应失败，请重试");
                break;
            case 10000:
                // An empty list falls through with no message, unlike a null payload.
                if (result[2] != null) {
                    List<SchoolPayBusiness> tempBuss=(List<SchoolPayBusiness>)result[2];
                    if(!tempBuss.isEmpty())
                    {
                        SchoolPayBusiness tempBusiness=tempBuss.get(0);
                        if(tempBusiness!=null)
                        {
                            // A null or zero status on the first school entry means the school
                            // does not offer the business.
                            if(tempBusiness.getStatus()!=null && tempBusiness.getStatus()!=0)
                            {
                                if(payBusinessPayType!=null && payBusinessPayType.getPayType()!=null)
                                {
                                    // Pay type 1 keeps the purchase on this screen through the
                                    // renew dialog; every other type goes to the pay activity with
                                    // a fixed one-month order and payType 2.
                                    if(payBusinessPayType.getPayType()==1)
                                    {
                                        showRenewDialog();
                                    }else
                                    {
                                        Intent lIntent = new Intent(_context, MyBusinessPayActivity.class);
                                        lIntent.putExtra("month", 1);
                                        lIntent.putExtra("price", payBusiness.getPrice());
                                        lIntent.putExtra("payType", 2);
                                        java.util.Date startDate;
                                        // Same base date rule as showRenewDialog: the shown end
                                        // date, or now when it is empty, plus one month. Here the
                                        // time of day is kept when starting from now, but only the
                                        // date part is formatted into the extra.
                                        if (StringUtil.isEmpty(endDateText.getText().toString())) {
                                            startDate = new Date(System.currentTimeMillis());
                                        } else {
                                            startDate = DateUtil.parseDate(endDateText.getText().toString(), "yyyy-MM-dd");
                                        }
                                        calendar.setTime(startDate);
                                        calendar.add(Calendar.MONTH, 1);
                                        lIntent.putExtra("date", DateUtil.formatDate(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd"));
                                        Bundle lBundle = new Bundle();
                                        // The whole business is passed along so the pay screen can
                                        // read its name and pay types.
                                        lBundle.putSerializable("payBusiness", payBusiness);
                                        lIntent.putExtras(lBundle);
                                        startActivity(lIntent);
                                        animNext();
                                    }
                                }else
                                {
                                    AppUtil.showShortToast(_context, "数据加载异常，请重试");
                                }
                            }else
                            {
                                AppUtil.showShortToast(_context, "您的学校未开展该业务");
                            }
                        }else
                        {
                            AppUtil.showShortToast(_context, "数据加载异常，请重试");
                        }
                    }
                }else
                {
                    AppUtil.showShortToast(_context, "数据加载异常，请重试");
                }
                break;
            }
            break;
        }
    }
 
}
