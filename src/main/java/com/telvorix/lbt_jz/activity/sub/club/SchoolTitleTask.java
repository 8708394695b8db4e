/*
 * Updates ProfileActivity's title bar for a School: shows the search button and sets the title to
 * the given text. When StringUtil.isEmpty reports the text empty, it uses the student's school
 * name instead.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.StringUtil;

class SchoolTitleTask implements Runnable {
    final ProfileActivity.School school;
    private final String title;

    SchoolTitleTask(ProfileActivity.School school, String title) {
        this.school = school;
        this.title = title;
    }

    public void run() {
        this.school.activity.btnSearch.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(this.title)) {
            this.school.activity.tvTitleName.setText(this.title);
        } else {
            this.school.activity.tvTitleName
                    .setText(this.school.activity.student
                            .getSchoolName());
        }
    }
}
