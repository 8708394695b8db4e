/*
 * Handles the role-list reply for SafetyContactActivity2. On success it records each role's name
 * and id and then moves on to loadBindCards. On failure or a network error it shows a toast and
 * dismisses progressHud.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ContactRole;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactRoleAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.List;

class ContactRolesCallback extends UserCallback {
	
	final SafetyContactActivity2 activity;
	
	ContactRolesCallback(SafetyContactActivity2 activity2) {
		this.activity = activity2;
	}

	@Override
	public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response,
			Exception e) {
		super.onError(isFromCache, call, response, e);
		AppUtil.showShortToast(activity._context, "请求失败");
		activity.progressHud.dismiss();
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request request,
			okhttp3.Response response) {
		handleResponse(isFromCache, (SafetyContactRoleAndroidData) t, request,
				response);
	}

	public void handleResponse(boolean isFromCache, SafetyContactRoleAndroidData t,
			okhttp3.Request request, okhttp3.Response response) {

		// 10000 is the only success code here. Success leaves progressHud showing, because the
		// load continues in loadBindCards.
		if (t != null && t.getRtnCode() == 10000) {
			if (t.getRtnData() != null && !t.getRtnData().isEmpty()) {
				List<ContactRole> roles = t.getRtnData();
				for (int i = 0; i < roles.size(); i++) {
					String name = roles.get(i).getName();
					Integer id = roles.get(i).getId();
					// Names are appended to the static roleNames list. A repeated name gets a
					// second entry, while roleIds keeps the id seen last.
					SafetyContactActivity2.roleNames.add(name);
					activity.roleIds.put(name, id);
				}
			}
			activity.loadBindCards();
		} else {
			AppUtil.showShortToast(activity._context, "请求失败");
			activity.progressHud.dismiss();
		}
	}

}
