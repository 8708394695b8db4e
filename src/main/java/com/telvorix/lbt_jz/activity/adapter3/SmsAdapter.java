/*
 * Lists sent SMS records grouped by day. A row shows the date header and the bell icon only when
 * it is the first row or its send day differs from the row above. The login user, HUD, executor,
 * futures list and result handler are kept as package fields for the resend, delete and detail
 * listeners to read. Each bind attaches fresh listeners that capture the row's content, id and
 * item.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.lbt.SmsSendBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.ApiRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class SmsAdapter extends BaseListAdapter<SmsSendBean> {

	/**
	 * Both fields hold only the most recently bound row's values; every bind recomputes them.
	 */
	private boolean showDateHeader; //是否显示分割日期
	private String currentDate; //当前日期
	LoginUserBean loginUser;
	KProgressHUD progressHud;
	Dialog deleteDialog;
	ExecutorService executor;
	ArrayList<Future> futures;
	ApiRequest resultHandler;

	public SmsAdapter(Context context,  List<SmsSendBean> items, int itemResourceId,LoginUserBean loginUser,KProgressHUD progressHud,ExecutorService executor,ArrayList<Future> futures,ApiRequest resultHandler) {
		super(context, items, itemResourceId);
		this.loginUser = loginUser;
		this.progressHud=progressHud;
		this.executor = executor;
		this.futures = futures;
		this.resultHandler = resultHandler;
	}

	@Override
	public View createItemView(Context context, List< SmsSendBean> items,
			int resource, int position, View convertView) {
		SmsViewHolder holder = null;
		if (convertView == null) {
			holder = new SmsViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(resource, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (SmsViewHolder) convertView.getTag();
		}

		SmsSendBean item = (SmsSendBean) getItem(position);
		// sendTime is parsed with seconds, and the row shows only the clock part.
		final Date date = DateUtil.parseDate(item.getSendTime(), "yyyy-MM-dd HH:mm:ss");
		String time = DateUtil.formatDate(date, "HH:mm:ss");
		String content = item.getContent();
		final Integer smsId = item.getSmsSendId();
		
		
		
		/* 根据新条目发布的时间来定义，如果日期相同，则不需要改变前面的日期标题，为false，否则为true，需要改变日期标题
		 * */
		if(position == 0){ //对于第一条而言
			showDateHeader = true;
		}else{ //大于0的
			// Compares only with the row directly above, so headers group consecutive rows. Rows
			// sent at 09:00 and 18:00 on the same day share one header only if they are adjacent.
			Date currentDate = DateUtil.parseDate(((SmsSendBean) getItem(position)).getSendTime(), "yyyy-MM-dd");
			Date nextDate = DateUtil.parseDate(((SmsSendBean) getItem(position - 1)).getSendTime(), "yyyy-MM-dd");
			if(DateUtil.formatDate(currentDate, "yyyy-MM-dd").equals(DateUtil.formatDate(nextDate, "yyyy-MM-dd"))){
				showDateHeader = false;
			}else{
				showDateHeader = true;
			}
		}
		
		if(showDateHeader){ //需要显示日期标题，使用铃铛图标
			holder.dateHeaderLayout.setVisibility(View.VISIBLE);
			holder.statusIcon.setImageResource(R.drawable.bell);
		}else{
			holder.dateHeaderLayout.setVisibility(View.GONE);
			holder.statusIcon.setImageResource(R.drawable.bell2);
		}
		
		currentDate = DateUtil.formatDate(date, "yyyy-MM-dd");
		
		// SmsViewHolder maps by index: content goes to tvName, the time to tvTime and the day to
		// tvContent.
		holder.bindData(new String[]{content, time,currentDate});
		
		holder.copyLayout.setOnClickListener(new ResendSmsListener(this,content));
		holder.deleteLayout.setOnClickListener(new DeleteSmsListener(this,context,smsId,item));
		holder.detailLayout.setOnClickListener(new SmsDetailListener(this,context,smsId));
		return convertView;
	}

}
