/*
 * Builds contact list rows from FriendChatBean items. It shows a type heading at the start of each
 * run of equal user types, and it wires the add and accept buttons to listeners that send friend
 * requests. The adapter holds the login user, executor, futures list, callback and progress HUD
 * that those listeners read through their owner field.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.ApiRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 描述：联系人列表的适配器
 */
public class FriendListAdapter extends BaseListAdapter<FriendChatBean> {
	private boolean showDivider;
	boolean allowActions = false;
	LoginUserBean loginUser;
	DisplayImageOptions imageOptions;

	// 正在运行的任务列表
	ArrayList<Future> futures;
	ExecutorService executor;
	ApiRequest callback;
	KProgressHUD progressHud;

	/**
	 * The executor, futures list, callback and HUD are stored as passed in and shared with the
	 * caller; pressHud is shown by the row listeners.
	 */
	public FriendListAdapter(Context context, List<FriendChatBean> data,
			int layoutId, boolean allowActions, LoginUserBean loginUser,
			KProgressHUD pressHud, ExecutorService executor,
			ArrayList<Future> futures, ApiRequest callback) {
		super(context, data, layoutId);
		this.allowActions = allowActions;
		this.loginUser = loginUser;
		this.progressHud = pressHud;
		initImageOptions();
		this.executor = executor;
		this.futures = futures;
		this.callback = callback;
	}

	/**
	 * 初始化头像ImageOptions
	 */
	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.friend_default_icon)
				.showImageOnFail(R.drawable.friend_default_icon)
				.showImageOnLoading(R.drawable.friend_default_icon)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public View createItemView(Context context, List<FriendChatBean> data,
			int layoutId, int position, View convertView) {
		// A new holder and a fresh view are used on every call. The buttons and status label
		// therefore start from the layout's own visibility, which bindData only ever sets to
		// VISIBLE.
		FriendViewHolder viewHolder = new FriendViewHolder(this);
		// 用于生成实体视图对象
		LayoutInflater inflater = LayoutInflater.from(context);
		// 第一个参数是单个条目显示的样式
		convertView = inflater.inflate(layoutId, null);
		// 找到所有的view
		viewHolder.findViews(convertView);
		FriendChatBean cost = (FriendChatBean) getItem(position);

		String avatarUrl = cost.getFriendIcon();
		String name = cost.getFriendName();
		int friendId = cost.getFriendId();
		int teacher = cost.getUserType();
		int status = cost.getState(); //0其他，1待发送信息，2待同意，3已同意;
		String title = null;

		// Only user types 1 and 2 get a heading text; any other type leaves title null, and that
		// null is passed to setText.
		switch (teacher) {
		case 1:
			title = "老师";
			break;
		case 2:
			title = "家长";
			break;
		}

		// The heading shows when the user type differs from the row above. For types [1, 1, 2],
		// rows 0 and 2 show it and row 1 hides it.
		if (position == 0) {
			showDivider = true;
		} else {
			if (((FriendChatBean) getItem(position)).getUserType() == ((FriendChatBean) getItem(position - 1)).getUserType()) {
				showDivider = false;
			} else {
				showDivider = true;
			}
		}

		if (showDivider) {
			viewHolder.titleView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.titleView.setVisibility(View.GONE);
		}

		viewHolder.bindData(new Object[] { title, name, avatarUrl, status });

		// Both buttons get a listener on every row, but bindData decides which button, if any, is
		// made visible.
		viewHolder.addButton.setOnClickListener(new ApplyFriendListener(
				this, friendId));

		viewHolder.acceptButton.setOnClickListener(new AgreeFriendListener(
				this, friendId));

		return convertView;
	}
}
