package com.telvorix.lbt_jz.activity.fragment.lbt;

import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.TeacherBean;

class TeacherItemClickListener implements AdapterView.OnItemClickListener {
    final SMSTeacherFragment fragment;

    TeacherItemClickListener(SMSTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Every adapter item must be a TeacherBean, or this cast throws. The tapped teacher's id
        // and name go to the host screen, which takes them as the receiver.
        TeacherBean teacher = (TeacherBean) adapterView.getItemAtPosition(position);
        int teacherId = teacher.getTeacherId();
        String teacherName = teacher.getTeacherName();
        fragment.callBack.onFragmentEvent(teacherId, teacherName);
    }
}
