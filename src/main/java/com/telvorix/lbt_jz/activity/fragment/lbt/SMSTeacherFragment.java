/*
 * Lists the current student's teachers from the local database in a plain ListView, with no server
 * request. loadData fills the adapter, and setListeners routes row taps to a
 * TeacherItemClickListener that is given this fragment.
 */
package com.telvorix.lbt_jz.activity.fragment.lbt;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter3.TeacherAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.TeacherBean;
import com.telvorix.lbt_jz.dao.UserDao;

import java.util.List;

public class SMSTeacherFragment extends BaseFragment {
	private ListView teacherList;
	private TeacherAdapter adapter;
	private UserDao studentDao;
	private List<TeacherBean> teachers;
	private int classId;

	public SMSTeacherFragment() {
	}

	public SMSTeacherFragment(Context context, Integer fragmentLayout) {
		super(context, fragmentLayout);
	}

	@Override
	protected void initViews(View root) {
		super.initViews(root);
		teacherList = (ListView) root.findViewById(R.id.teacher_list);
	}

	@Override
	protected void loadData() {
		super.loadData();
		studentDao = new UserDao(context);
		// classId is given the current student id from loginUser and is the key for the teacher
		// query.
		classId = loginUser.getiCurrStuId();
		teachers = studentDao.queryTeachersByStudentId(classId);
		adapter = new TeacherAdapter(context, teachers, R.layout.item_teacher);
		teacherList.setAdapter(adapter);
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		teacherList.setOnItemClickListener(itemListener);
	}

	/**
	 * This is a field initializer, so the listener already exists by the time setListeners runs.
	 */
	private AdapterView.OnItemClickListener itemListener = new TeacherItemClickListener(this);

}
