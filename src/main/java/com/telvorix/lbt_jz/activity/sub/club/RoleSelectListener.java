/*
 * Handles a pick in the role-choice dialog. It stores the chosen role name, shows progressDialog,
 * and submits task 8402 with the login details, the student id, and the name and role id for the
 * slot in activity.roleSlot. The request runs on executorService and its future goes into
 * activity.futures. The dialog in the list's tag is then closed.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.task.MessageDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

class RoleSelectListener implements AdapterView.OnItemClickListener {

	final SafetyContactActivity activity;

	RoleSelectListener(SafetyContactActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row text is the role name. roleIds turns it into the id sent below.
		activity.selectedRoleName = parent.getItemAtPosition(position).toString();

		// Shown before the request is queued, and nothing in this class dismisses it.
		activity.progressDialog.show();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("loginName", activity.loginUserBean.getvLoginNo());
		map.put("passWord", activity.loginUserBean.getvLoginPwd());
		map.put("userId", activity.iCurrStuId);

		// roleSlot is set by SafetyContactClickListener before the dialog opens. For example,
		// roleSlot 3 sends thirdName and thirdRole. A name missing from roleIds puts a null id.
		switch (activity.roleSlot) {
		case 1:
			map.put("firstName", activity.selectedRoleName);
			map.put("firstRole", activity.roleIds.get(activity.selectedRoleName));
			break;
		case 2:
			map.put("secondName", activity.selectedRoleName);
			map.put("secondRole", activity.roleIds.get(activity.selectedRoleName));			
			break;
		case 3:
			map.put("thirdName", activity.selectedRoleName);
			map.put("thirdRole", activity.roleIds.get(activity.selectedRoleName));			
			break;
		case 4:
			map.put("fourthName", activity.selectedRoleName);
			map.put("fourthRole", activity.roleIds.get(activity.selectedRoleName));			
			break;
		}

		Task task = new Task(8402, map);
		MessageDispatcher dispatcher = new MessageDispatcher(
				activity.httpRequestUtil, task);
		Future<?> future = activity.executorService.submit(dispatcher);
		activity.futures.add(future);

		if (parent.getTag() != null)
			((Dialog) parent.getTag()).dismiss();
	}

}
