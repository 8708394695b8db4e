/*
 * Lists received SMS records as a timeline and gives each row copy, delete and reply buttons. A
 * row shows a date header when its day differs from the day of the row before. The owner passes in
 * the login user, progress HUD, executor, shared future list and ApiRequest handler. The listener
 * classes reach these through their adapter reference to submit background requests. The delete
 * confirmation dialog is stored in the dialog field by SmsDeleteListener and dismissed by
 * SmsDeleteConfirmListener2.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.ApiRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class SmsAdapter2 extends BaseListAdapter<SmsReceiveBean> {

	/**
	 * Both fields are overwritten on every createItemView call and are only read within that same
	 * call.
	 */
	private boolean showDate;

	private String currentDate;
	LoginUserBean loginUser;
	KProgressHUD progressHud;

	ExecutorService executor;
	ArrayList<Future> futures;
	ApiRequest handler;
	Dialog dialog;

	public SmsAdapter2(Context c, List<SmsReceiveBean> items, int layoutId,
			LoginUserBean loginUser_, KProgressHUD progressHud_,
			ExecutorService executor_, ArrayList<Future> futures_,
			ApiRequest handler_) {
		super(c, items, layoutId);
		this.loginUser = loginUser_;
		this.progressHud = progressHud_;
		this.executor = executor_;
		this.futures = futures_;
		this.handler = handler_;
	}

	@Override
	public View createItemView(Context context, List<SmsReceiveBean> items,
			int layoutId, int position, View convertView) {
		SmsViewHolder2 holder = null;
		if (null == convertView) {
			holder = new SmsViewHolder2(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(layoutId, null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (SmsViewHolder2) convertView.getTag();
		}

		SmsReceiveBean item = (SmsReceiveBean) getItem(position);

		// The report time is expected in the form yyyy-MM-dd HH:mm:ss, and only its HH:mm:ss part
		// is shown as the time.
		Date receiveDate = DateUtil.parseDate(item.getReportTime() == null ? ""
				: item.getReportTime(), "yyyy-MM-dd HH:mm:ss");
		String receiveTime = DateUtil.formatDate(receiveDate, "HH:mm:ss");

		String content = item.getSmsContent();
		String sender = item.getSenderName();
		// The numeric ID becomes a string for the request parameters; a null ID stays null.
		String smsId = item.getSmsReceiveId() == null ? null : ""
				+ item.getSmsReceiveId();
		Integer senderId = item.getSenderId();
		String senderPhone = item.getSenderPhone();
		Integer sendType = item.getSendType();

		// The date header is shown when the day differs from the previous message
		if (position == 0) {
			// The first row always gets a header.
			showDate = true;
		} else {
			// If either this row or the previous row has no report time, the header is shown.
			if (((SmsReceiveBean) getItem(position)).getReportTime() == null
					|| ((SmsReceiveBean) getItem(position - 1)).getReportTime() == null) {
				showDate = true;
			} else {
				// Both times are parsed with a day-only pattern and reformatted, so two messages
				// from the same day compare equal whatever their hour.
				Date thisDate = DateUtil.parseDate(
						((SmsReceiveBean) getItem(position)).getReportTime(),
						"yyyy-MM-dd");
				Date lastDate = DateUtil.parseDate(
						((SmsReceiveBean) getItem(position - 1))
								.getReportTime(), "yyyy-MM-dd");

				if (DateUtil.formatDate(thisDate, "yyyy-MM-dd").equals(
						DateUtil.formatDate(lastDate, "yyyy-MM-dd"))) {
					showDate = false;
				} else {
					showDate = true;
				}
			}
		}

		// Header rows use the bright timeline point, and rows that continue the same day use the
		// dark one.
		if (showDate) {
			holder.dateHeader.setVisibility(View.VISIBLE);
			holder.avatarView.setImageResource(R.drawable.timeline_point);
		} else {
			holder.dateHeader.setVisibility(View.GONE);
			holder.avatarView.setImageResource(R.drawable.timeline_point_dark);
		}

		// The day of this row becomes the fifth element of bind, which the holder shows in its
		// date view.
		currentDate = DateUtil.formatDate(receiveDate, "yyyy-MM-dd");
		holder.bind(new String[] { content, receiveTime, sender, senderPhone,
				currentDate });

		// New listeners are made on every bind, so each captures this row's content, ID and bean
		// rather than a recycled row's.
		holder.copyButton.setOnClickListener(new SmsCopyListener(this, context,
				content));
		holder.deleteButton.setOnClickListener(new SmsDeleteListener(this,
				context, smsId, item));
		holder.callButton.setOnClickListener(new SmsReplyListener(this,
				senderPhone, sender, senderId, sendType, context));
		return convertView;
	}
}
