/*
 * Shows one class-circle post in full, with its comments, flower sending, sharing and a per-user
 * menu. initData takes the post, class id and category flag from the launching intent and calls
 * loadDetail. renderDetail fills the header and always ends by calling loadComments, so each
 * detail load is followed by a comment page that showComments replaces or appends according to
 * pageIndex. Sending a flower first checks the post locally, then asks the server how many flowers
 * are left, and only then is the confirm dialog built from remainingFlowers. An RxBus subscription
 * made in initData is released in onDestroy.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleCommentAdapter;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleCommentListener;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.SendRedFlowerNumData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.functionboard.ClassCircleImage;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;
import com.telvorix.lbt_jz.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 	班级圈动态的详情界面
 */
public class StatueDetailActivity extends BaseBussActivity implements View.OnClickListener, ClassCircleCommentListener, PullRefreshListener2{

	private LinearLayout contentLayout,commentButton;
	XScrollView scrollView;
	private CircleImageView senderAvatar;
	private TextView senderName,sendTime,contentText;
	private ClassCircleImage mediaView;
	ImageView flowerButton;
	private RelativeLayout bottomBar;
	private LinearLayout senderLayout;
	private NoScrollListView commentListView;
	private ClassCircleCommentAdapter commentAdapter;
	ClassCircleContentBean dynamicBean;
	LinearLayout commentListLayout,	emptyLayout;
	private String url = "";
	/**
	 * Current student id copied from loginUserBean in initData; comparing it with the post's
	 * sender id decides the title buttons and whether the menu offers delete or complaint.
	 */
	private int currentUserId = -1;
	private String complaintParam = "";
	private String mediaPath = "";
	private View headerView = null;
	/**
	 * Zero-based comment page sent as "page": 0 replaces the list, and higher values append to it.
	 * onRefresh and refresh reset it, and onLoadMore increments it.
	 */
	int pageIndex = 0;
	/**
	 * Kept in a field so that onDestroy can unregister the same observable that initData
	 * subscribed.
	 */
	private Observable<String> commentSubject;
	private StudentBean currentStudent;
	private int categoryFlag = -1;
	
	private UserDao studentDao = null;
	int classId = -1;
	int selectedPosition = -1;
	private AuthDao flowerHelper;
	TextView flowerCountText;
	
	@Override	
	public void setCustomLayout() {
		super.setCustomLayout();	
		setContentView(R.layout.activity_statue_detail);
		setDisplayTitle(true);
		setCloseDataToast(false);
		_context=this;
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
	}
	@Override
	public void initView() {
		super.initView();
		
		initDataToastView();
		
		flowerButton=(ImageView) findViewById(R.id.flower_send);
		commentButton=(LinearLayout) findViewById(R.id.comment_send);
		contentLayout = (LinearLayout) findViewById(R.id.ll_top);
		
		scrollView = (XScrollView) findViewById(R.id.scrollview);
		
		scrollView.smoothScrollTo(0, 20);
		// The header is inflated without a parent and handed to XScrollView, so every post and
		// comment view is looked up on headerView. The flower button, comment button and flower
		// count belong to the activity layout instead.
		headerView = LayoutInflater.from(_context).inflate(R.layout.activity_statue_detail_header, null);
		
		scrollView.setView(headerView);
		commentListLayout=(LinearLayout) headerView.findViewById(R.id.commend_list_layout);
		
		senderAvatar = (CircleImageView) headerView.findViewById(R.id.author_img);
		mediaView = (ClassCircleImage) headerView.findViewById(R.id.class_circle_media_view);
		senderName = (TextView) headerView.findViewById(R.id.author_name);
		sendTime = (TextView) headerView.findViewById(R.id.send_time);
		contentText = (TextView) headerView.findViewById(R.id.content_text);
		bottomBar = (RelativeLayout) headerView.findViewById(R.id.rl_bottom);
		senderLayout = (LinearLayout) headerView.findViewById(R.id.author);
		
		commentListView = (NoScrollListView) headerView.findViewById(R.id.comment_list);
		
		flowerCountText=(TextView) findViewById(R.id.flower_count);
		
		emptyLayout = (LinearLayout) headerView.findViewById(R.id.ll_empty);
	}

