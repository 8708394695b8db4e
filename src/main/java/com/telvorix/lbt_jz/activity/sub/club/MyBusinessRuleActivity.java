/*
 * Shows the rules for opening a business service as one of three panels, chosen by the
 * "serviceType" intent extra. setCustomLayout sets the content view, initView finds the three
 * panels in it, and initData shows the chosen panel and hides the other two.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

/**
 * 说明：业务开通规则
 */
public class MyBusinessRuleActivity extends BaseBussActivity {
    private View type3Layout, type4Layout, type6Layout;

    @Override
    public void setCustomLayout() {
        super.setCustomLayout();
        setContentView(R.layout.activity_business_rule);
        _context = this;

        setDisplayTitle(true);
        setCloseDataToast(false);

        setSlidingMenu(-1, false, null);
        setActionBarVisible(false);
    }

    @Override
    public void initView() {
        super.initView();
        type3Layout = (View) findViewById(R.id.layout_type3);
        type4Layout = (View) findViewById(R.id.layout_type4);
        type6Layout = (View) findViewById(R.id.layout_type6);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("业务开通规则");
        if (getIntent() != null) {
            // A missing extra defaults to 3, so the type-3 panel shows. A value other than 3, 4 or
            // 6 matches no branch and leaves every panel as the layout inflated it.
            int serverType = getIntent().getIntExtra("serviceType", 3);
            if (serverType == 3) {
                type3Layout.setVisibility(View.VISIBLE);
                type4Layout.setVisibility(View.GONE);
                type6Layout.setVisibility(View.GONE);
            } else if (serverType == 4) {
                type4Layout.setVisibility(View.VISIBLE);
                type3Layout.setVisibility(View.GONE);
                type6Layout.setVisibility(View.GONE);
            } else if (serverType == 6) {
                type4Layout.setVisibility(View.GONE);
                type3Layout.setVisibility(View.GONE);
                type6Layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
