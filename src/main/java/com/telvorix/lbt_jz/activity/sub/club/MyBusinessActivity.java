/*
 * Lists the user's paid business services as rows of a TableLayout, one row per PayBusiness. When
 * the launching Intent's "type" extra is 0, the list comes from the "payBusinessList" extra.
 * Otherwise a loading HUD is shown, a handler built from this activity is kept, and a
 * BusinessLoadThread is started. addBusinessViews walks the list, sets flags for service types 3,
 * 4 and 7 whose first business has status 1 or 2, and adds a row built by createBusinessView for
 * each entry. Leaving with Back asks an open PersonalDataActivity to refresh its business data.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.PersonalDataActivity;
import com.telvorix.lbt_jz.bean.response.club.MyPayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusiness;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class MyBusinessActivity extends BaseBussActivity {

	private TableLayout businessTable;
	List<PayBusiness> payBusinesses;
	KProgressHUD progressHud;
	/**
	 * Refers to the package-level BusinessHandler through its full name; it is created only on the
	 * loading path in initData.
	 */
	com.telvorix.lbt_jz.activity.sub.club.BusinessHandler loadHandler;
	/**
	 * Read by the nested handler on status 10000, where its first element supplies the business
	 * list.
	 */
	List<PayBusinessBean> beanList;

	/**
	 * Set by addBusinessViews when an entry of the matching service type has business status 1 or
	 * 2. These flags are only ever set to true.
	 */
	boolean hasService3Active;
	boolean hasService4Active;
	boolean hasService7Active;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(2130903369);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initView() {
		super.initView();
		businessTable = (TableLayout) findViewById(R.id.tl_mybusiness);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initData() {
		super.initData();
		tvcenter.setText("我的业务");
		// A missing "type" extra defaults to 0, which is the path that reads the list straight
		// from the Intent.
		if (getIntent().getIntExtra("type", 0) == 0) {
			if (getIntent().getExtras() != null
					&& getIntent().getExtras().getSerializable("payBusinessList") != null) {
				payBusinesses = (List<PayBusiness>) getIntent().getExtras()
						.getSerializable("payBusinessList");
				if (payBusinesses != null && !payBusinesses.isEmpty()) {
					addBusinessViews();
				}
			}
		} else {
			// Prepares the handler and shows the HUD before the background load starts, passing
			// this activity to the thread.
			loadHandler = new com.telvorix.lbt_jz.activity.sub.club.BusinessHandler(this);
			progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
			progressHud.show();
			new BusinessLoadThread(this).start();
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
	}

	final void addBusinessViews() {
		for (int i = 0; i < payBusinesses.size(); i++) {
			PayBusiness payBusiness = payBusinesses.get(i);
			if (payBusiness.getMyPayBusiness() != null && !payBusiness.getMyPayBusiness().isEmpty()) {
				// Only the first MyPayBusiness entry is checked for each service.
				MyPayBusiness myPayBusiness = payBusiness.getMyPayBusiness().get(0);
				if (payBusiness.getServiceType() != null
						&& payBusiness.getServiceType() == 3
						&& myPayBusiness.getBusinessStatus() != null
						&& (myPayBusiness.getBusinessStatus() == 1 || myPayBusiness
								.getBusinessStatus() == 2)) {
					hasService3Active = true;
				}
				// Types 4 and 7 also require a non-null server status, while type 3 instead
				// requires a non-null service type.
				if (myPayBusiness.getBusinessStatus() != null
						&& payBusiness.getServiceType() == 4
						&& payBusiness.getServerStatus() != null
						&& (myPayBusiness.getBusinessStatus() == 1 || myPayBusiness
								.getBusinessStatus() == 2)) {
					hasService4Active = true;
				}
				if (myPayBusiness.getBusinessStatus() != null
						&& payBusiness.getServiceType() == 7
						&& payBusiness.getServerStatus() != null
						&& (myPayBusiness.getBusinessStatus() == 1 || myPayBusiness
								.getBusinessStatus() == 2)) {
					hasService7Active = true;
				}
			}
			// Every entry gets a 50 dp row centred vertically, whether or not it set a flag.
			if (payBusiness != null) {
				TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
						AppUtil.dpToPx(_context, 50.0F));
				params.gravity = Gravity.CENTER_VERTICAL;
				RelativeLayout businessLayout = this.createBusinessView(payBusiness);
				businessTable.addView(businessLayout, params);
			}
		}
	}

	/**
	 * Builds one row. The icon follows service type 3 through 7, and a null or other type keeps
	 * the layout's default image. An empty name leaves the name label blank.
	 */
	private RelativeLayout createBusinessView(final PayBusiness payBusiness) {
		RelativeLayout convertView = (RelativeLayout) LayoutInflater.from(_context).inflate(
				2130903374, null);
		ImageView serviceImg = (ImageView) convertView.findViewById(R.id.iv_mybusiness_service);
		TextView serviceName = (TextView) convertView.findViewById(R.id.iv_mybusiness_name);
		TextView serviceStatus = (TextView) convertView.findViewById(R.id.tv_mybusiness_status);
		if (payBusiness.getServiceType() != null && payBusiness.getServiceType() == 3) {
			serviceImg.setImageResource(2130840268);
		} else if (payBusiness.getServiceType() != null && payBusiness.getServiceType() == 4) {
			serviceImg.setImageResource(2130840267);
		} else if (payBusiness.getServiceType() != null && payBusiness.getServiceType() == 5) {
			serviceImg.setImageResource(2130840271);
		} else if (payBusiness.getServiceType() != null && payBusiness.getServiceType() == 6) {
			serviceImg.setImageResource(2130840272);
		} else if (payBusiness.getServiceType() != null && payBusiness.getServiceType() == 7) {
			serviceImg.setImageResource(2130840269);
		}
		serviceName.setText(StringUtil.isEmpty(payBusiness.getName()) ? "" : payBusiness.getName());

		// Server status 1 makes the row clickable with a code for BusinessItemClickListener. A
		// first business status of 1 gives code 1, 2 gives code 3, and anything else gives code 2
		// with "开通中". No business record gives code 0 and leaves the label as inflated. Server
		// status 2 shows "敬请期待" with no click handling.
		if (payBusiness.getServerStatus() != null) {
			switch (payBusiness.getServerStatus()) {
			case 1:
				if (payBusiness.getMyPayBusiness() != null && !payBusiness.getMyPayBusiness().isEmpty()) {
					MyPayBusiness myPayBusiness = payBusiness.getMyPayBusiness().get(0);
					if (myPayBusiness.getBusinessStatus() == 1) {
						convertView.setOnClickListener(new BusinessItemClickListener(this, payBusiness, 1,
								payBusiness.getServiceType()));
						serviceStatus.setText("已开通");
					} else if (myPayBusiness.getBusinessStatus() == 2) {
						convertView.setOnClickListener(new BusinessItemClickListener(this, payBusiness, 3,
								payBusiness.getServiceType()));
						serviceStatus.setText("已开通");
					} else {
						convertView.setOnClickListener(new BusinessItemClickListener(this, payBusiness, 2,
								payBusiness.getServiceType()));
						serviceStatus.setText("开通中");
					}
				} else {
					convertView.setOnClickListener(new BusinessItemClickListener(this, payBusiness, 0,
							payBusiness.getServiceType()));
				}
				break;
			case 2:
				serviceStatus.setText("敬请期待");
				break;
			}
		}
		return convertView;
	}

	/**
	 * Handles a click by view id. On the service icon with type 1, status 1 and 2 produce toasts;
	 * otherwise it opens the detail screen or reports missing fee settings. With type 2, only
	 * status 1 produces a toast.
	 */
	class BusinessClickListener implements View.OnClickListener {

		private PayBusiness payBusiness;
		private int status;
		private int type;

		public BusinessClickListener(PayBusiness payBusiness, int status,
				int type) {
			super();
			this.payBusiness = payBusiness;
			this.status = status;
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			try {
				switch (v.getId()) {
				case R.id.iv_mybusiness_service:
					if (this.type == 1) {
						if (this.status == 1) {
							AppUtil.showShortToast(_context, "已开通");
						} else if (this.status == 2) {
							AppUtil.showShortToast(_context, "审核中");
						} else {
							// The detail screen receives the clicked business and the whole list,
							// so it can show the user's other services.
							if (this.payBusiness.getPayBusiness() != null
									&& !this.payBusiness.getPayBusiness().isEmpty()) {
								Intent intent = new Intent(_context, MyBusinessDetailActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("payBusiness", this.payBusiness);// 传递当前点击的业务
								bundle.putSerializable("payBusinessList",
										(Serializable) payBusinesses);// 传递我的业务集合列表
								intent.putExtras(bundle);
								startActivity(intent);
							} else {
								AppUtil.showShortToast(_context, "该业务没有收费设定，请联系我们");
							}
						}
					} else if (this.type == 2) {
						if (this.status == 1) {
							AppUtil.showShortToast(_context, "已开通");
						}
					}
					break;
				case R.id.rl_mybusiness_service:
					if (this.type == 2) {
						if (this.status == 1) {
							AppUtil.showShortToast(_context, "已开通");
						}
					} else if (this.type == 1) {
						if (this.status == 1) {
							AppUtil.showShortToast(_context, "已开通");
						} else if (this.status == 2) {
							AppUtil.showShortToast(_context, "审核中");
						}
					}
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class BusinessHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// On 10000, the first bean's business list replaces payBusinesses and is rendered; a
			// null or empty beanList only shows a toast.
			switch (msg.what) {
			case 10000:
				if (beanList == null || beanList.isEmpty()) {
					AppUtil.showShortToast(_context, "没有返回业务数据");
					break;
				}
				payBusinesses = beanList.get(0).getPayBusiness();
				if (payBusinesses != null && !payBusinesses.isEmpty()) {
					addBusinessViews();
				}
				break;
			case 10001:
				AppUtil.showShortToast(_context, "返回数据失败");
				break;
			case 10003:
				AppUtil.showShortToast(_context, "访问接口失败");
				break;
			}
			// The HUD is dismissed after every message, including unknown codes.
			progressHud.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		// TaskService.findActivity locates a running PersonalDataActivity by name. When one is
		// found, it is asked to reload its business data before this screen closes.
		if (TaskService.findActivity("PersonalDataActivity") != null) {
			((PersonalDataActivity) TaskService.findActivity("PersonalDataActivity"))
					.requestPayBusinessData();
		}
		super.onBackPressed();
	}
}
