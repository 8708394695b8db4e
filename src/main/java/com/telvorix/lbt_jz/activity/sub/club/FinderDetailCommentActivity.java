/*
 * Shows the paged comment list for one discover item taken from the launching intent, and opens a
 * reply screen for a tapped comment. initView puts an inflated header layout, holding the comment
 * list, inside the pull-refresh scroll view. initData reads the item, subscribes to an RxBus topic
 * and starts the first load. loadComments posts the current page and hands the response to
 * FinderCommentCallback. The shared page field tells showComments whether to replace or append
 * rows: refresh paths reset it to 1 and load-more raises it before loading, and onDestroy
 * unregisters the bus subscription.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleCommentAdapter;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleCommentListener;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputActivity;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class FinderDetailCommentActivity extends BaseBussActivity implements ClassCircleCommentListener,PullRefreshListener2 {
	
	private RelativeLayout headerLayout;// 头布局
	private TextView headerTitle; // 卡片标题

	private LinearLayout headerContainer;
	/**
	 * Inflated layout that becomes the scroll view's content; both the header container and the
	 * comment list are found inside it, not in the activity layout.
	 */
	private View headerView = null;

	private NoScrollListView commentListView; // 下部LISTVIEW
	private ClassCircleCommentAdapter commentAdapter; // 下部
	
	private LinearLayout inputBar;
	
	XScrollView scrollView;
	
	LinearLayout emptyView;
	
	/**
	 * One-based page number: at 1 showComments replaces the rows and may show the empty view,
	 * above 1 it appends.
	 */
	int page = 1;
	
	/**
	 * Set only when the "bean" extra is present; its id and ptype select which comments
	 * loadComments requests.
	 */
	DiscoverData discoverData;

	private List<String> labels = null; 
	private StudentBean student; // 当前学生
	private UserDao studentDao;
	

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_findercomment);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		initDataToastView();
		emptyView = (LinearLayout) findViewById(R.id.empty_layout);

		headerTitle = (TextView) findViewById(R.id.comment_header_title);
		headerLayout = (RelativeLayout) findViewById(R.id.comment_header_layout);
		
		inputBar = (LinearLayout) findViewById(R.id.comment_bar_layout);

		scrollView = (XScrollView) findViewById(R.id.scrollView);
		scrollView.smoothScrollTo(0, 20);
		
		// Inflated with no parent and handed to setView, so the comment list scrolls together with
		// the pull-refresh content.
		headerView = LayoutInflater.from(_context).inflate(R.layout.include_classcircleheader, null);
		scrollView.setView(headerView);

		headerContainer = (LinearLayout) headerView.findViewById(R.id.listview_header_layout);
		commentListView = (NoScrollListView) headerView.findViewById(R.id.classcircle_comment_listview);
		
		// The item layout is shared, so parts not used on the comment screen are hidden here.
		headerView.findViewById(R.id.home_class_circle_item_title_tv2).setVisibility(View.GONE);
		headerView.findViewById(R.id.home_class_circle_content_tv2).setVisibility(View.GONE);
		
		headerView.findViewById(R.id.home_class_circle_iv3).setVisibility(View.GONE);
		headerView.findViewById(R.id.classcircle_like_icon).setVisibility(View.GONE);

	}

	
	@Override
	public void initData() {
		super.initData();
		studentDao = new UserDao(_context);
		student = studentDao.getStudentById(loginUserBean.getiCurrStuId().intValue());

		headerContainer.setVisibility(View.GONE);
		headerLayout.setVisibility(View.GONE);
		
		btnSearch.setVisibility(View.GONE);

		tvcenter.setText("全部评论");
		tvTitleName.setText("返回");
		
		

		// Each link is checked because getExtras returns null when the intent carries no extras.
		if (getIntent() != null && getIntent().getExtras() !=null && getIntent().getExtras().getSerializable("bean")!=null)
		{
			discoverData = (DiscoverData) getIntent().getExtras().getSerializable("bean");
		}
		else
		{
			btnSearch.setVisibility(View.GONE);
		}
		
		
		// The observable is kept in a field because onDestroy must pass this same reference to
		// unregister.
		commentSubscription = RxBus.getInstance().toObservable(
				"FINDER_COMMENT_CUCCESS", String.class);
		commentSubscription.subscribe(new FinderCommentRefreshAction(this));
		
		// Hides the scroll view until the first page arrives.
		showDataLoad();
		
		loadComments();
		
	}

	private Observable<String> commentSubscription;
	
	private void loadComments()
	{
		Map<String, String> params = new HashMap<>();
		params.put("discoverId",discoverData.getId()+"");
		params.put("type",discoverData.getPtype()+ "");
		params.put("page",page+ "");
		// A page size of 10 matches the threshold of 10 that showComments uses to decide whether
		// more pages may exist.
		params.put("limit","10");
		FinderCommentCallback callback = new FinderCommentCallback(this);
		callback.setType(ClassCircleCommentAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5, "/discoverComment/findDiscoverComment.do", params, callback);
	}
	
	public void showComments(List<ClassCircleCommentContentBean> comments)
	{
		if (page == 1) {
			if (comments != null && comments.size() > 0) {
				closeDataToast();
				scrollView.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				// The adapter is created on the first non-empty first page; later refreshes reuse
				// it by clearing and refilling it.
				if (commentAdapter == null) {
					commentAdapter = new ClassCircleCommentAdapter(_context,
							comments, R.layout.include_classcircle_list_comment, options,2);
					commentListView.setAdapter(commentAdapter);
				} else {
					commentAdapter.clear();
					commentAdapter.addAll(comments);
					commentAdapter.notifyDataSetChanged();
				}
				
				// A full page suggests more rows may exist. For example, 10 rows keep load-more
				// on, while 7 rows turn it off and show the end-of-data toast.
				if (comments.size() >= 10) {
					scrollView.setPullLoadEnable(true);
				} 
				else 
				{
					scrollView.setPullLoadEnable(false);
					AppUtil.showShortToast(_context, "数据加载完毕");
				}
			} else {
				// An empty first page swaps the list for the empty layout.
				scrollView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {

			if (comments != null && comments.size() > 0) {
				if (comments.size() >= 10) {
					scrollView.setPullLoadEnable(true);

				} else {
					AppUtil.showShortToast(_context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				// Appends to the adapter built by the first page.
				commentAdapter.addAll(comments);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}

		}

		// The listener is re-attached after every load so that reply taps on the adapter reach
		// onReplyClick.
		if (commentAdapter != null) {
			commentAdapter.setListener(this);
		}

	}
	
	
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		
		inputBar.setOnClickListener(clickListener);
		
		btnSearch.setOnClickListener(clickListener);
		
		scrollView.setPullRefreshListener(this);

	}

	/**
	 * Built in the field initializer, so it already exists when BindComponentEvent attaches it.
	 */
	private View.OnClickListener clickListener = new FinderCommentInputClickListener(
			this);
	

	@Override
	protected void doActivityResult(int requestCode, Intent resultIntent, Bundle datas) {
		super.doActivityResult(requestCode, resultIntent, datas);

	}

	@Override
	public void onRefresh() {

		// Pull-to-refresh starts over at the first page, so showComments replaces the rows.
		page = 1;
		loadComments();
		
	}

	@Override
	public void onLoadMore() {

		// Requests the next page; showComments appends its rows because page is now above 1.
		page = page + 1;
		loadComments();
		
	}
	
	
	@Override
	public void refresh() {
		super.refresh();
		page = 1;
		loadComments();
	}

	@Override
	public void showDataLoad() {
		super.showDataLoad();
		// Hides the list while the base class shows its loading state; closeDataToast reverses
		// this.
		scrollView.setVisibility(View.GONE);
	}

	@Override
	public void closeDataToast() {
		super.closeDataToast();
		scrollView.setVisibility(View.VISIBLE);
	}

	/**
	 * Stops both the refresh and load-more indicators and stamps the refresh time.
	 */
	public void finishRefresh() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}
	
	@Override
	public void closeRefreshButton() {
		super.closeRefreshButton();
	}
	
	
	@Override
	public void onAvatarClick(ClassCircleCommentContentBean data) {
		
	}

	@Override
	public void onHeaderClick(ClassCircleCommentContentBean data) {
		
	}

	@Override
	public void onReplyClick(ClassCircleCommentContentBean data) {
		
		// The reply screen receives the discover item as "commentbean" and the tapped comment as
		// "commentdetailbean", with type "0" and level 2.
		Intent intent = new Intent(_context,CommendInputActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("commentbean",discoverData);		
		bundle.putSerializable("commentdetailbean",data);
		intent.putExtras(bundle);
		intent.putExtra("type", "0");
		intent.putExtra("level", 2);
		startActivity(intent);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Uses the same topic string and observable that initData subscribed with.
		RxBus.getInstance().unregister(
				"FINDER_COMMENT_CUCCESS", commentSubscription);
		
	}

}
