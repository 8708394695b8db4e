/*
 * Lists every student stored locally through UserDao and lets the parent pick one. The launch
 * extras mode and selectId decide the title bar layout and which row is preselected. Row taps go
 * to StudentItemClickListener and the back button to ChooseStudentConfirmListener. In switch mode
 * the back key returns RESULT_OK with an isChoose flag to the caller.
 */
package com.telvorix.lbt_jz.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.StudentAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.List;

/**
 * 选择宝宝
 */
public class ChooseStudentActivity extends BaseBussActivity {
    StudentAdapter studentAdapter;
    int selectedIndex = -1;
    Dialog dialog;
    private KProgressHUD progressHud;
    boolean chooseMode;
    /**
     * This is sent back as isChoose by onBackPressed. Nothing in this class sets it, so it starts
     * false.
     */
    boolean chosen;

    /**
     * 多个宝宝列表
     */
    private ListView studentListView;
    /**
     * The listener is built at field initialisation with this activity, before onCreate runs, and
     * is attached in BindComponentEvent.
     */
    private AdapterView.OnItemClickListener itemClickListener = new StudentItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isApplication = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_choose_student);
        _context = this;
        setDisplayTitle(true);
        setCloseDataToast(false);
        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        studentListView = (ListView) findViewById(R.id.lists);
    }

    @Override
    public void initData() {
        super.initData();
        // This must run before the adapter below is built, because the adapter takes options.
        initDisplayOptions();
        progressHud = AppUtil.createLoadingHud(this, "请稍候...");
        // The launch must carry extras, or the next line fails on a null bundle. A missing
        // selectId reads as 0, not -1, so the -1 check below skips preselection only when -1 is
        // passed explicitly.
        Bundle bundle = getIntent().getExtras();
        chooseMode = bundle.getBoolean("mode");
        iCurrStuId = bundle.getInt("selectId");
        if (chooseMode) {
            tvTitleName.setVisibility(View.GONE);
            tvcenter.setVisibility(View.VISIBLE);
            tvcenter.setText("切换宝宝");
        } else {
            findViewById(R.id.radioHome).setVisibility(View.GONE);
            btnTitleBack.setVisibility(View.VISIBLE);
        }
        List<StudentBean> allStudents = new UserDao(_context).queryAllStudents();
        // The adapter gets the full student list each time this runs, loaded from the local
        // database rather than fetched from the server.
        studentAdapter = new StudentAdapter(_context, allStudents, R.layout.listitem_student_radio, options);
        if (iCurrStuId != -1) {
            studentAdapter.setSelectedStudentId(iCurrStuId);
        }
        studentListView.setAdapter(studentAdapter);
    }

    @Override
    public void BindComponentEvent() {
        studentListView.setOnItemClickListener(itemClickListener);
        btnTitleBack.setOnClickListener(new ChooseStudentConfirmListener(this));
    }

    /**
     * 初始化图像加载选项
     */
    private void initDisplayOptions() {
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.userphoto)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.userphoto)// 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.NONE)// 设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码配置
                .build();// 构建完成
    }

    @Override
    public void onBackPressed() {
        // Outside choose mode the key does nothing: super is not called, so the screen stays open.
        if (chooseMode) {
            // The launching intent is reused to carry the result back.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isChoose", chosen);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 显示退出应用程序的提示对话框
     */
    public void showExitDialog() {
        // A confirmation is handled by LogoutExitListener, which receives this activity.
        Dialog dlg = AppUtil.showConfirmDialog(_context, "提示信息", "是否退出乐贝通家长版？", new LogoutExitListener(this), true, false);
        dlg.show();
    }

}
