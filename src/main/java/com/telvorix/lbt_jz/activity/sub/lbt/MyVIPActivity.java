/*
 * Shows the member's subscription: the base and expert tier prices, the current period, and the
 * choice of tier and payment period before renewing. The base class runs setCustomLayout,
 * initView, initData and BindComponentEvent. initData binds a MyVipBean passed in the intent. When
 * no bean came, it submits task 5003 on the shared executor, and getBackData binds the bean that
 * the task delivers. bindVipInfo copies prices, tier, pay type, month count and dates into fields,
 * fills labels, the info list and the 1–4 month spinner, then replays the saved choice with
 * performClick. performClick reaches a period layout's listener only if BindComponentEvent has
 * already set it. The click, item-click and spinner listeners are separate classes, each built
 * with this activity.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.NumberAdapter;
import com.telvorix.lbt_jz.activity.adapter3.VipInfoAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.lbt.MyVipBean;
import com.telvorix.lbt_jz.bean.response.lbt.VipInfoBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 我的会员界面
 */
public class MyVIPActivity extends BaseBussActivity {


    //基础版费用
    TextView basePriceMonthText, basePriceHalfYearText, basePriceYearText;
    /**
     * Struck-through labels for the undiscounted price; showPrices fills only the half-year and
     * year ones, with 6× and 12× the monthly price.
     */
    private TextView originalPriceMonthText, originalPriceHalfYearText, originalPriceYearText;
    //高级版费用
    private TextView expertPriceMonthText, expertPriceHalfYearText, expertPriceYearText;
    /**
     * Labels of the two tier choices; bindVipInfo colours the chosen one normal_text_color and the
     * other normal_gray.
     */
    TextView serviceBaseText, serviceExpertText;
    /**
     * bindVipInfo colours the base feature text as selected and the expert one gray.
     */
    TextView baseFeatureText, expertFeatureText;
    //我的会员实体
    private MyVipBean vipBean;
    //版本和方式信息
    Double baseMonthPrice,baseHalfYearPrice, baseYearPrice;
    /**
     * Expert prices, present strings and info strings are all copied from
     * vipBean.getExpertVipBean() in bindVipInfo and stay null until then.
     */
    Double expertMonthPrice, expertHalfYearPrice, expertYearPrice;
    String expertHalfYearPresent, expertYearPresent;
    String expertHalfYearInfo, expertYearInfo;
    //1: 基础版;2:高级版
    int serviceType = 1;
    //缴费方式1:按月;2:半年;3:一年
    int payType = 1;
    String unusedText;
    //下拉缴费月数, 默认选择1个月
    int selectedMonthCount = 1;
    //会员月数
    private int monthCount;
    //月选项
    RadioButton monthRadio;
    //半年、一年选项
    RadioButton halfYearRadio, yearRadio;
    //月选项布局
    LinearLayout monthLayout;
    //半年选项布局
    private LinearLayout halfYearLayout;
    //一年选项布局
    private LinearLayout yearLayout;
    //到期时间描述
    private TextView endTimeHeaderText, startTimeHeaderText, renewTimeText;
    //最后到期时间
    private TextView endTimeText;
    /**
     * Hidden until initData finds a non-empty endTime extra in the intent.
     */
    private LinearLayout endTimeLayout;
    //月数适配器
    private NumberAdapter vipTypeAdapter;
    //续费立刻按钮
    private Button renewButton;

    //基础版，高级版
    LinearLayout baseLayout, expertLayout;
    //基础版，卓越版勾
    ImageView baseCheckImage, expertCheckImage;
    //服务类型选择
    LinearLayout baseServiceLayout, expertServiceLayout;
    ImageView baseServiceCheckImage, expertServiceCheckImage;
    //年月下拉
    Spinner monthSpinner;
    RelativeLayout tipLayout;

    //Loading框
    private KProgressHUD progressHud;

    //会员信息数据源
    List<VipInfoBean> baseInfoList = new ArrayList<>();
    /**
     * Both lists start empty and are replaced by the bean's lists in bindVipInfo, where only the
     * base list is shown.
     */
    List<VipInfoBean> expertInfoList = new ArrayList<>();
    //Listview填充适配器
    private VipInfoAdapter infoAdapter;
    private ListView infoListView;

    /**
     * endTime can first come from the intent extra; bindVipInfo then overwrites the field with the
     * bean's end time, but not the endTimeText label.
     */
    String startTime;
    String endTime;

    /**
     * Shows "start至end" only when both times are non-empty.
     */
    TextView periodText;
    TextView headerText;
    //保留两位
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    /**
     * Listview项点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener = new VipItemClickListener(this);

    /**
     * 点击事件
     */
    private View.OnClickListener clickListener = new VipClickListener(this);

