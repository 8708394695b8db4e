/*
 * Lists a student's videos grouped by upload date, with pull-to-refresh and load-more in pages of
 * 24. Requests go out as task 3201 with type 2 through MessageDispatcher on the inherited
 * executor. showVideos takes each page: it builds PhotoGroupAdapter3 on the first result and
 * afterwards refills or extends it. The page counter links the paths: refresh and retry set it to
 * 0, load-more increments it before sending, and network or response errors step it back.
 * updateEnjoyCounts and removeVideo change the adapter's data in place.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.PhotoGroupAdapter3;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.activity.sub.club.MyBabyActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener;
import com.telvorix.lbt_jz.component.pullrefresh.XListView;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class MyBabyVideoFragment extends BaseFragment implements
	PullRefreshListener {

    private XListView videoList;

    private PhotoGroupAdapter3 videoAdapter;

    private DisplayImageOptions displayOptions;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Zero-based page index. A value of 0 tells showVideos to replace the adapter's content rather
     * than append to it.
     */
    private int page = 0;

    /**
     * When left at 0, requests fall back to the logged-in user's current student.
     */
    private int studentId;

    public MyBabyVideoFragment() {
    }

    public MyBabyVideoFragment(Context context, Integer pageType, int studentId) {
	super(context, pageType);
	this.studentId = studentId;
    }

    @Override
    protected void initViews(View view) {
	super.initViews(view);
	videoList = (XListView) view.findViewById(R.id.listView);
	bindViews(view);
    }

    @Override
    protected void loadData() {
	super.loadData();
	
	initImageOptions();
	videoList.setPullLoadEnable(true);
	showLoading();
	requestVideos();
    }

    /**
     * 请求我的宝贝视频数据
     * 
     * @return void
     * 
     */
    private void requestVideos() {
	// type 2 and task code 3201 select videos. The limit of 24 must match the full-page check in
	// showVideos. ModuleId is sent only when the inherited title is non-empty.
	HashMap<Object, Object> params = new HashMap<Object, Object>();
	params.put("loginName", loginUser.getvLoginNo());
	params.put("passWord", loginUser.getvLoginPwd());
	params.put("type", 2);
	if(studentId != 0){
	    params.put("studentId", studentId);
	}else{
	    params.put("studentId", loginUser.getiCurrStuId());
	}
	params.put("page", page);
	params.put("limit", 24);
	if (!StringUtil.isEmpty(title)) {
	    params.put("ModuleId", title);
	}
	Task task = new Task(3201, params);
	MessageDispatcher newsMessageDispatcher = new MessageDispatcher(
		serverConfig, task);
	Future communityFuture = executor.submit(newsMessageDispatcher);
	futures.add(communityFuture);
    }
    
    /**
     * Same parameters as requestVideos, sent after onLoadMore has already advanced page.
     */
    private void requestMoreVideos(){
	HashMap<Object, Object> params = new HashMap<Object, Object>();
	params.put("loginName", loginUser.getvLoginNo());
	params.put("passWord", loginUser.getvLoginPwd());
	params.put("type", 2);
	if(studentId != 0){
	    params.put("studentId", studentId);
	}else{
	    params.put("studentId", loginUser.getiCurrStuId());
	}
	params.put("page", page);
	params.put("limit", 24);
	if (!StringUtil.isEmpty(title)) {
	    params.put("ModuleId", title);
	}
	Task task = new Task(3201, params);
	MessageDispatcher newsMessageDispatcher = new MessageDispatcher(
		serverConfig, task);
	Future communityFuture = executor.submit(newsMessageDispatcher);
	futures.add(communityFuture);
    }

    /**
     * The two-byte RGB_565 format halves bitmap memory compared with ARGB_8888. The empty-URI and
     * failure cases share one error drawable.
     */
    private void initImageOptions() {
	displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.v2_default_image)
		.showImageForEmptyUri(R.drawable.v2_error_image)
		.showImageOnFail(R.drawable.v2_error_image).cacheInMemory(true)
		.cacheOnDisc(true).considerExifParams(true)
		.imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    protected void setListeners() {
	super.setListeners();
	videoList.setPullRefreshListener(this);
    }


    /**
     * 
     * 更新赏心数
     * 
     * @param counts
     * @param enjoyCountsTemps
     * @return void
     * 
     */
    public void updateEnjoyCounts(int counts,
	    HashMap<Integer, ArrayList<Integer>> enjoyCountsTemps) {
	// Keys are indices into the adapter's flat video list, and each value's first element is the
	// new enjoy count; every key must be a valid index. Example: {0: [5]} sets the first video's
	// count to 5. A null first element is skipped.
	if (videoAdapter == null) {
	    return;
	}

	if (enjoyCountsTemps.isEmpty()) {
	    return;
	}
	List<CPvcollectBean> photoList = videoAdapter.getPhotoList();
	int j = 0;
	for (int i : enjoyCountsTemps.keySet()) {
	    ArrayList<Integer> values = enjoyCountsTemps.get(i);
	    if (values.get(0) != null) {
		photoList.get(i).getcVideoBean().setEnjoyCount(values.get(0));
	    }
	    j++;
	}
    }

    @SuppressWarnings("unchecked")
    public void showVideos(List<CPvcollectBean> videos) {
	// On page 0, the first non-empty result builds the adapter here from groupByDate. An existing
	// adapter is instead refilled through two clear-then-add pairs. An empty first page clears the
	// adapter and raises 10002.
	if (page == 0) {
	    if (videos != null && videos.size() > 0) {
		if (videoAdapter == null) {
		    Object[] datas = groupByDate(videos);
		    ArrayList<String> dates = (ArrayList<String>) datas[0];
		    HashMap<String, ArrayList<CPvcollectBean>> datePhotos = (HashMap<String, ArrayList<CPvcollectBean>>) datas[1];
		    videoAdapter = new PhotoGroupAdapter3(context, dates,
			    datePhotos, R.layout.group_grow_v2, displayOptions,
			    imageLoader, studentId, videos);
		    videoList.setAdapter(videoAdapter);
		} else {
		    videoAdapter.clearPhotos();
		    videoAdapter.addPhotos(videos);
		    videoAdapter.clearPhotoList();
		    videoAdapter.appendPhotos(videos);
		}
		// Exactly 24 items keep load-more on; fewer mean the last page was reached.
		if(videos.size() >= 24){
		    videoList.setPullLoadEnable(true);
		}else{
		    videoList.setPullLoadEnable(false);
		}
		hideLoading();
	    } else {
		if (videoAdapter != null) {
		    videoAdapter.clearPhotos();
		}
		videoList.setPullLoadEnable(false);
		showError(10002);
	    }
	} else {
	    // Later pages extend the adapter through addPhotos and appendPhotos. An empty page shows
	    // the finished toast and disables load-more.
	    if (videos != null && videos.size() > 0) {
		if(videos.size() >= 24){
		    videoList.setPullLoadEnable(true);
		}else{
		    AppUtil.showShortToast(context, "数据加载完毕");
		    videoList.setPullLoadEnable(false);
		}
		videoAdapter.addPhotos(videos);
		videoAdapter.appendPhotos(videos);
	    } else {
		AppUtil.showShortToast(context, "数据加载完毕");
		videoList.setPullLoadEnable(false);
	    }
	    hideLoading();
	}
    }

    /**
     * 将照片按照日期分组
     * 
     * @return Object[]：日期列表与按日期分组的照片
     * 
     */
    public Object[] groupByDate(List<CPvcollectBean> photos) {
	// Groups the videos by formatted add time, keeping the dates in first-seen order. Example:
	// dates X, X, Y give [X, Y], with X holding two entries. Index 0 of the returned array is the
	// list and index 1 is the map.
	ArrayList<String> dates = new ArrayList<String>();
	HashMap<String, ArrayList<CPvcollectBean>> datePhotos = new HashMap<String, ArrayList<CPvcollectBean>>();
	String date;
	for (CPvcollectBean picture : photos) {
	    date = DateUtil.formatDate(picture.getAddTime());
	    if (!datePhotos.containsKey(date)) {
		ArrayList<CPvcollectBean> groupPhotos = new ArrayList<CPvcollectBean>();
		groupPhotos.add(picture);
		datePhotos.put(date, groupPhotos);
		dates.add(date);
	    } else {
		ArrayList<CPvcollectBean> groupPhotos = datePhotos.get(date);
		groupPhotos.add(picture);
		datePhotos.put(date, groupPhotos);
	    }
	}
	return new Object[] { dates, datePhotos };
    }

    @Override
    public void showLoading() {
	super.showLoading();
	videoList.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
	super.hideLoading();
	videoList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int errorCode) {
	super.showError(errorCode);
	// 10002 hides the list. 10001 and 10003 undo the load-more increment when page is above 0,
	// keep the list visible and show a toast.
	switch (errorCode) {
	case 10002:
	    videoList.setVisibility(View.GONE);
	    break;
	case 10001:
	    if (page > 0) {
		page--;
	    }
	    videoList.setVisibility(View.VISIBLE);
	    AppUtil.showShortToast(context, "您的网络不给力");
	    break;
	case 10003:
	    if (page > 0) {
		page--;
	    }
	    videoList.setVisibility(View.VISIBLE);
	    AppUtil.showShortToast(context, "接口响应失败");
	    break;
	}
    }

    @Override
    public void onRefresh() {
	// Restarts from page 0 and hides indicator 0 on the hosting activity, which must be a
	// MyBabyActivity.
	page = 0;
	requestVideos();
	((MyBabyActivity) context).setPointVisibility(0, View.INVISIBLE);
    }

    @Override
    public void onLoadMore() {
	// Advance first so the request asks for the next page. A failed request is rolled back in
	// showError.
	page++;
	requestMoreVideos();
    }

    public void onLoadComplete() {
	// Stops both pull animations and stamps the current time as the refresh time.
	videoList.stopRefresh();
	videoList.stopLoadMore();
	videoList.setRefreshTime(DateUtil.getCurrentTime());
	videoList.completeLoad();
    }

    @Override
    public void onRetry() {
	// Shows the loading state as well, hiding the list until the reply is handled.
	page = 0;
	showLoading();
	requestVideos();
	((MyBabyActivity) context).setPointVisibility(0, View.INVISIBLE);
    }
    
    public void removeVideo(int group,int position){
	// Removing the last remaining video of a date, or hitting an already empty date, drops the
	// date and its map entry. Otherwise only the video at position is removed from that date's
	// list.
	String date = (String) this.videoAdapter.getDates().get(group);
	List<CPvcollectBean> list = (List<CPvcollectBean>) this.videoAdapter.getGroupedPhotos().get(date);
	if(list.size() == 1){
	    this.videoAdapter.getDates().remove(group);
	    this.videoAdapter.getGroupedPhotos().remove(date);
	}else if(list.size() == 0){
	    this.videoAdapter.getDates().remove(group);
	    this.videoAdapter.getGroupedPhotos().remove(date);
	}else{
	    if(list.size() > 1){
		((ArrayList<CPvcollectBean>)this.videoAdapter.getGroupedPhotos().get(date)).remove(position);
	    }
	}
	this.videoAdapter.notifyDataSetChanged();
    }
    

}
