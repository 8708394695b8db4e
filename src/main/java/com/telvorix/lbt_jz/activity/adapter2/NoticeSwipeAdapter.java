/*
 * Shows notices in swipeable rows. generateView inflates a row and attaches a delete listener to
 * its button. fillValues rebinds content, sender, send time and the unread icon, and tags the
 * delete button with the row's NoticeBean for the delete listeners to read. The executor, future
 * list, HUD and ApiRequest are passed in and shared with those listeners, which send the delete
 * request and shrink the list.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.club.NoticeBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.component.swipeListView.SwipeLayout;
import com.telvorix.lbt_jz.component.swipeListView.adapters.BaseSwipeAdapter;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class NoticeSwipeAdapter extends BaseSwipeAdapter {
	Context context;
	LoginUserBean loginUser;
	/**
	 * Held by reference, not copied, so clearNotices, addNotices and the delete path all change
	 * the caller's list.
	 */
	List<NoticeBean> notices;
	private int layoutId;
	KProgressHUD progressHud;
	ExecutorService executor;
	ArrayList<Future> futures;
	/**
	 * Set by NoticeDeleteClickListener and dismissed by NoticeDeleteConfirmListener.
	 */
	Dialog deleteDialog;
	ApiRequest handler;

	public NoticeSwipeAdapter(Context ctx, List<NoticeBean> noticeList, int itemLayoutId, LoginUserBean user, KProgressHUD hud, ExecutorService executorService, ArrayList<Future> futureList, ApiRequest apiRequest) {
		this.loginUser = user;
		this.progressHud = hud;
		this.context = ctx;
		this.notices = noticeList;
		this.layoutId = itemLayoutId;
		this.progressHud = hud;
		this.executor = executorService;
		this.futures = futureList;
		this.handler = apiRequest;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		View rowView = LayoutInflater.from(this.context).inflate(this.layoutId, parent, false);
		// The swipe layout id is the same for every position.
		SwipeLayout swipeLayout = (SwipeLayout) rowView.findViewById(getSwipeLayoutResourceId(position));
		swipeLayout.findViewById(R.id.notice_delete).setOnClickListener(new NoticeDeleteClickListener(this, swipeLayout));
		return rowView;
	}

	@Override
	public void fillValues(int position, View convertView) {
		NoticeBean notice = (NoticeBean) getItem(position);
		TextView contentText = (TextView) convertView.findViewById(R.id.notice_content);
		TextView senderText = (TextView) convertView.findViewById(R.id.item_name_text);
		TextView sendTimeText = (TextView) convertView.findViewById(R.id.notice_send_time);
		ImageView unreadIcon = (ImageView) convertView.findViewById(R.id.notice_unread_icon);
		// Tagging here rather than in generateView keeps the tag on the notice now at this
		// position when a row is reused.
		convertView.findViewById(R.id.notice_delete).setTag(notice);
		String content = notice.getContent();
		String senderName = notice.getSenderName();
		String sendTime = notice.getSendTime();
		// Status 0 shows the unread icon; 1 and any other value use INVISIBLE, which keeps the
		// icon's space in the layout.
		switch (notice.getStatus()) {
			case 0:
				unreadIcon.setVisibility(View.VISIBLE);
				break;
			case 1:
				unreadIcon.setVisibility(View.INVISIBLE);
				break;
			default:
				unreadIcon.setVisibility(View.INVISIBLE);
				break;
		}
		// A field StringUtil treats as empty clears the text view's text.
		contentText.setText(StringUtil.isEmpty(content) ? "" : content);
		senderText.setText(StringUtil.isEmpty(senderName) ? "" : senderName);
		sendTimeText.setText(StringUtil.isEmpty(sendTime) ? "" : sendTime);
	}

	@Override
	public int getCount() {
		return this.notices.size();
	}

	@Override
	public Object getItem(int position) {
		return this.notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.notice_swipe;
	}

	/**
	 * No notifyDataSetChanged here, so the list keeps showing old rows until a later notify, such
	 * as the one in addNotices.
	 */
	public void clearNotices() {
		this.notices.clear();
	}

	public void addNotices(List<NoticeBean> moreNotices) {
		this.notices.addAll(moreNotices);
		notifyDataSetChanged();
	}

	public List<NoticeBean> getNotices() {
		return this.notices;
	}
}