    /**
     * 下拉选择监听
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new VipPeriodSelectListener(this);


    /**
     * _context is set here because initView builds the loading HUD from it and later calls pass it
     * to adapters and toasts.
     */
    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_my_vip);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();

        // The HUD must exist before initData, because requestMyVip shows it.
        progressHud =  AppUtil.createLoadingHud(_context, "请稍后...");
        //确定按钮可见
        btnSearch.setVisibility(View.VISIBLE);
        //月,半年,年选项
        monthRadio = (RadioButton)findViewById(R.id.monthRadio);
        halfYearRadio = (RadioButton)findViewById(R.id.halfYearRadio);
        yearRadio = (RadioButton)findViewById(R.id.yearRadio);
        monthLayout = (LinearLayout)findViewById(R.id.monthLayout);
        halfYearLayout = (LinearLayout)findViewById(R.id.halfYearLayout);
        yearLayout = (LinearLayout)findViewById(R.id.yearLayout);

        endTimeHeaderText = (TextView)findViewById(R.id.endTimeHeaderText);
        startTimeHeaderText = (TextView)findViewById(R.id.startTimeHeaderText);
        renewTimeText = (TextView)findViewById(R.id.renewTimeText);
        tipLayout = (RelativeLayout)findViewById(R.id.tipLayout);
        //基础版会员月价格，会员半年价格，会员年价格
        basePriceMonthText = (TextView)findViewById(R.id.basePriceMonthText);
        basePriceHalfYearText = (TextView)findViewById(R.id.basePriceHalfYearText);
        basePriceYearText = (TextView)findViewById(R.id.basePriceYearText);
        //缴费原价
        originalPriceMonthText = (TextView)findViewById(R.id.originalPriceMonthText);
        originalPriceHalfYearText = (TextView)findViewById(R.id.originalPriceHalfYearText);
        originalPriceYearText = (TextView)findViewById(R.id.originalPriceYearText);
        //高级版价格
        expertPriceMonthText = (TextView)findViewById(R.id.expertPriceMonthText);
        expertPriceHalfYearText = (TextView)findViewById(R.id.expertPriceHalfYearText);
        expertPriceYearText = (TextView)findViewById(R.id.expertPriceYearText);

        periodText = (TextView)findViewById(R.id.periodText);
        headerText = (TextView)findViewById(R.id.headerText);
        monthSpinner = (Spinner)findViewById(R.id.monthSpinner);
        renewButton = (Button)findViewById(R.id.renewButton);
        //基础版，高级版包框
        baseLayout = (LinearLayout)findViewById(R.id.baseLayout);
        expertLayout = (LinearLayout)findViewById(R.id.expertLayout);
        baseCheckImage = (ImageView)findViewById(R.id.baseCheckImage);
        expertCheckImage = (ImageView)findViewById(R.id.expertCheckImage);

        infoListView = (ListView)findViewById(R.id.myVipListView);
        //基础，高级选择布局
        baseServiceLayout = (LinearLayout)findViewById(R.id.baseServiceLayout);
        expertServiceLayout = (LinearLayout)findViewById(R.id.expertServiceLayout);
        baseServiceCheckImage = (ImageView)findViewById(R.id.baseServiceCheckImage);
        expertServiceCheckImage = (ImageView)findViewById(R.id.expertServiceCheckImage);
        serviceBaseText = (TextView)findViewById(R.id.serviceBaseText);
        serviceExpertText = (TextView)findViewById(R.id.serviceExpertText);
        baseFeatureText = (TextView)findViewById(R.id.baseFeatureText);
        expertFeatureText = (TextView)findViewById(R.id.expertFeatureText);

        endTimeLayout = (LinearLayout)findViewById(R.id.endTimeLayout);
        endTimeText = (TextView)findViewById(R.id.endTimeText);

    }


    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("我的会员");
        //获取意图数据
        intent = getIntent();
        // A bean passed by the caller skips the network request; when the extra is absent this is
        // null and requestMyVip runs instead.
        vipBean = (MyVipBean)intent.getSerializableExtra("myVipBean");
        // The end time from the intent is shown only when non-empty, and it makes endTimeLayout
        // visible.
        if(!StringUtil.isEmpty(intent.getStringExtra("endTime"))){
            endTime = intent.getStringExtra("endTime");
            endTimeText.setText(endTime);
            endTimeLayout.setVisibility(View.VISIBLE);
        }

        if(vipBean != null){
            bindVipInfo();
        }else{
            requestMyVip();
        }

        // setFlags replaces the paint's whole flag set with strike-through only, so these six
        // price labels draw with a line through them.
        originalPriceMonthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceHalfYearText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceYearText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        expertPriceMonthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        expertPriceHalfYearText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        expertPriceYearText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 绑定我的会员信息
     */
    private void bindVipInfo() {
        // Both getBaseVipBean() and getExpertVipBean() are dereferenced without checks, so the
        // bean must carry both parts.
        if(vipBean != null){

            // Prices are boxed Doubles and may be null; showPrices changes nothing unless all
            // three base prices are set.
            baseMonthPrice = vipBean.getBaseVipBean().getMonth_price();
            baseHalfYearPrice = vipBean.getBaseVipBean().getHalf_year_price();
            baseYearPrice = vipBean.getBaseVipBean().getYear_price();

            expertMonthPrice = vipBean.getExpertVipBean().getMonth_price();
            expertHalfYearPrice = vipBean.getExpertVipBean().getHalf_year_price();
            expertYearPrice = vipBean.getExpertVipBean().getYear_price();
            expertHalfYearPresent = vipBean.getExpertVipBean().getHalf_year_present();
            expertYearPresent = vipBean.getExpertVipBean().getYear_present();
            expertHalfYearInfo = vipBean.getExpertVipBean().getHalfYearInfo();
            expertYearInfo = vipBean.getExpertVipBean().getYearInfo();

            // These three values decide the preselection below; a 0 in serviceType or payType
            // falls back to the base tier with monthly pay.
            serviceType = vipBean.getSerivceType();
            payType = vipBean.getPayType();
            monthCount = vipBean.getMonthCount();
            startTime = vipBean.getStartTime();
            endTime = vipBean.getEndTime();

            // Replaces the empty lists created at field initialisation with the bean's own lists.
            baseInfoList = vipBean.getBaseInfoList();
            expertInfoList = vipBean.getExpertInfoList();

            //显示费用
            showPrices(baseMonthPrice, baseHalfYearPrice, baseYearPrice);
            //显示基础版普通信息
            showInfoList(baseInfoList);
            //显示时间
            if(!StringUtil.isEmpty(startTime) && !StringUtil.isEmpty(endTime)){
                // Example: start A and end B give "A至B". The button reads 立即续费 only when both
                // times exist.
                periodText.setText(new StringBuilder(startTime)
                        .append("至")
                        .append(endTime)
                        .toString());
                renewButton.setText("立即续费");
            }

            //默认选择基础版
            this.baseLayout.setEnabled(false);
            // The chosen option is marked by disabling its layout, as in the tier switch below, so
            // only the other option responds to touches.
            this.expertLayout.setEnabled(true);
            baseFeatureText.setTextColor(getResources().getColor(R.color.normal_text_color));
            expertFeatureText.setTextColor(getResources().getColor(R.color.normal_gray));
            btnSearch.setBackgroundResource(R.drawable.bt_selector_default);
            //可选月数
            List<Integer> list = new ArrayList<>();
            // The spinner offers 1 to 4 months. Position = months − 1, so a saved monthCount of 3
            // selects position 2.
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(4);
            vipTypeAdapter = new NumberAdapter(this._context, list, R.layout.number);
            this.monthSpinner.setAdapter(vipTypeAdapter);

            // With no usable saved choice, the base tier is shown as selected and the monthly
            // period is clicked.
            if(serviceType == 0 || payType == 0){
                baseServiceLayout.setEnabled(false);
                expertServiceLayout.setEnabled(true);
                baseServiceCheckImage.setVisibility(View.VISIBLE);
                expertServiceCheckImage.setVisibility(View.INVISIBLE);
                serviceBaseText.setTextColor(getResources().getColor(R.color.normal_text_color));
                serviceExpertText.setTextColor(getResources().getColor(R.color.normal_gray));
                //默认选择月
                monthLayout.performClick();
            }else{
                // A serviceType other than 1 or 2 leaves the tier views as they are.
                switch (serviceType){
                    case 1:
                        baseServiceLayout.setEnabled(false);
                        expertServiceLayout.setEnabled(true);
                        baseServiceCheckImage.setVisibility(View.VISIBLE);
                        expertServiceCheckImage.setVisibility(View.INVISIBLE);
                        serviceBaseText.setTextColor(getResources().getColor(R.color.normal_text_color));
                        serviceExpertText.setTextColor(getResources().getColor(R.color.normal_gray));
                        break;
                    case 2:
                        expertServiceLayout.setEnabled(false);
                        baseServiceLayout.setEnabled(true);
                        baseServiceCheckImage.setVisibility(View.INVISIBLE);
                        expertServiceCheckImage.setVisibility(View.VISIBLE);
                        serviceBaseText.setTextColor(getResources().getColor(R.color.normal_gray));
                        serviceExpertText.setTextColor(getResources().getColor(R.color.normal_text_color));
                        break;
                }

                // payType picks which period layout to click. Only monthly pay restores the month
                // count, and only when it is non-zero, since 0 − 1 would give position −1.
                // setSelection runs after the click.
                switch (payType){
                    case 1:
                        monthLayout.performClick();
                        if(monthCount != 0){
                            monthSpinner.setSelection(monthCount - 1, true);
                        }
                        break;
                    case 2:
                        halfYearLayout.performClick();
                        break;
                    case 3:
                        yearLayout.performClick();
                        break;
                }
            }
        }
    }

    /**
     * 显示各项费用
     * @param monthPrice
     * @param halfYearPrice
     * @param yearPrice
     */
    final void showPrices(Double monthPrice, Double halfYearPrice, Double yearPrice) {
        // Only the month price goes through priceFormat; half-year and year use Double.toString,
        // e.g. 30.0 shows "30.0". Originals: a month price of 9.9 gives "59.40" for half a year
        // and "118.80" for a year.
        if(monthPrice != null && halfYearPrice != null && yearPrice != null){
            basePriceMonthText.setText(new StringBuilder(priceFormat.format(1 * monthPrice)).toString());
            basePriceHalfYearText.setText(new StringBuilder().append(halfYearPrice).toString());
            basePriceYearText.setText(new StringBuilder().append(yearPrice).toString());
            originalPriceHalfYearText.setText(new StringBuilder(priceFormat.format(6 * monthPrice)).toString());
            originalPriceYearText.setText(new StringBuilder(priceFormat.format(12 * monthPrice)).toString());
        }
    }

    /**
     * One clickListener serves the period, tier, service, tip, search and renew views; the spinner
     * and list get their own listeners.
     */
    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        monthLayout.setOnClickListener(clickListener);
        halfYearLayout.setOnClickListener(clickListener);
        yearLayout.setOnClickListener(clickListener);
        btnSearch.setOnClickListener(clickListener);
        tipLayout.setOnClickListener(clickListener);
        renewButton.setOnClickListener(clickListener);

        baseLayout.setOnClickListener(clickListener);
        expertLayout.setOnClickListener(clickListener);

        monthSpinner.setOnItemSelectedListener(itemSelectedListener);
        infoListView.setOnItemClickListener(itemClickListener);
        baseServiceLayout.setOnClickListener(clickListener);
        expertServiceLayout.setOnClickListener(clickListener);
    }

    /**
     * 获取会员详细信息
     *
     */
    private void requestMyVip() {
        // getBackData dismisses this HUD for every result code of task 5003, including unknown
        // ones.
        progressHud.show();
        // The login name, password and current student id from the base class's loginUserBean go
        // with the request.
        HashMap<Object, Object> param = new HashMap<Object, Object>();
        param.put("loginName", loginUserBean.getvLoginNo());
        param.put("passWord", loginUserBean.getvLoginPwd());
        param.put("userId", loginUserBean.getiCurrStuId());

        // 5003 is the task id that getBackData switches on to route the reply back here.
        Task task = new Task(5003,
                param);
        MessageDispatcher messageDispatcher = new MessageDispatcher(
                httpRequestUtil, task);
        // Runs on the shared executor off the UI thread; the Future is added to the base class's
        // futures list.
        Future future = executorService.submit(messageDispatcher);
        futures.add(future);

    }

    /**
     * 获取后台数据监听
     *
     */
    @Override
    public void getBackData(Object... msgs) {
        super.getBackData(msgs);
        // msgs[0] is the task id, msgs[1] the result code, and msgs[2] the payload on success;
        // these casts throw if other types arrive.
        int whatTask = (Integer) msgs[0];
        int what = (Integer) msgs[1];

        switch (whatTask) {
            // 获取我的会员
            case 5003:
                switch (what) {
                    // On success the payload is a MyVipBean; a null one leaves the screen unbound.
                    case 10000:
                        vipBean = (MyVipBean)msgs[2];
                        if(vipBean != null){
                            bindVipInfo();
                        }
                        break;
                    case 10001:
                        AppUtil.showShortToast((Context)_context, "获取失败~");
                        break;
                    case 10003:
                        AppUtil.showShortToast((Context)_context, "我的会员接口无响应~");
                        break;
                    default:
                        break;
                }
                progressHud.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * 显示会员信息列表
     * @param list
     */
    final void showInfoList(List<VipInfoBean> list){
        // Builds a fresh adapter on each call, replacing the previous one, instead of changing the
        // old adapter's data.
        infoAdapter = new VipInfoAdapter(_context, list, R.layout.listitem_vip);
        infoListView.setAdapter(infoAdapter);
    }

}
