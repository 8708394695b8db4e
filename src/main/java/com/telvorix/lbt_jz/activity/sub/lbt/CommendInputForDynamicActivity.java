/*
 * Lets the user write a text comment, with optional photos and emoji, on a class-circle post. It
 * replies to the post itself, or to another comment when the type extra is non-empty. initData
 * reads the post and comment beans from the Intent, seeds the photo grid with a null camera slot
 * and adds a hidden emoji panel. Camera, picker and viewer results come back through
 * doActivityResult and edit that shared list. Publishing checks the text, then sends at once
 * through sendComment, or shows a compression dialog when photos exist. onAllImagesUploaded
 * signals the handler once uploadFiles matches pictures in size.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.PhotoGridAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.SendStatuData;
import com.telvorix.lbt_jz.bean.requestbean.SendCommentForDynamicBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.MyGridView;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.AuthDao;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 动态评论输入页
 *
 */
public class CommendInputForDynamicActivity extends BaseBussActivity implements View.OnClickListener,
        View.OnTouchListener, io.github.rockerhieu.emojicon.c, io.github.rockerhieu.emojicon.k {
    private EmojiconEditText commentInput;
    private CheckBox emojiCheckBox;// 表情开关
    private MyGridView photoGrid;
    FragmentTransaction transaction;
    EmojiconsFragment emojiFragment;
    private String content;
    CompressProgressDialog3 confirmDialog;
    /**
     * uploadFiles and pictures are compared by size in onAllImagesUploaded, and sendComment reads
     * the file paths to send from pictures.
     */
    ArrayList<File> uploadFiles;
    UploadMessageHandler handler;
    ArrayList<SendStatuData> pictures;
    private ArrayList<FilePhotoBean> photoList;
    PhotoGridAdapter photoAdapter;
    private AuthDao dbHelper;
    TextView titleView;
    String uploadToken;
    /**
     * 非空时为回复别人的评论，否则为回复动态
     */
    private String type = null;
    private ClassCircleContentBean classCircleContent;
    private ClassCircleCommentContentBean classCircleComment;
    /**
     * level and classId default to -1 when the starting Intent carries no such extra; level is
     * copied unchanged into every request body.
     */
    private int level = -1;
    private int classId = -1;

    KProgressHUD progressHud;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_commendinputfordynamic);
        setDisplayTitle(true);
        setCloseDataToast(false);
        _context = this;
        setSlidingMenu(-1, false);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        titleView = (TextView) findViewById(R.id.titleView);
        photoGrid = (MyGridView) findViewById(R.id.gv_photos);
        commentInput = (EmojiconEditText) findViewById(R.id.comment_ed);
        emojiCheckBox = (CheckBox) findViewById(R.id.emoji_checkbox);
        // The fragment is only created here and is attached to the layout in initData, so initView
        // has to run before initData.
        emojiFragment = EmojiconsFragment.newInstance(false);
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Without an Intent, type stays null and photoList, photoAdapter and both beans are never
        // set, so the screen relies on being started with the classcirclebean extra.
        if (intent != null) {
            type = intent.getStringExtra("type");
            level = intent.getIntExtra("level", -1);
            classId = intent.getIntExtra("classid", -1);
            // Both branches load the same two beans and build the same grid; type only makes a
            // difference later, in sendComment.
            if (!StringUtil.isEmpty(type)) {
                classCircleContent = (ClassCircleContentBean) getIntent().getExtras().getSerializable("classcirclebean");
                classCircleComment = (ClassCircleCommentContentBean) getIntent().getExtras().getSerializable("classcirclecommentbean");
                photoList = new ArrayList<FilePhotoBean>();
                photoList.add(null);
                // 为了处理照相机
                photoAdapter = new PhotoGridAdapter(_context, photoList, R.layout.item_photogridview, options, 1);
                photoGrid.setAdapter(photoAdapter);
            } else {
                classCircleContent = (ClassCircleContentBean) getIntent().getExtras().getSerializable("classcirclebean");
                classCircleComment = (ClassCircleCommentContentBean) getIntent().getExtras().getSerializable("classcirclecommentbean");
                photoList = new ArrayList<FilePhotoBean>();
                photoList.add(null);
                // 为了处理照相机
                photoAdapter = new PhotoGridAdapter(_context, photoList, R.layout.item_photogridview, options, 1);
                photoGrid.setAdapter(photoAdapter);
            }
        }
        handler = new UploadMessageHandler(this);
        tvTitleName.setText("返回");
        tvcenter.setText("发布评论");
        tvright.setText("发布");

        dbHelper = new AuthDao(_context);
        progressHud = AppUtil.createLoadingHud(_context, "请稍候...");
        // The emoji panel is added to the R.id.emojicons container already hidden, so it stays out
        // of view until something shows it.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.emojicons, emojiFragment);
        transaction.hide(emojiFragment);
        transaction.commit();

    }

    @Override
    public void BindComponentEvent() {
        super.BindComponentEvent();
        commentInput.setOnTouchListener(this);
        tvright.setOnClickListener(this);
        commentInput.setOnClickListener(this);
        // The checkbox drives the emoji panel through EmojiToggleListener3; onClick and onKeyDown
        // close the panel by calling performClick on it rather than hiding the fragment directly.
        emojiCheckBox.setOnCheckedChangeListener(new EmojiToggleListener3(this));
        commentInput.addTextChangedListener(new CharLimitWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // Publishing needs non-empty text, so photos without text are refused with the
                // empty-content toast.
                if (!StringUtil.isEmpty(commentInput.getText().toString())) {
                    // The check runs on the trimmed text, so a € anywhere in the content blocks
                    // publishing before anything is removed from photoList.
                    if (commentInput.getText().toString().trim().contains("€")) {
                        AppUtil.showShortToast(_context, (CharSequence) ("请不要输入€符号"));
                        return;
                    }
                    content = commentInput.getText().toString();
                    // Drops the null camera slot so isEmpty counts only real photos; remove(null)
                    // takes out just the first null entry.
                    photoList.remove(null);
                    if (!photoList.isEmpty()) {
                        // With photos, sending is handed to CompressProgressDialog3 and sendComment
                        // is not called from here.
                        confirmDialog = new CompressProgressDialog3(this, _context, 1);
                        confirmDialog.show();
                    } else {
                        // A text-only comment needs no upload, so the HUD is shown and the request
                        // goes out at once.
                        progressHud.show();
                        sendComment();
                    }
                } else {
                    AppUtil.showShortToast(_context, (CharSequence) ("发布内容不能为空"));
                }
                break;
            case R.id.comment_ed:
                if (emojiCheckBox.isChecked()) {
                    // performClick unchecks the box and runs the same listener as a user tap, so
                    // tapping the text field closes the emoji panel.
                    emojiCheckBox.performClick();
                }
                break;
        }
    }

    @Override
    protected void doActivityResult(int requestCode, Intent intent, Bundle data) {
        super.doActivityResult(requestCode, intent, data);
        // For the camera, the saved file path is read back from the adapter, not from the result
        // Intent.
        if (requestCode == 10) { // 拍摄照片
            String path = photoAdapter.getCurrentPhotoPath();
            if (!StringUtil.isEmpty(path)) {
                String timeStamp = String.valueOf(System.currentTimeMillis());
                FilePhotoBean fileBean = new FilePhotoBean();
                fileBean.setName(path);
                fileBean.setId("take" + timeStamp);
                photoAdapter.getItems().add(0, fileBean);
                // The list holds photos plus the null slot, so a size of 10 means nine photos and
                // the slot is dropped to stop further adds; eight photos plus the slot is 9, one
                // new shot makes 10 and the slot goes.
                if (photoAdapter.getItems().size() == 10) {
                    photoAdapter.getItems().remove(null);
                }
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 20) {// 选择图片
            if (data.getSerializable("photoList") != null) {
                ArrayList<FilePhotoBean> fileBeans = (ArrayList<FilePhotoBean>) data.getSerializable("photoList");
                // Picked photos are inserted at the front so the null slot stays last; the size
                // check then works as for the camera.
                photoAdapter.getItems().addAll(0, fileBeans);
                if (photoAdapter.getItems().size() == 10) {
                    photoAdapter.getItems().remove(null);
                }
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 30) {// 查看图片

            if (data.getSerializable("cancelList") != null) {
                ArrayList<FilePhotoBean> cancelFileBeans = (ArrayList<FilePhotoBean>) data.getSerializable("cancelList");
                if (cancelFileBeans.size() > 0) {
                    photoAdapter.getItems().removeAll(cancelFileBeans);
                    // After removals there is room again, so the null slot is put back at the end
                    // if it had been dropped.
                    if (photoAdapter.getItems().indexOf(null) == -1) {
                        photoAdapter.getItems().add(null);
                    }

                    photoAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.comment_ed:
                // When the text is taller than its box, the parent is asked not to take the
                // gesture so the field scrolls itself; on ACTION_UP that request is lifted again.
                if (canScroll(commentInput)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false leaves the event to the EditText, so its normal cursor and focus
        // handling still run.
        return false;
    }

    /**
     * Compares the text layout height with the visible height; e.g. layout 500, view 300 and
     * padding 20+20 give extent 260 and difference 240, so at scrollY 0 the test 0 < 239 holds.
     * When the text fits, the difference is negative and both tests fail at scrollY 0.
     */
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }

    @Override
    public void a(Emojicon emojicon) {
        EmojiconsFragment.input(commentInput, emojicon);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(commentInput);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; the keyboard is hidden
     * only when the input method is active and some view has focus.
     */
    public void hideKeyboard(Context mContext) {
        Activity activity = (Activity) mContext;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    final void sendComment() {
        SendCommentForDynamicBean bean = new SendCommentForDynamicBean();
        // pics stays null when no upload list exists, becomes an empty array when the list is
        // empty, and otherwise holds each item's file path in list order.
        String[] pictures = null;
        if (this.pictures != null) {
            pictures = new String[this.pictures.size()];
        }
        // This local shadows the content field and is trimmed, so the request carries the text
        // without surrounding spaces.
        String content = commentInput.getText().toString().trim();
        if (this.pictures != null && !this.pictures.isEmpty()) {
            for (int i = 0; i < this.pictures.size(); i++) {
                pictures[i] = this.pictures.get(i).getFilepath();
            }
        }
        // A reply to a comment targets that comment's sender and sets UpCommentID; a reply to the
        // post targets the post's sender and leaves UpCommentID unset.
        if (!StringUtil.isEmpty(type)) {//回复评论
            bean.setContent(content);
            bean.setDynamicid(classCircleContent.getDynamicid());
            bean.setEduunitid(loginUserBean.getiEduUnitId());
            bean.setLevel(level);
            bean.setPublisherid(loginUserBean.getiCurrStuId());
            bean.setReceiverid(classCircleComment.getSenderId());
            bean.setSchoolId(loginUserBean.getiSchoolId());
            bean.setUpCommentID(classCircleComment.getCommentid());
            bean.setPics(pictures);
        } else {
            bean.setContent(content);
            bean.setDynamicid(classCircleContent.getDynamicid());
            bean.setEduunitid(loginUserBean.getiEduUnitId());
            bean.setLevel(level);
            bean.setPublisherid(loginUserBean.getiCurrStuId());
            bean.setReceiverid(classCircleContent.getSenderId());
            bean.setSchoolId(loginUserBean.getiSchoolId());
            bean.setPics(pictures);
        }
        String json = new Gson().toJson(bean);
        CommentPostCallback baseCallback = new CommentPostCallback(this);
        baseCallback.setType(AppData.class);
        // Both kinds of comment go to the same replyComment.do endpoint, and the result is parsed
        // as AppData.
        taskUtil.postJson(Constants.OTHER_URL5, "/interface/parent/dynamic/replyComment.do", json,
                baseCallback);
    }

    /**
     * Asks the server for an upload token with an empty parameter map; UploadTokenCallback
     * receives the reply parsed as ResourceAndroidData.
     */
    final void requestUploadToken() {
        HashMap<String, String> map = new HashMap<String, String>();
        UploadTokenCallback baseCallback = new UploadTokenCallback(this);
        baseCallback.setType(ResourceAndroidData.class);
        taskUtil.post(null, "/club/resource/getUptoken.do?", map, baseCallback);
    }

    final void onAllImagesUploaded() {
        // Message 4 is sent only once uploadFiles holds as many entries as pictures; any earlier
        // call does nothing.
        if (uploadFiles.size() == pictures.size()) {
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open emoji panel and consumes the key; only with the panel closed
        // does it fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (emojiCheckBox.isChecked()) {
                emojiCheckBox.performClick();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
