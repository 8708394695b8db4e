/*
 * Sets the school-health title bar to the given title, or to the fixed text 园所体检 when the title is
 * empty. The title is fixed when the runnable is built.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.util.StringUtil;

/**
 * <p>更新标题启动方法</p>
 */
class TitleUpdateRunnable implements Runnable {
    final SchoolHealthActivity.School school;
    private final String title;

    TitleUpdateRunnable(SchoolHealthActivity.School school, String title) {
        this.school = school;
        this.title = title;
    }

    public void run() {
        if(!StringUtil.isEmpty(title)) {
            school.activity.tvTitleName.setText(title);
        } else {
            school.activity.tvTitleName.setText("园所体检");
        }
    }
}
