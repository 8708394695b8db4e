/*
 * Shows a paged list for one of four kinds of content chosen by the "contentflag" extra: one
 * user's class posts (the current student's own or another sender's), class notices, homework or
 * recipes. initData uses the kind to set the titles, the list endpoint and, for the last three
 * kinds, a mark-read endpoint. loadList posts page requests of ten items with that kind's
 * parameters, and showContent either replaces the list (page 0) or appends to it. Row actions come
 * back through ClassCircleActionListener: opening details, commenting, sending red flowers (count
 * request, then dialog, then animation) and sharing. pageIndex, the adapter and the
 * comment-tracking fields are shared across these calls, and the two RxBus subscriptions made in
 * initData are released in onDestroy.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleActionListener;
import com.telvorix.lbt_jz.activity.adapter3.ClassCircleAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputForDynamicActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.StatueDetailActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserBean;
import com.telvorix.lbt_jz.bean.requestbean.ReadDynamicBean;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;
import com.telvorix.lbt_jz.bean.response.club.SendRedFlowerNumData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.NoScrollListView;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;
import com.telvorix.lbt_jz.component.pullrefresh.XScrollView;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;
import com.telvorix.lbt_jz.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 说明：我的动态
 */
public class MyDynamicActivity extends BaseBussActivity implements
        ClassCircleActionListener, PullRefreshListener2 {
    /**
     * Pull-to-refresh container that holds the inflated header view, which in turn holds the
     * avatar header and the list. It is hidden while the first page loads and when page 0 comes
     * back empty.
     */
    XScrollView scrollView;
    /**
     * Flowers the student can still send today. showSendFlowerDialog reads it to pick the message,
     * and it drops the confirm button when the value is zero or less.
     */
    int flowerCount;
    private View headerView;
    private RelativeLayout headerLayout;
    private CircleImageView avatarView;
    private NoScrollListView listView;
    private int classId;
    private StudentBean student;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_my_class_circle_review);
        _context = this;

        setDisplayTitle(true);
        setCloseDataToast(false);

        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        initDataToastView();

        scrollView = (XScrollView) findViewById(R.id.listview);
        scrollView.smoothScrollTo(0, 20);
        // The header is inflated without a parent and handed to the scroll view. The avatar and
        // list are then looked up inside headerView, not the activity, because they exist only in
        // that inflated view.
        headerView = LayoutInflater.from(_context).inflate(
                R.layout.class_circle_header, null);
        scrollView.setView(headerView);
        headerLayout = (RelativeLayout) headerView.findViewById(R.id.class_circle_header);
        avatarView = (CircleImageView) headerView
                .findViewById(R.id.imageview);
        listView = (NoScrollListView) headerView
                .findViewById(R.id.classcircle_listview);
    }

    private UserDao studentDao;
    private ClassCircleContentBean contentBean;
    /**
     * -1 means no kind was given. In that case loadList sends only page and size to the empty
     * listUrl, and showContent builds the adapter in mode 1.
     */
    private int contentFlag = -1;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    public void initData() {
        super.initData();

        initImageOptions();
        studentDao = new UserDao(_context);
        // Looks up the stored student record for the login user's current student id.
        student = studentDao.getStudentById(loginUserBean.getiCurrStuId());

        intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            // 内容类型（0：班级动态， 1：班级通知，2：宝贝作业，3:宝贝食谱）
            contentFlag = bundle.getInt("contentflag", -1);
            contentBean = (ClassCircleContentBean) bundle
                    .getSerializable("CircleContentBean");
            classId = bundle.getInt("classid", -1);

            // Kind 0 needs contentBean from the extras, because both initData and loadList read
            // its sender id.
            if (contentFlag != -1) {
                switch (contentFlag) {
                    case 0:
                        // When the post's sender is the current student, the screen lists that
                        // student's own posts: the right title button reads as a message list, and
                        // the avatar comes from the login user. Otherwise the title carries the
                        // sender's name, the other-user endpoint is used and the sender's photo is
                        // shown.
                        if (loginUserBean.getiCurrStuId().intValue() == contentBean.getSenderId()) {
                            tvTitleName.setText("返回");
                            tvcenter.setText("我的发布");
                            tvright.setText("消息列表");
                            listUrl = "/interface/dynamic/selectMyDynamic.do";//我的（班级）动态
                            imageLoader.displayImage(loginUserBean.getvPhotoPath(), avatarView, displayOptions);
                        } else {
                            tvTitleName.setText("返回");
                            tvcenter.setText(contentBean.getSender() + "的动态");
                            listUrl = "/interface/dynamic/selectTaDynamic.do";//他的（班级）动态
                            imageLoader.displayImage(contentBean.getSenderPhoto(), avatarView, displayOptions);
                        }
                        break;
                    case 1:
                        tvTitleName.setText("返回");
                        tvcenter.setText("班级通知");
                        // Notices, homework and recipes hide the avatar header and set readUrl,
                        // which openDynamic uses to mark an unread item as read.
                        headerLayout.setVisibility(View.GONE);
                        listUrl = "/interface/parent/dynamic/selectMyReceiveNotice.do";//我的
                        readUrl = "/interface/dynamic/readNotice.do";
                        break;
                    case 2:
                        tvTitleName.setText("返回");
                        tvcenter.setText("宝贝作业");
                        listUrl = "/interface/parent/dynamic/selectMyReceiveTask.do";//我的
                        headerLayout.setVisibility(View.GONE);
                        readUrl = "/interface/dynamic/readTask.do";
                        break;
                    case 3:
                        tvTitleName.setText("返回");
                        tvcenter.setText("宝贝食谱");
                        headerLayout.setVisibility(View.GONE);
                        listUrl = "/interface/parent/dynamic/selectMyReceiveRecipes.do";//我的
                        readUrl = "/interface/dynamic/readRecipes.do";
                        break;
                    default:
                        break;
                }
            }
        }
        studentDao = new UserDao(_context);

        // Both subscriptions pass this activity to their handlers. The observables are kept in
        // fields because onDestroy must unregister these same objects under the same keys.
        commentCallback = RxBus.getInstance().toObservable("CLASS_CIRCLE_COMMENT_CUCCESS", String.class);
        commentCallback.subscribe(new MyDynamicRefreshAction(this));
        kindergartenCallback = RxBus.getInstance().toObservable("KINDERGARTEN_CALLBACK", String.class);
        kindergartenCallback.subscribe(new MyDynamicNotifyAction(this));

        // showDataLoad hides the list until a response arrives. After that, closeDataToast or
        // showRefreshButton decides whether the list shows.
        showDataLoad();
        loadList();

    }

    private Observable<String> commentCallback;
    private Observable<String> kindergartenCallback;

    @Override
    public void BindComponentEvent() {
        // The pull listener sends pulls to onRefresh and onLoadMore. The back button and the right
        // title text get their own listeners.
        scrollView.setPullRefreshListener(this);

        btnTitleBack.setOnClickListener(new DynamicCloseListener(this));
        tvright.setOnClickListener(new DynamicMessageOpenListener(this));
    }

    private void initImageOptions() {
        // RGB_565 stores no alpha and uses two bytes per pixel. ImageScaleType.NONE keeps the
        // decoded image at its original size.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.mychat_default_pic)
                        // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.mychat_default_pic)
                        // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)
                        // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)
                        // 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                        // 设置图片以如何的编码方式显示
                .build();
    }

    /**
     * Zero-based page number. onRefresh and refresh reset it to 0, and onLoadMore adds one before
     * each request.
     */
    int pageIndex = 0;
    private UserBean userInfo = new UserBean();

    private void loadList() {
        Map<String, String> map = new HashMap<String, String>();
        // Kind 0 queries by one user id, either the current student or the post's sender, matching
        // the choice made in initData. Kinds 1 to 3 send the same set: school, education unit,
        // current student and the date stored under "first_install_K_TIME".
        switch (contentFlag) {
            case 0:
                if (loginUserBean.getiCurrStuId().intValue() == contentBean.getSenderId()) {
                    map.put("userid", loginUserBean.getiCurrStuId() + "");
                } else {
                    map.put("userid", contentBean.getSenderId() + "");
                }
                break;
            case 1:
                map.put("schoolId", loginUserBean.getiSchoolId() + "");
                map.put("eduunitids", loginUserBean.getiEduUnitId() + "");
                map.put("userid", loginUserBean.getiCurrStuId() + "");
                map.put("date", SpUtil.getString2(_context,
                        "first_install_K_TIME"));
                break;
            case 2:
                map.put("schoolId", loginUserBean.getiSchoolId() + "");
                map.put("eduunitids", loginUserBean.getiEduUnitId() + "");
                map.put("userid", loginUserBean.getiCurrStuId() + "");
                map.put("date", SpUtil.getString2(_context,
                        "first_install_K_TIME"));
                break;
            case 3:
                map.put("schoolId", loginUserBean.getiSchoolId() + "");
                map.put("eduunitids", loginUserBean.getiEduUnitId() + "");
                map.put("userid", loginUserBean.getiCurrStuId() + "");
                map.put("date", SpUtil.getString2(_context,
                        "first_install_K_TIME"));
                break;

            default:
                break;
        }
        // The page size of 10 must match the ">= 10" checks in showContent that decide whether
        // more pages may exist.
        map.put("page", pageIndex + "");
        map.put("size", "10");
        ClassCircleCallback callback = new ClassCircleCallback(this);
        callback.setType(ClassCircleAndroidData.class);
        // The request goes to OTHER_URL5 plus the listUrl chosen in initData, and the result is
        // parsed as ClassCircleAndroidData.
        taskUtil.post(Constants.OTHER_URL5, listUrl, map,
                callback);
    }

    ClassCircleAdapter adapter;
    private String extraTextK = "";
    private String extraTextL = "";
    private String extraTextM = "";
    private String listUrl = "";
    private String readUrl = "";

    /**
     * Ends both the refresh and the load-more indicators and stamps the current time as the last
     * refresh.
     */
    public void resetScroll() {
        scrollView.stopRefresh();
        scrollView.stopLoadMore();
        scrollView.setRefreshTime(DateUtil.getCurrentTime());
    }

    public void showContent(List<ClassCircleContentBean> data) {
        // Page 0 replaces the list, and later pages append to it. A full page keeps load-more on.
        // For example, a page of 10 allows another pull, while a page of 7 turns load-more off and
        // shows the "all loaded" toast.
        if (pageIndex == 0) {
            if (data != null && data.size() > 0) {
                closeDataToast();

                // The first non-empty page creates the adapter: mode 0 for posts and mode 1 for
                // the other kinds. Later page-0 results clear and refill the same adapter.
                if (adapter == null) {
                    if (contentFlag == 0) {
                        adapter = new ClassCircleAdapter(_context,
                                data, R.layout.class_cirlce_item,
                                displayOptions, 0);
                    } else {
                        adapter = new ClassCircleAdapter(_context,
                                data, R.layout.class_cirlce_item,
                                displayOptions, 1);
                    }
                    listView.setAdapter(adapter);
                } else {
                    adapter.clear();
                    adapter.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                if (data.size() >= 10) {
                    scrollView.setPullLoadEnable(true);
                } else {
                    scrollView.setPullLoadEnable(false);
                    AppUtil
                            .showShortToast(_context,
                                    "数据加载完毕");
                }
            } else {
                // An empty first page shows refresh flag 10002, which hides the list.
                showRefreshButton(10002);
            }
        } else {
            if (data != null && data.size() > 0) {
                if (data.size() >= 10) {
                    scrollView.setPullLoadEnable(true);
                } else {
                    AppUtil
                            .showShortToast(_context,
                                    "数据加载完毕");
                    scrollView.setPullLoadEnable(false);
                }
                // Later pages append to the existing items, so this adapter must already have been
                // created by page 0.
                adapter.addAll(data);
            } else {
                AppUtil
                        .showShortToast(_context,
                                "数据加载完毕");
                scrollView.setPullLoadEnable(false);
            }
        }
        // Re-registers this activity as the row callback after every page, so row actions always
        // reach it.
        if (adapter != null) {
            adapter.setCallback(this);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        loadList();
    }

    @Override
    public void onLoadMore() {
        pageIndex = pageIndex + 1;
        loadList();
    }

    /**
     * Base-class refresh entry: besides the base work, it restarts at page 0 just as a pull-down
     * does.
     */
    @Override
    public void refresh() {
        super.refresh();
        pageIndex = 0;
        loadList();
    }

    @Override
    public void showDataLoad() {
        // Pairs the base loading overlay with a hidden list, and closeDataToast shows the list
        // again.
        super.showDataLoad();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void closeDataToast() {
        super.closeDataToast();
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshButton(int flag) {
        super.showRefreshButton(flag);
        // 10001 (network failure) and 10003 (interface failure) keep the list visible and show a
        // toast, while 10002 (no data) hides the list.
        switch (flag) {
            case 10001:
                scrollView.setVisibility(View.VISIBLE);
                AppUtil.showShortToast(_context,
                        "您的网络不给力");
                break;
            case 10002:
                scrollView.setVisibility(View.GONE);
                break;
            case 10003:
                scrollView.setVisibility(View.VISIBLE);
                AppUtil.showShortToast(_context,
                        "接口响应失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void closeRefreshButton() {
        super.closeRefreshButton();
    }

    @Override
    public void onNameClick(ClassCircleContentBean bean) {
        // Notice, homework and recipe rows bind only their header, so it opens them as the avatar
        // of a post does.
        if (contentFlag != 0) {
            openDynamic(bean);
        }
    }

    @Override
    public void onHeaderClick(ClassCircleContentBean bean) {
        // 内容类型（0：班级动态， 1：班级通知，2：宝贝作业，3:宝贝食谱）
        if (contentFlag != 0) {
            openDynamic(bean);
        } else {
            Intent intent = new Intent(_context, StatueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("classcirclebean", bean);
            bundle.putInt("catflag", 0);
            intent.putExtras(bundle);
            _context.startActivity(intent);
            ((BaseBussActivity) _context).animNext();
        }
    }

    private void openDynamic(ClassCircleContentBean bean) {
        // A read flag of 1 opens the detail screen straight away. Otherwise nothing opens here: a
        // JSON body with the dynamic id and the student id is posted to readUrl, and
        // MarkReadCallback receives the bean along with the response.
        if (bean.getRead() == 1) {
            Intent intent = new Intent(_context, StatueDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("classcirclebean", bean);
            bundle.putInt("catflag", 0);
            intent.putExtras(bundle);
            _context.startActivity(intent);
            ((BaseBussActivity) _context).animNext();
        } else {
            ReadDynamicBean rdynamicBean = new ReadDynamicBean();
            rdynamicBean.setDynamicid(bean.getDynamicid());
            rdynamicBean.setUsersid(loginUserBean.getiCurrStuId());
            Gson gson = new Gson();
            String cc = gson.toJson(rdynamicBean);
            MarkReadCallback markReadCallback = new MarkReadCallback(this, bean);
            markReadCallback.setType(AppData.class);
            taskUtil.postJson(Constants.OTHER_URL5, readUrl, cc, markReadCallback);
        }
    }

    @Override
    public void onPraiseClick(View view, ClassCircleContentBean bean, int position) {
        // Opens the comment input screen at level 1, passing the education unit id as classid. It
        // also records the tapped view and row position and arms commentPending, so
        // updateCommentCount applies one increment.
        commentPending = false;
        commentPosition = position;
        commentTextView = (TextView) view;

        Intent intent = new Intent(_context, CommendInputForDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("classcirclebean", bean);
        intent.putExtra("level", 1);
        intent.putExtra("classid", loginUserBean.getiEduUnitId());
        intent.putExtras(bundle);
        startActivity(intent);
        ((BaseBussActivity) _context).animNext();
    }

    private TextView commentTextView;
    private int commentPosition;
    /**
     * True means no comment is waiting to be counted. onPraiseClick sets it to false, and
     * updateCommentCount sets it back.
     */
    private boolean commentPending = true;

    /**
     * When armed, it adds one to the stored item's comment count and shows the new count in the
     * tapped view. For example, 3 becomes 4 in both the item and the view. It then disarms, so a
     * second call makes no change. commentPosition must still index the same item, so the list
     * must not be reloaded in between.
     */
    protected void updateCommentCount() {
        if (!commentPending) {
            int commentCount = ((ClassCircleContentBean) adapter.getItems().get(commentPosition)).getCommentNum() + 1;
            commentTextView.setText(String.valueOf(commentCount));
            ((ClassCircleContentBean) adapter.getItems().get(commentPosition)).setCommentNum(commentCount);
            commentPending = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back returns RESULT_OK with an empty intent and finishes the screen, and every other key
        // goes to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unsubscribing, it posts an empty-payload event on
        // "KINDERGARDEN_CLASS_CIRCLE_REFRESH" so that subscribers of that key are notified when
        // this screen closes.
        RxBus.getInstance().unregister("CLASS_CIRCLE_COMMENT_CUCCESS",
                commentCallback);
        RxBus.getInstance().unregister("KINDERGARTEN_CALLBACK",
                kindergartenCallback);
        RxBus.getInstance().post("KINDERGARDEN_CLASS_CIRCLE_REFRESH",
                "");
    }

    @Override
    public void onCommentClick(View view, ClassCircleContentBean bean, int position) {
        // Sending a red flower is refused for the student's own post and for a post whose send
        // flag is already 1. Only in the remaining case is the server asked for today's remaining
        // count.
        if (bean.getSenderId() == loginUserBean.getiCurrStuId().intValue()) {
            AppUtil
                    .showShortToast(_context,
                            "不能送给自己小红花哦！");
        } else {
            if (bean.getSend() == 1) {
                AppUtil
                        .showShortToast(_context,
                                "已经送过小红花啦！");
            } else {
                requestFlowerCount(view, bean, position);
            }
        }
    }

    public void requestFlowerCount(View view, ClassCircleContentBean bean, int position) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("usersid", loginUserBean.getiCurrStuId() + "");
        SendRedFlowerNumCallback sendRedFlowerNumCallback = new SendRedFlowerNumCallback(
                this, view, bean, position);
        sendRedFlowerNumCallback.setType(SendRedFlowerNumData.class);

        // Posts the student id to the remaining-flower endpoint. SendRedFlowerNumCallback is given
        // the view, bean and position for the step that follows.
        taskUtil.post(Constants.OTHER_URL5, "/interface/flower/getSurplusFlowerNumByUsersID.do",
                map, sendRedFlowerNumCallback);
    }

    final void showSendFlowerDialog(View view, ClassCircleContentBean bean, int position) {
        LayoutInflater inflater = (LayoutInflater) _context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Dialog dialog = new Dialog(_context, R.style.customDialog);
        final View layout = inflater.inflate(R.layout.delete_dialog, null);

        TextView tvTitle = (TextView) layout.findViewById(R.id.titleTv);
        TextView close = (TextView) layout.findViewById(R.id.titleCloseTv);
        TextView tvMessage = (TextView) layout.findViewById(R.id.messageTv);
        Button cancle = (Button) layout.findViewById(R.id.cancelBn);
        Button confirm = (Button) layout.findViewById(R.id.okBn);

        tvTitle.setVisibility(View.GONE);
        // For example, a count of 3 gives "今日还可以送出3朵鲜花哦". At zero the confirm button is hidden, so
        // the dialog can only be closed.
        if (flowerCount > 0) {
            tvMessage.setText("今日还可以送出" + flowerCount + "朵鲜花哦");
        } else {
            confirm.setVisibility(View.GONE);
            tvMessage.setText("今日的小红花已经送完啦！");
        }
        cancle.setText("取消");
        confirm.setText("送出");
        // Cancel and the title close text both receive the dialog, while confirm gets the bean,
        // view and position needed to send the flower.
        cancle.setOnClickListener(new DialogDismissListener2(this, dialog));
        confirm.setOnClickListener(new SendFlowerClickListener(this, bean, view, position, dialog));
        close.setOnClickListener(new FlowerDialogOpenListener(this, dialog));

        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.show();

        // The window width is set after show(), to the screen width minus 50 pixels.
        Display display = _context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth() - 50;
        dialog.getWindow().setAttributes(lp);
    }

    final void playFlowerAnimation(TextView txtView, int count) {
        // Runs a 400 ms fade from opaque to invisible together with a 1.0 to 1.2 scale around the
        // view's centre. CountAnimationListener receives the text view and count.
        AlphaAnimation alphaUp = new AlphaAnimation(1, 0);
        alphaUp.setDuration(400);
        ScaleAnimation scaleUp = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleUp.setDuration(400);
        // false lets each child animation keep its own interpolator instead of sharing the set's.
        AnimationSet animationUp = new AnimationSet(false);
        animationUp.addAnimation(alphaUp);
        animationUp.addAnimation(scaleUp);

        CountAnimationListener alphaListener = new CountAnimationListener(this, txtView, count);
        animationUp.setAnimationListener(alphaListener);
        txtView.startAnimation(animationUp);
    }

    @Override
    public void onDeleteClick(ClassCircleContentBean bean) {
        // Shares a detail-page link built from OTHER_URL5 and the dynamic id, with the sender's
        // name plus "的动态" as the title.
        String url = Constants.OTHER_URL5 + "/discover/DynamicDetail.do?dynamicId=" + bean.getDynamicid();
        DebugLog.log("CLASSURL: " + url);

        String content = bean.getContent();
        String imaUrl;
        // The share image is the first resource's thumbnail. When there are no resources, null is
        // passed.
        if (null != bean.getRes() && !bean.getRes().isEmpty()
                && bean.getRes().size() > 0) {
            imaUrl = ((ClassIconBean) bean.getRes().get(0)).getThumbpath();
        } else {
            imaUrl = null;
        }

        // Empty post text is replaced with a fixed default sentence, so the share always has body
        // text.
        content = TextUtils.isEmpty(content) || "".equals(content) ? "小树苗是星河通信学前教育信息化唯一指定产品，架起家园沟通之间的桥梁。" : bean.getContent();
        AppUtil.shareContent(_context, url, bean.getSender() + "的动态", content, imaUrl, null, new ShareResultListener(this));
    }

}
