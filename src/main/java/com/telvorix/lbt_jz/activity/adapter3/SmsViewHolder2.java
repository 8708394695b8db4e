/*
 * Holds the views of one SMS row, found once by findViews on the inflated layout. bind fills the
 * text views from a five-element array. The buttons, avatar and date header are package-visible so
 * SmsAdapter2 can attach listeners and switch the header's visibility.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

class SmsViewHolder2 {
	private TextView contentView;
	private TextView senderView;
	private TextView dateView;
	LinearLayout deleteButton;
	LinearLayout copyButton;
	LinearLayout callButton;
	ImageView avatarView;
	final SmsAdapter2 adapter;
	LinearLayout dateHeader;

	SmsViewHolder2(SmsAdapter2 adapter) {
		this.adapter = adapter;
	}

	public void findViews(View view) {
		dateHeader = (LinearLayout) view.findViewById(R.id.sms_receive_header);
		contentView = (TextView) view.findViewById(R.id.sms_receive_1_1);
		senderView = (TextView) view.findViewById(R.id.sms_receive_1_2);
		callButton = (LinearLayout) view.findViewById(R.id.sms_receive_phone);
		copyButton = (LinearLayout) view.findViewById(R.id.sms_receive_copy);
		deleteButton = (LinearLayout) view.findViewById(R.id.sms_receive_delete);
		avatarView = (ImageView) view.findViewById(R.id.sms_receive_icon);
		dateView = (TextView) view.findViewById(R.id.sms_receive_date);
	}

	/** Expects content, time, sender name, sender phone and date, in that order. */
	public void bind(String[] os) {
		// Null content is shown as empty text.
		contentView.setText(os[0] == null ? "" : os[0]);

		// The sender line joins name and time with a space, so "A" and "08:30:00" give "A
		// 08:30:00"; with no name, only the time is shown, and with neither, the line is empty.
		StringBuilder senderInfo = new StringBuilder("");
		if (!StringUtil.isEmpty(os[2])) {
			senderInfo.append(os[2]).append(" ");
		}
		if (!StringUtil.isEmpty(os[1])) {
			senderInfo.append(os[1]);
		}
		senderView.setText(senderInfo.toString());
		dateView.setText(os[4]);
	}
}
