package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Swipe-to-delete list of notices. It keeps the caller's list itself, so clear, add and delete all
 * change the caller's list too.
 */
public class NoticeSwipeAdapter extends BaseSwipeAdapter {
	Context context;
	LoginUserBean loginUser;
	List<NoticeBean> notices;
	private int layoutId;
	KProgressHUD progressHud;
	ExecutorService executor;
	ArrayList<Future> futures;
	Dialog deleteDialog;
	ApiRequest handler;

	public NoticeSwipeAdapter(Context paramContext, List<NoticeBean> paramList, int paramInt, LoginUserBean paramLoginUserBean, KProgressHUD paramKProgressHUD, ExecutorService paramExecutorService, ArrayList<Future> paramArrayList, ApiRequest paramSchoolApiClient) {
		this.loginUser = paramLoginUserBean;
		this.progressHud = paramKProgressHUD;
		this.context = paramContext;
		this.notices = paramList;
		this.layoutId = paramInt;
		this.progressHud = paramKProgressHUD;
		this.executor = paramExecutorService;
		this.futures = paramArrayList;
		this.handler = paramSchoolApiClient;
	}

	@Override
	public View generateView(int paramInt, ViewGroup paramViewGroup) {
		// Passing the parent with attachToRoot false gives proper layout params without attaching
		// the row twice.
		View localView = LayoutInflater.from(this.context).inflate(this.layoutId, paramViewGroup, false);
		SwipeLayout localSwipeLayout = (SwipeLayout) localView.findViewById(getSwipeLayoutResourceId(paramInt));
		// The delete listener is set once per generated row. It finds its notice through the
		// button's tag, which fillValues refreshes on every bind.
		localSwipeLayout.findViewById(2131427709).setOnClickListener(new NoticeDeleteClickListener(this, localSwipeLayout));
		return localView;
	}

	@Override
	public void fillValues(int paramInt, View paramView) {
		NoticeBean localNoticeBean = (NoticeBean) getItem(paramInt);
		TextView localTextView1 = (TextView) paramView.findViewById(2131427563);
		TextView localTextView2 = (TextView) paramView.findViewById(2131427711);
		TextView localTextView3 = (TextView) paramView.findViewById(2131427713);
		ImageView localImageView = (ImageView) paramView.findViewById(2131427712);
		// The delete confirmation reads the notice to delete from this tag.
		paramView.findViewById(2131427709).setTag(localNoticeBean);
		String str1 = localNoticeBean.getContent();
		String str2 = localNoticeBean.getSenderName();
		String str3 = localNoticeBean.getSendTime();
		// Status 0 shows the indicator image. Status 1 and any other value hide it but keep its
		// space (INVISIBLE).
		switch (localNoticeBean.getStatus()) {
			case 0:
				localImageView.setVisibility(0);
				break;
			case 1:
				localImageView.setVisibility(4);
				break;
			default:
				localImageView.setVisibility(4);
				break;
		}
		// A field StringUtil treats as empty clears the text view's text.
		localTextView1.setText(StringUtil.isEmpty(str1) ? "" : str1);
		localTextView2.setText(StringUtil.isEmpty(str2) ? "" : str2);
		localTextView3.setText(StringUtil.isEmpty(str3) ? "" : str3);
	}

	@Override
	public int getCount() {
		return this.notices.size();
	}

	@Override
	public Object getItem(int paramInt) {
		return this.notices.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		// The position doubles as the id, so ids shift when a notice is removed.
		return paramInt;
	}

	@Override
	public int getSwipeLayoutResourceId(int paramInt) {
		return 2131427708;
	}

	/**
	 * Unlike addNotices, this does not call notifyDataSetChanged. The caller must refresh the
	 * list.
	 */
	public void clearNotices() {
		this.notices.clear();
	}

	public void addNotices(List<NoticeBean> paramList) {
		this.notices.addAll(paramList);
		notifyDataSetChanged();
	}

	public List<NoticeBean> getNotices() {
		return this.notices;
	}
}
