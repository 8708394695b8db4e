/*
 * Confirmation screen for buying a pay business, reached from MyBusinessDetailActivity with the
 * business, a month count, total price, new end date and pay type in the Intent. initData reads
 * these values and shows the title, price and date. The pay and cancel areas share one
 * BusinessPayClickListener created with this activity. The business and its first server pay type
 * are kept in fields alongside the extras.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessPayType;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

public class MyBusinessPayActivity extends BaseBussActivity {

    private TextView priceText;
    private TextView dateText;
    private TextView hintText;
    private TextView titleText;
    private RelativeLayout payLayout;
    private RelativeLayout cancelLayout;
    private TableLayout infoTable;
    PayBusiness business;
    PayBusinessPayType payType;
    /**
     * Built in initData with a waiting message; this class only creates it and never shows it.
     */
    private KProgressHUD progressHud;
    // 购买月数;
    int month;
    // 总价格;
    Double price;
    // 截止日期;
    private String date;
    /**
     * Pay type from the "payType" extra; it stays 1 when the extra is missing, while
     * MyBusinessDetailActivity sends 2.
     */
    int payType2=1;
    private View.OnClickListener clickListener=new BusinessPayClickListener(this);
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
        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
        // Every field, including month, price and date, is read only when a serializable
        // "payBusiness" extra is present; otherwise the layout keeps its default texts.
        if(this.getIntent()!=null && this.getIntent().getExtras()!=null){
            if(this.getIntent().getExtras().getSerializable("payBusiness")!=null)
            {
                this.business=(PayBusiness)this.getIntent().getExtras().getSerializable("payBusiness");
                // A null or empty pay type list leaves payType null.
                if(business.getServerPayTypes()!=null && !business.getServerPayTypes().isEmpty())
                {
                    this.payType=business.getServerPayTypes().get(0);
                }
            	this.month=this.getIntent().getIntExtra("month", 0);
            	this.price=this.getIntent().getDoubleExtra("price", 0);
            	this.date=this.getIntent().getStringExtra("date");
            	payType2=this.getIntent().getIntExtra("payType", 1);
            	// The title keeps its layout text when the name is empty; otherwise it shows the
            	// name followed by the month count, which is 1 when this screen is opened from the
            	// detail screen.
            	if(!StringUtil.isEmpty(business.getName()))
            	{
            	    this.titleText.setText(business.getName()+"("+month+"个月)");
            	}
            	
            	// The price shows in Double's decimal form, so 25 reads ￥25.0元, and a missing
            	// extra shows 0.0.
            	this.priceText.setText("￥"+this.price+"元");
            	this.dateText.setText(this.date);
            }
        }
    }
    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        payLayout.setOnClickListener(clickListener);        
        cancelLayout.setOnClickListener(clickListener);
    }

}