	@Override
	public void initData() {
		super.initData();
		
		studentDao = new UserDao(_context);
		
		// Looks up the full student record in the local UserDao by the logged-in user's current
		// student id.
		currentStudent = studentDao.getStudentById(loginUserBean.getiCurrStuId());
		
		tvTitleName.setText("班级圈");
		tvcenter.setText("详情");
		
		currentUserId = loginUserBean.getiCurrStuId();
		Intent intent = getIntent();
		if(intent != null) {
			Bundle bundle = intent.getExtras();
			// The intent must carry the post under "classcirclebean", because every later method
			// reads dynamicBean.
			dynamicBean = (ClassCircleContentBean) bundle.getSerializable("classcirclebean");
			classId = bundle.getInt("classid",-1);
			categoryFlag = intent.getIntExtra("catflag", -1);
			
			// Only the first attachment's path is kept; with no attachments the path is "".
			if(dynamicBean.getRes() != null && dynamicBean.getRes().size() > 0) {
				mediaPath = dynamicBean.getRes().get(0).getPath();
			} else {
				mediaPath = "";
			}
		}
		
		DebugLog.log("url: " + url);
		
		// A send value of 1 marks a post the current user has already given a flower. It chooses
		// the icon here, and onClick uses it to refuse a second flower.
		if(dynamicBean.getSend()==1){//1:已经送过花
			flowerButton.setImageResource(R.drawable.flower_sent);
		}else{
			flowerButton.setImageResource(R.drawable.flower_send);
		}
		
		btnTitle2.setImageResource(R.drawable.nav_more);
		
		btnTitle1.setImageResource(R.drawable.nav_share);
		
		// Both title buttons start hidden. renderDetail shows or hides them later by post type.
		btnTitle2.setVisibility(View.INVISIBLE);
		btnTitle1.setVisibility(View.INVISIBLE);
		if(dynamicBean.getType()==5 || dynamicBean.getType()==9 || dynamicBean.getType()==10)
		{
			btnTitle1.setVisibility(View.INVISIBLE);
		}
		
		flowerHelper=new AuthDao(_context);
		flowerCountText.setText(dynamicBean.getFlowerNum()+"");
		
		// Subscribes to the comment-success event, with a StatueRefreshAction that holds this
		// activity; onDestroy unregisters it.
		commentSubject = RxBus.getInstance().toObservable("CLASS_CIRCLE_COMMENT_CUCCESS",String.class);
		commentSubject.subscribe(new StatueRefreshAction(this));
		//不是自己的，就不能删除编辑
		if(dynamicBean.getSenderId()!=currentUserId){
			btnTitle2.setVisibility(View.GONE);
		}
		
		// Hides the scroll view until closeDataToast shows it again. closeDataToast is called from
		// showComments when the first page has comments.
		showDataLoad();
		
		loadDetail();
	}
	
