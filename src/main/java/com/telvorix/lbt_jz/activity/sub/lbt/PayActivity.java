/*
 * Collects the tier, payment period, month count and display price from the intent, plus the
 * WebView user agent and the device id. submitPayRequest sends these with the login credentials as
 * task 5002. getBackData opens WebViewActivity with the payment URL from a 5002 success.
 * PayTypeClickListener is bound to both payment layouts and is given this activity;
 * submitPayRequest is package-visible.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * 支付交互界面
 * 1.传递支付的各项信息(serviceType, payType, payCount,price,terminalId, userUA)
 * 2.接口返回支付需要的url
 * 3.打开返回的url
 */
public class PayActivity extends BaseBussActivity{

	//服务类型
	private int serviceType;
	//页面传递缴费方式
	private int payType;
	//月数
	private int month;
	//缴费数量
	private int payCount;
	//当前需要缴费的价格('价格需要根据页面传递过来')
	private String price;
	//支付卡类型
	int cardType	;

	//终端标识
	private String terminalId;
	//用户UA
	private String userAgent;
	//Loading畫圈
	KProgressHUD progressHud;
	//跳转模块名
	String moduleName;
	
	
	//第一种支付方式
	private RelativeLayout firstPayLayout;
	//第二种支付方式
	private RelativeLayout secondPayLayout;
	//服务类型
	private TextView serviceTypeText;
	//显示缴费价格
	private TextView priceText;
	
	/**
	 * 点击事件
	 */
	private View.OnClickListener clickListener = new PayTypeClickListener(this);
	
	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_pay);
		this._context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}
	
	@Override
	public void initView() {
		super.initView();
		
		serviceTypeText = (TextView)findViewById(R.id.serviceTypeText);
		priceText = (TextView)findViewById(R.id.priceText);
		
		firstPayLayout = (RelativeLayout)findViewById(R.id.firstPayLayout);
		secondPayLayout = (RelativeLayout)findViewById(R.id.secondPayLayout);
	}
	
	
	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("支付");
		
		intent = getIntent();
		//缴费类型,1: 基础版;2:高级版
		if(intent != null){
			// Missing extras default to 0; a serviceType of 0 sets no tier label.
			serviceType = intent.getIntExtra("serviceType", 0);
			payType = intent.getIntExtra("payType", 0);
			month  = intent.getIntExtra("month", 0);
			//传递过来的
			price = intent.getStringExtra("sure_price");
			
			switch (serviceType) {
			case 1:
				serviceTypeText.setText("基础版");
				break;
			case 2:
				serviceTypeText.setText("高级版");
				break;
			}
			
			// payCount is the number of units billed: the month count for monthly pay (month 3
			// gives 3), 1 for half-year or year, and 0 for any other payType.
			switch (payType) {
			case 1:
				payCount = month;
				break;
			case 2:
				payCount = 1;
				break;
			case 3:
				payCount = 1;
				break;
			}
			priceText.setText(price);
		}
		// A WebView is built only to read its default user agent string, which is sent as userUA.
		WebView webView = new WebView(this);
		webView.layout(0, 0, 0, 0);
		WebSettings settings = webView.getSettings();
		userAgent = settings.getUserAgentString();
		
		//获取手机IMEI标识
		TelephonyManager telephonyManager  = (TelephonyManager)_context.getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId requires the READ_PHONE_STATE permission; its value is sent as terminalId.
		terminalId = telephonyManager.getDeviceId();
	}
	
	@Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        firstPayLayout.setOnClickListener(clickListener);
        secondPayLayout.setOnClickListener(clickListener);
    }
	
	
	/**
	 * 支付过程和返回的URL
	 * 
	 */
	final void submitPayRequest(){
		// Login name, password and student id from loginUserBean go first, as in the other
		// requests.
		HashMap<Object, Object> param = new HashMap<Object, Object>();
		param.put("loginName", loginUserBean.getvLoginNo());
		param.put("passWord", loginUserBean.getvLoginPwd());
		param.put("userId", loginUserBean.getiCurrStuId());

		//支付过程
		param.put("serviceType", serviceType);
		param.put("payType", payType);
		param.put("payCount", payCount);
		//价格
		param.put("price", price);
		// cardType is package-visible and is assigned nowhere in this class, so it is sent as 0
		// unless set from outside.
		param.put("cardType", cardType);
		param.put("terminalId", terminalId);
		param.put("userUA", userAgent);
		
		//返回URL
		Task task = new Task(5002,
				param);
		MessageDispatcher messageDispatcher = new MessageDispatcher(
				httpRequestUtil, task);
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
		// msgs[0] is the task id, msgs[1] the result code, and msgs[2] the URL string on success.
		int whatTask = (Integer) msgs[0];
		int what = (Integer) msgs[1];
		
		switch (whatTask) {
			// 提交支付
			case 5002:
				switch (what) {
					case 10000:
						//支付链接
						String url = (String)msgs[2];
						
						Intent intent = new Intent(_context, WebViewActivity.class);
						intent.putExtra("URL",url);
						// moduleName is passed as ModuleName as it stands in the field.
						intent.putExtra("ModuleName", moduleName);
						startActivity(intent);
						// The transition runs after startActivity so it applies to the new screen.
						animNext();
						break;
					case 10001:
						AppUtil.showShortToast((Context)_context, "初始化失败，请重试...");
						break;
					case 10003:
						AppUtil.showShortToast((Context)_context, "服务器无响应~");
						break;
					default:
						break;
				}
				// Dismissed for every 5002 result code, after the toast or the navigation.
				progressHud.dismiss();
				break;
			default:
				break;
		}
	}
	
}
