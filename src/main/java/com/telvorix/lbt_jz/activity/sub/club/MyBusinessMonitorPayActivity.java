/*
 * Confirmation screen for a monitoring-service purchase: it reads the month count, total price and
 * end date from the launching Intent and shows them. Clicks on its pay and cancel areas go to a
 * single MonitorPayClickListener created with this activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

/**
 * 亲子视窗业务确认支付
 *
 */
public class MyBusinessMonitorPayActivity extends BaseBussActivity {

    private TextView priceText;
    private TextView dateText;
    private TextView hintText;
    private TextView titleText;
    private RelativeLayout payLayout;
    private RelativeLayout cancelLayout;
    private TableLayout infoTable;
	
    // 购买月数;
    int month;
    // 总价格;
    Double price;
    // 截止日期;
    private String date;
    /**
     * Created when the activity is constructed, so it is ready before BindComponentEvent attaches
     * it; the same instance serves both the pay and the cancel area.
     */
    private View.OnClickListener clickListener=new MonitorPayClickListener(this);
    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.my_business_pay);
        this._context = this;
        this.setDisplayTitle(true);
        this.setCloseDataToast(false);
        this.setSlidingMenu(-1,false,null);
        this.setActionBarVisible(false);
    }
    
    @Override
    public void initView() {
        super.initView();
        priceText=(TextView)this.findViewById(R.id.my_business_pay_price_total);
        dateText=(TextView)this.findViewById(R.id.my_business_pay_date);
        hintText=(TextView)this.findViewById(R.id.my_business_pay_hint_txt);
        titleText=(TextView)this.findViewById(R.id.my_business_pay_title_txt);
        payLayout=(RelativeLayout)this.findViewById(R.id.my_business_pay_confirm_layout);
        cancelLayout=(RelativeLayout)this.findViewById(R.id.my_business_pay_cancle_layout);
        infoTable=(TableLayout)this.findViewById(R.id.my_business_pay_table);
    }
    @Override
    public void initData() {
        super.initData();
        this.tvTitleName.setText("确认支付");
        // The hint and the info table are forced visible, whatever the shared my_business_pay
        // layout sets.
        hintText.setVisibility(View.VISIBLE);
        this.infoTable.setVisibility(View.VISIBLE);
        // Missing extras fall back to 0 months, a price of 0.0 and a null date, which leaves the
        // date field empty.
        if(this.getIntent()!=null){
        	this.month=this.getIntent().getIntExtra("month", 0);
        	this.price=this.getIntent().getDoubleExtra("price", 0);
        	this.date=this.getIntent().getStringExtra("date");
        	// The month count is embedded in the title, so 3 gives a title ending in (3个月).
        	this.titleText.setText("亲子视窗业务资费("+month+"个月)");
        	// The price is concatenated as a Double, so it shows in decimal form: a price of 30
        	// reads ￥30.0元.
        	this.priceText.setText("￥"+this.price+"元");
        	this.dateText.setText(this.date);
        }
    }
    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        payLayout.setOnClickListener(clickListener);        
        cancelLayout.setOnClickListener(clickListener);
    }

}