	/**
	 * Posts the post id and the current student id, and passes a ClassCircleAndroidData-typed
	 * callback that holds this activity. Pull-refresh, load-more and refresh all come back through
	 * here.
	 */
	private void loadDetail() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("dynamicId", dynamicBean.getDynamicid() + "");
		params.put("userid", loginUserBean.getiCurrStuId() + "");
		ClassCircleCallback callback = new ClassCircleCallback(StatueDetailActivity.this);
		callback.setType(ClassCircleAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5, "/interface/dynamic/getDynamicDetail.do", params, callback);
	}
	/**
	 * The parameter shadows the field. Every read uses the parameter except the type 6 sender
	 * name, which reads the field taken from the intent.
	 */
	void renderDetail(ClassCircleContentBean dynamicBean) {
		
		flowerCountText.setText(dynamicBean.getFlowerNum()+"");
		// 通知、宝宝作业、宝宝食谱都不能删除编辑、都不能分享
		switch (dynamicBean.getType()) {
		case 5:// 班级通知
			senderName.setText("班级通知");
			senderName.setTextColor(_context.getResources().getColor(R.color.sender_notice));
			senderAvatar.setClickable(false);
			senderAvatar.setImageResource(R.drawable.module_notice_sm);
			btnTitle1.setVisibility(View.GONE);
			btnTitle2.setVisibility(View.GONE);
			break;
		case 6:
			senderName.setTextColor(_context.getResources().getColor(R.color.sender_default));
			senderAvatar.setImageResource(R.drawable.module_remind_sm);
			senderName.setText(this.dynamicBean.getSender());
			senderAvatar.setClickable(false);
			senderLayout.setClickable(false);
			btnTitle1.setVisibility(View.GONE);
			btnTitle2.setVisibility(View.GONE);
			break;
		case 9://宝宝作业
			senderName.setText("宝宝作业");
			senderName.setTextColor(_context.getResources().getColor(R.color.sender_homework));
			senderAvatar.setImageResource(R.drawable.module_work_sm);
			senderAvatar.setClickable(false);
			btnTitle1.setVisibility(View.GONE);
			btnTitle2.setVisibility(View.GONE);
			break;
		case 10://宝宝食谱
			senderName.setText("宝宝食谱");
			senderName.setTextColor(_context.getResources().getColor(R.color.sender_recipe));
			senderAvatar.setImageResource(R.drawable.module_cookbook_sm);
			senderAvatar.setClickable(false);
			btnTitle1.setVisibility(View.GONE);
			btnTitle2.setVisibility(View.GONE);
			break;
		case 11:
			senderName.setTextColor(_context.getResources().getColor(R.color.sender_default));
			imageLoader.displayImage(dynamicBean.getSenderPhoto(), senderAvatar, options);			
			senderName.setText(dynamicBean.getSender());
			// For type 11, share and the menu are shown to everyone; the menu offers delete to the
			// sender and complaint to the others.
			if(dynamicBean.getSenderId() == currentUserId) {//只有自己才能删除编辑
				btnTitle1.setVisibility(View.VISIBLE);
				btnTitle2.setVisibility(View.VISIBLE);
			} else {
				btnTitle1.setVisibility(View.VISIBLE);
				btnTitle2.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
		
		sendTime.setText(TimeUtil.formatRelativeTime(dynamicBean.getStime()));
		contentText.setText(dynamicBean.getContent());
		// The first attachment's resType picks the display: 2 passes its path plus the list as
		// video, and 1 passes the list as images. With no attachments the media view is hidden,
		// and any other resType leaves it unchanged.
		if(dynamicBean.getRes() != null && !dynamicBean.getRes().isEmpty() && dynamicBean.getRes().get(0).getResType() == 2){//视频
			mediaView.showContent("class_circle_vedio", dynamicBean.getRes().get(0).getPath(), dynamicBean.getRes());
		}else if(dynamicBean.getRes() == null || dynamicBean.getRes().size()==0){//无附件
			mediaView.setVisibility(View.GONE);
		}else if(dynamicBean.getRes() != null && dynamicBean.getRes().get(0).getResType() == 1) {//图片
			mediaView.showContent("class_circle_image", null, dynamicBean.getRes());
		}
		
		// Because every detail render fetches comments, load-more refetches the post detail before
		// fetching the next comment page.
		loadComments();
	}

	/**
	 * The page size is fixed at 10, which is the threshold showComments uses to decide whether
	 * more pages may exist.
	 */
	final void loadComments() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("dynamicid", dynamicBean.getDynamicid() + "");
		params.put("page", pageIndex + "");//取第几页
		params.put("size", "10");
		
		CommentListCallback callback = new CommentListCallback(StatueDetailActivity.this);
		callback.setType(ClassCircleCommentAndroidData.class);
		taskUtil.post(Constants.OTHER_URL5, "/interface/dynamic/selectCommons.do", params, callback);
	}
	
	/**
	 * Example: page 0 with 10 comments enables pull-to-load, while page 0 with 4 comments disables
	 * it and shows the "done" toast. An empty page 0 shows the empty layout instead. An empty
	 * later page only shows the toast and disables loading.
	 */
	public void showComments(List<ClassCircleCommentContentBean> commentList) {
		DebugLog.log("评论数据: " + commentList.size());
		if(pageIndex == 0) {
		
			if(commentList != null && commentList.size() > 0) {
				closeDataToast();
				commentListLayout.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				// The adapter is created on the first non-empty page 0. Later page-0 results clear
				// it and refill it in place.
				if(commentAdapter == null) {
					commentAdapter = new ClassCircleCommentAdapter(_context, commentList, R.layout.item_statue_comment, options, 1);
					
					commentListView.setAdapter(commentAdapter);
				} else {
					commentAdapter.clear();
					commentAdapter.addAll(commentList);
					commentAdapter.notifyDataSetChanged();
				}
				if(commentList.size()>=10){
					scrollView.setPullLoadEnable(true);
				}else{
					scrollView.setPullLoadEnable(false);
					AppUtil.showShortToast(_context, "数据加载完毕");
				}
			} else {
				commentListLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
				scrollView.setPullLoadEnable(false);
			} 
		} else { 
			if(commentList != null && commentList.size() > 0) {
				if(commentList.size()>=10){
					scrollView.setPullLoadEnable(true);
				}else{
					AppUtil.showShortToast(_context, "数据加载完毕");
					scrollView.setPullLoadEnable(false);
				}
				// Later pages append to the adapter that the first page created.
				commentAdapter.addAll(commentList);
			} else {
				AppUtil.showShortToast(_context, "数据加载完毕");
				scrollView.setPullLoadEnable(false);
			}
		}
		// 首页无评论时还没有创建适配器
		if(commentAdapter != null) {
			commentAdapter.setListener(this);
		}
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		flowerButton.setOnClickListener(this);
		
		btnTitle1.setOnClickListener(this);
		btnTitle2.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		
		// The title back button closes the screen through CloseClickListener instead of going
		// through onKeyDown.
		btnTitleBack.setOnClickListener(new CloseClickListener(this));
		
		scrollView.setPullRefreshListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_level_one_btn1: {			
			// The shared link is OTHER_URL5 plus the detail path carrying the post id. The title
			// is the sender's name plus a suffix, and the icon is the first attachment's
			// thumbnail, or null without attachments.
			String urlParam = "/discover/DynamicDetail.do?dynamicId=" + dynamicBean.getDynamicid();
			String clubUrl = Constants.OTHER_URL5 + urlParam;
			DebugLog.log("CLASSURL: " + clubUrl);
			
			String title = dynamicBean.getSender() + "的动态";
			String desc = dynamicBean.getContent();
			
			String msgIconUrl = null;
			if(dynamicBean.getRes() != null && !dynamicBean.getRes().isEmpty() && dynamicBean.getRes().size() > 0) {
				msgIconUrl = dynamicBean.getRes().get(0).getThumbpath();
			}
			
			// An empty post text is replaced by a fixed description, so the share always has one.
			if(!TextUtils.isEmpty(desc) && !"".equals(desc)) {
				desc = dynamicBean.getContent();
			} else {
				desc = "星芽园是示例运营商学前教育信息化唯一指定产品，架起家园沟通之间的桥梁。";
			}
			
			AppUtil.shareContent(_context, clubUrl, title, desc, msgIconUrl, null,
					new SharePlatformListener(this));
			
			
			break;
		} 
		case R.id.btn_title_level_one_btn2: {
			menuItems = new ArrayList<String>();
			// The sender may delete the post, everyone else may complain about it; cancel is always
			// present.
			if(dynamicBean.getSenderId() == currentUserId) {
				menuItems.add("删除");
			} else {
				menuItems.add("举报");
			}
			menuItems.add("取消");
			StatueMenuAdapter adapter = new StatueMenuAdapter(this, _context, menuItems, R.layout.item_statue_menu);
			AppUtil.showAdapterListDialog(_context, "动态设置", adapter, new StatueMenuItemClickListener(this), true);
			
			break;
		}
		case R.id.comment_send: //宝宝评论跳转页面
			// Level 1 marks a comment on the post itself. The class id sent comes from the
			// logged-in user's unit, not from the classId extra.
			Intent intent=new Intent(_context,CommendInputForDynamicActivity.class);	
			Bundle bundle=new Bundle();
			bundle.putSerializable("classcirclebean", dynamicBean);
			intent.putExtra("level",1);
			intent.putExtra("classid", loginUserBean.getiEduUnitId());
			intent.putExtras(bundle);
			startActivity(intent);
			((BaseBussActivity) _context).animNext();
			break;
		case R.id.flower_send: //宝宝送花
			// A flower is refused first for the user's own post, then for a post already given
			// one, so only other people's unflowered posts reach sendFlower.
			if(dynamicBean.getSenderId()==loginUserBean.getiCurrStuId()){
				//自己的动态不能送花
				AppUtil.showShortToast(_context, "不能送给自己小红花哦！");
				return;
			}
			if(dynamicBean.getSend()==1){
				//已经送过花
				AppUtil.showShortToast(_context, "已经送过小红花啦！");
				return;
			}
			sendFlower(dynamicBean);
			break;
		}
	}

	
	/**
	 * Rebuilt each time the post menu or the comment menu opens, so it holds the entries of
	 * whichever menu was shown last.
	 */
	List<String> menuItems;
	
	/**
	 * Sends nothing yet: it asks the server how many flowers the current student has left. The
	 * callback holds the post, which the later dialog and SendFlowerClickListener need.
	 */
	public void sendFlower(ClassCircleContentBean dynamicBean){		
		Map<String,String> dataMap = new HashMap<String,String>();
		dataMap.put("usersid", loginUserBean.getiCurrStuId()+"");
		SendFlowerNumCallback callback = new SendFlowerNumCallback(StatueDetailActivity.this,
				dynamicBean);
		callback.setType(SendRedFlowerNumData.class);
		taskUtil.post(Constants.OTHER_URL5, "/interface/flower/getSurplusFlowerNumByUsersID.do", dataMap, callback);	
	}
	
	/**
	 * Remaining flower count shown by showSendFlowerDialog. It must be set before that dialog is
	 * built.
	 */
	int remainingFlowers;
	
	/**
	 * With remainingFlowers of 3, the text shows 3 and both buttons are shown. At 0 or below, the
	 * confirm button is hidden, leaving only cancel.
	 */
	void showSendFlowerDialog(final ClassCircleContentBean dynamicBean) {
		LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final Dialog dialog = new Dialog(_context, R.style.custom_window_dialog);
		
		View layout = inflater.inflate(R.layout.dialog_statue_tip, null);
		TextView titleText = (TextView) layout.findViewById(R.id.tip_title);
		TextView closeBtn = (TextView) layout.findViewById(R.id.tip_close);
		TextView tipText = (TextView) layout.findViewById(R.id.tip_text);
		Button btnDismiss = (Button) layout.findViewById(R.id.btn_dismiss);
		Button btnConfirm= (Button) layout.findViewById(R.id.btn_confirm);
		
		titleText.setVisibility(View.GONE);
		
		if(remainingFlowers > 0) {//正常情况
			tipText.setText("今日还可以送出" + (remainingFlowers)
					+ "朵鲜花哦");
		} else {
			btnConfirm.setVisibility(View.GONE);
			tipText.setText("今日的小红花已经送完啦！");
		}
		btnDismiss.setText("取消");
		btnConfirm.setText("送出");
		
		btnDismiss.setOnClickListener(new DialogDismissListener(this, dialog));
		btnConfirm.setOnClickListener(new SendFlowerClickListener(this, dynamicBean, dialog));
		closeBtn.setOnClickListener(new MyFlowerClickListener(this, dialog));
		
		dialog.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		dialog.setContentView(layout);
		dialog.show();
		
		Display display = _context.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
		// The width is set after show() to the display width minus 50 pixels; a 1080-pixel display
		// gives 1030.
		wlp.width = (int) (display.getWidth()-50);
		dialog.getWindow().setAttributes(wlp);
	}

	/**
	 * Sends the post id, school id, classId and student id. classId is -1 when the intent had no
	 * "classid". It uses the same DeleteCallback type as deleteComment.
	 */
	protected void deleteDynamic() {
		Map<String,String> dataMap = new HashMap<String,String>();
		dataMap.put("dynamicId",dynamicBean.getDynamicid()+"");
		dataMap.put("schoolid", loginUserBean.getiSchoolId()+"");
		dataMap.put("eduunitid", classId+"");
		dataMap.put("usersid", loginUserBean.getiCurrStuId()+"");
		
		DeleteCallback callback = new DeleteCallback(StatueDetailActivity.this);
		callback.setType(AppData.class);
		taskUtil.post(Constants.OTHER_URL5, "/interface/parent/dynamic/deleteDynamic.do", dataMap, callback);	
	}
	
	/**
	 * Mirrors deleteDynamic but sends the comment's id to the comment-deletion endpoint.
	 */
	final void deleteComment(ClassCircleCommentContentBean commentBean) {
		Map<String,String> dataMap = new HashMap<String,String>();
		dataMap.put("commentId",commentBean.getCommentid()+"");
		dataMap.put("schoolid", loginUserBean.getiSchoolId()+"");
		dataMap.put("eduunitid", classId+"");
		dataMap.put("usersid", loginUserBean.getiCurrStuId()+"");
		
		DeleteCallback callback = new DeleteCallback(StatueDetailActivity.this);
		callback.setType(AppData.class);
		taskUtil.post(Constants.OTHER_URL5, "/interface/parent/dynamic/deleteComment.do", dataMap, callback);
	}

	protected void openComplaint() {
		// The post id is passed as a string under the "parame" extra.
		complaintParam = dynamicBean.getDynamicid() + "";
		Intent intent = new Intent(_context, ClassCircleContentComplainActivity.class);
		intent.putExtra("parame", complaintParam);
		startActivity(intent);
		((BaseBussActivity) _context).animNext();	
	}
	
	protected void onReset() {
		
	}
	
	@Override
	public void onRefresh() {
		// Restarting at page 0 makes showComments replace the list rather than append to it.
		pageIndex = 0;
		loadDetail();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before loadDetail, so the comment request that follows the detail
		// reload asks for the next page.
		pageIndex++;
		loadDetail();
	}
	
	@Override
	public void refresh() {
		super.refresh();
		pageIndex = 0;
		loadDetail();
		
	}

	@Override
	public void showDataLoad() {
		// showDataLoad and closeDataToast keep the scroll view's visibility in step with the base
		// loading view.
		super.showDataLoad();
		scrollView.setVisibility(View.GONE);
		
	}
	@Override
	public void closeDataToast() {
		super.closeDataToast();
		scrollView.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void showRefreshButton(int type) {
		super.showRefreshButton(type);
		switch (type) {
		case 10001:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "您的网络不给力");
			break;
		case 10002:
			scrollView.setVisibility(View.GONE);
			break;
		case 10003:
			scrollView.setVisibility(View.VISIBLE);
			AppUtil.showShortToast(_context, "接口响应失败");
			break;
		default:
			break;
		}
		
	}
	
	public void finishLoading() {
		// Stops both the refresh and the load-more indicators, whichever one was running, and
		// stamps the refresh time.
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		scrollView.setRefreshTime(DateUtil.getCurrentTime());
	}
	
	
	@Override
	public void closeRefreshButton() {
		super.closeRefreshButton();
	}
	
	@Override
	public void onAvatarClick(ClassCircleCommentContentBean commentBean) {
	}
	@Override
	public void onReplyClick(ClassCircleCommentContentBean comment) {	
		// Level 2 with the chosen comment marks a reply. The activity is started for request code
		// 100, and doActivityResult only defers to the base class.
		Intent intent=new Intent(_context,CommendInputForDynamicActivity.class);	
		Bundle bundle=new Bundle();
		bundle.putSerializable("classcirclebean", dynamicBean);
		bundle.putSerializable("classcirclecommentbean", comment);
		intent.putExtra("level", 2);
		intent.putExtra("classid", loginUserBean.getiEduUnitId());
		intent.putExtra("type","0");
		intent.putExtras(bundle);
		startActivityForResult(intent, 100);
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle bundle) {
		super.doActivityResult(requestCode, data, bundle);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the exact observable stored in commentSubject under the same event key used
		// in initData.
		RxBus.getInstance().unregister("CLASS_CIRCLE_COMMENT_CUCCESS",commentSubject);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled, not key repeats. It finishes the activity and
		// posts an empty KINDERGARTEN_CALLBACK event on the bus.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.finish();
			RxBus.getInstance().post("KINDERGARTEN_CALLBACK", "");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onHeaderClick(ClassCircleCommentContentBean comment) {
		menuItems = new ArrayList<String>();
		// Only the comment's own sender gets the delete entry, so the menu has 4 entries for your
		// own comment and 3 for anyone else's.
		if(loginUserBean.getiCurrStuId().intValue() == comment.getSenderId()) {
			menuItems.add("删除此评论");
		}
		menuItems.add("回复此评论");
		menuItems.add("复制此评论");
		menuItems.add("取消");
		StatueMenuAdapter adapter = new StatueMenuAdapter(this, _context, menuItems, R.layout.item_statue_menu);
		AppUtil.showAdapterListDialog(_context, "评论操作", adapter, new CommentMenuItemClickListener(this, comment), true);
	}
}
