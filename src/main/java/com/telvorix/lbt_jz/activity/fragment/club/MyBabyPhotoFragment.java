/*
 * Lists a student's photos grouped by date, with pull-to-refresh and paging in pages of 24.
 * loadData shows the loading state and queues task 3200 through MessageDispatcher on the inherited
 * executor. showPhotos takes each page of results: it builds or refills PhotoGroupAdapter2 and
 * keeps load-more enabled only when a full page arrived. The page field ties the paths together:
 * onRefresh and onRetry reset it to 0, onLoadMore increments it before requesting, and showError
 * steps it back on network or response failures. updateEnjoyCounts and removePhoto edit the
 * adapter's data in place.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.PhotoGroupAdapter2;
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

/**
 * 我的宝贝照片片段
 */
public class MyBabyPhotoFragment extends BaseFragment implements
	PullRefreshListener {

    private XListView photoList;

    private PhotoGroupAdapter2 photoAdapter;

    private DisplayImageOptions displayOptions;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Zero-based page index sent with each request. The value 0 makes showPhotos replace the
     * content instead of appending to it.
     */
    private int page = 0;


    /**
     * The student whose photos are requested. 0, the value left by the no-argument constructor,
     * means the logged-in user's current student is used instead.
     */
    private int studentId;

    public MyBabyPhotoFragment() {
    }

    public MyBabyPhotoFragment(Context context, Integer pageType, int studentId) {
	super(context, pageType);
	this.studentId = studentId;
    }

    @Override
    protected void initViews(View view) {
	super.initViews(view);
	photoList = (XListView) view.findViewById(R.id.listView);
	bindViews(view);
    }

    @Override
    protected void loadData() {
	super.loadData();
	
	initImageOptions();
	photoList.setPullLoadEnable(true);
	showLoading();
	requestPhotos();
    }

    /**
     * 请求我的宝贝照片数据
     * 
     * @return void
     * 
     */
    private void requestPhotos() {
	// Sends the current page with a limit of 24, which must match the 24 that showPhotos compares
	// against to decide whether more pages exist. The optional ModuleId filter comes from the
	// inherited title field and is omitted when that field is empty.
	HashMap<Object, Object> params = new HashMap<Object, Object>();
	params.put("loginName", loginUser.getvLoginNo());
	params.put("passWord", loginUser.getvLoginPwd());
	params.put("type", 1);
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
	Task task = new Task(3200, params);
	MessageDispatcher newsMessageDispatcher = new MessageDispatcher(
		serverConfig, task);
	Future communityFuture = executor.submit(newsMessageDispatcher);
	futures.add(communityFuture);
    }
    
    /**
     * Builds the same parameters as requestPhotos. It is called from onLoadMore after page has
     * already been incremented.
     */
    private void requestMorePhotos(){
	HashMap<Object, Object> params = new HashMap<Object, Object>();
	params.put("loginName", loginUser.getvLoginNo());
	params.put("passWord", loginUser.getvLoginPwd());
	params.put("type", 1);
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
	Task task = new Task(3200, params);
	MessageDispatcher newsMessageDispatcher = new MessageDispatcher(
		serverConfig, task);
	Future communityFuture = executor.submit(newsMessageDispatcher);
	futures.add(communityFuture);
    }

    /**
     * RGB_565 stores two bytes per pixel instead of four, halving the memory each decoded bitmap
     * takes. ImageScaleType.NONE leaves images at their original size.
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
	photoList.setPullRefreshListener(this);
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
	// Each key of enjoyCountsTemps is an index into the adapter's flat photo list, and the first
	// element of its value is the new count; every key must be a valid index. Example: {3: [7]}
	// sets photo 3's count to 7. A null first element leaves that photo unchanged.
	if (photoAdapter == null) {
	    return;
	}

	if (enjoyCountsTemps.isEmpty()) {
	    return;
	}
	List<CPvcollectBean> photoList = photoAdapter.getPhotos();
	int j = 0;
	for (int i : enjoyCountsTemps.keySet()) {
	    ArrayList<Integer> values = enjoyCountsTemps.get(i);
	    if (values.get(0) != null) {
		photoList.get(i).getcPhotoBean().setEnjoyCount(values.get(0));
	    }
	    j++;
	}
    }

    @SuppressWarnings("unchecked")
    public void showPhotos(List<CPvcollectBean> photos) {
	// Page 0 replaces the content. The first non-empty result creates the adapter from
	// groupByDate, and later first-page results clear and regroup the existing adapter. An empty
	// or null first page clears the adapter and raises error 10002, which hides the list.
	if (page == 0) {
	    if (photos != null && photos.size() > 0) {
		if (photoAdapter == null) {
		    Object[] datas = groupByDate(photos);
		    ArrayList<String> dates = (ArrayList<String>) datas[0];
		    HashMap<String, ArrayList<CPvcollectBean>> datePhotos = (HashMap<String, ArrayList<CPvcollectBean>>) datas[1];
		    photoAdapter = new PhotoGroupAdapter2(context, dates,
			    datePhotos, R.layout.group_grow_v2, displayOptions,
			    imageLoader, studentId,photos);
		    photoList.setAdapter(photoAdapter);
		} else {
		    photoAdapter.clear();
		    photoAdapter.groupByDate(photos);
		    photoAdapter.clearPhotos();
		    photoAdapter.appendPhotos(photos);
		}
		// A full page may mean more exist, so load-more stays on. Example: 24 items enable it, and
		// 23 disable it.
		if(photos.size() >= 24){
		    photoList.setPullLoadEnable(true);
		}else{
		    photoList.setPullLoadEnable(false);
		}
		hideLoading();
	    } else {
		if (photoAdapter != null) {
		    photoAdapter.clear();
		}
		photoList.setPullLoadEnable(false);
		showError(10002);
	    }
	} else {
	    // Later pages append to both the flat list and the date groups. An empty result only ends
	    // paging with a toast, and the loading state is hidden in both cases.
	    if (photos != null && photos.size() > 0) {
		if(photos.size() >= 24){
		    photoList.setPullLoadEnable(true);
		}else{
		    AppUtil.showShortToast(context, "数据加载完毕");
		    photoList.setPullLoadEnable(false);
		}
		photoAdapter.appendPhotos(photos);
		photoAdapter.groupByDate(photos);
	    } else {
		AppUtil.showShortToast(context, "数据加载完毕");
		photoList.setPullLoadEnable(false);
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
	// The dates list keeps first-seen order, which the HashMap does not. Example: photos dated A,
	// B, A give dates [A, B], with A mapped to two photos. The list is returned at index 0 and the
	// map at index 1, and showPhotos casts them back.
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
	photoList.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
	super.hideLoading();
	photoList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int errorCode) {
	super.showError(errorCode);
	// 10002 hides the list for an empty result. 10001 and 10003 step page back by one, never below
	// 0, so the next load-more asks for the failed page again; both keep the list visible and show
	// a toast.
	switch (errorCode) {
	case 10002:
	    photoList.setVisibility(View.GONE);
	    break;
	case 10001:
	    if (page > 0) {
		page--;
	    }
	    photoList.setVisibility(View.VISIBLE);
	    AppUtil.showShortToast(context, "您的网络不给力");
	    break;
	case 10003:
	    if (page > 0) {
		page--;
	    }
	    photoList.setVisibility(View.VISIBLE);
	    AppUtil.showShortToast(context, "接口响应失败");
	    break;
	}
    }

    @Override
    public void onRefresh() {
	// Resets to the first page so that showPhotos replaces the list. It also hides the activity's
	// indicator at index 0, which requires the context to be a MyBabyActivity.
	page = 0;
	requestPhotos();
	((MyBabyActivity) context).setPointVisibility(0, View.INVISIBLE);
    }

    @Override
    public void onLoadMore() {
	// The increment happens before the request, so the request carries the next page. showError
	// undoes it on failure.
	page++;
	requestMorePhotos();
    }

    /**
     * Ends both the refresh and load-more animations and records the current time as the last
     * refresh time.
     */
    public void onLoadComplete() {
	photoList.stopRefresh();
	photoList.stopLoadMore();
	photoList.setRefreshTime(DateUtil.getCurrentTime());
	photoList.completeLoad();
    }

    @Override
    public void onRetry() {
	// Unlike onRefresh, this also shows the loading state, which hides the list until showPhotos
	// or showError runs.
	page = 0;
	showLoading();
	requestPhotos();
	((MyBabyActivity) context).setPointVisibility(0, View.INVISIBLE);
    }
    
    public void removePhoto(int group,int position){
	// group indexes the adapter's date list, and position indexes a photo within that date. A
	// group holding one or zero photos is removed completely, both its date and its map entry, so
	// no empty header remains. Larger groups lose only the item at position.
	String date = (String) this.photoAdapter.getDates().get(group);
	List<CPvcollectBean> list = (List<CPvcollectBean>) this.photoAdapter.getPhotosByDate().get(date);
	if(list.size() == 1){
	    this.photoAdapter.getDates().remove(group);
	    this.photoAdapter.getPhotosByDate().remove(date);
	}else if(list.size() == 0){
	    this.photoAdapter.getDates().remove(group);
	    this.photoAdapter.getPhotosByDate().remove(date);
	}else{
	    if(list.size() > 1){
		((ArrayList<CPvcollectBean>)this.photoAdapter.getPhotosByDate().get(date)).remove(position);
	    }
	}
	this.photoAdapter.notifyDataSetChanged();
    }
    

}
