/*
 * Handles the bound-contacts reply for SafetyContactActivity2 and turns it into activity.contacts
 * for fillContactViews. Code 10000 with data uses the returned list, and code 10002 builds a
 * single empty contact for the current student. Any other code, or a network error, shows a toast.
 * progressHud is dismissed after the views are filled or after a failure.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class ContactsCallback extends UserCallback {

	final SafetyContactActivity2 activity;
	
	ContactsCallback(SafetyContactActivity2 activity2) {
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
		handleResponse(isFromCache, (SafetyContactsAndroidData) t, request,
				response);
	}

	public void handleResponse(boolean isFromCache, SafetyContactsAndroidData t,
			okhttp3.Request request, okhttp3.Response response) {
		if (t != null && t.getRtnCode() == 10000) {
			// With 10000 but null or empty data, nothing is filled and progressHud.dismiss() is not
			// reached.
			if (t.getRtnData() != null && !t.getRtnData().isEmpty()) {
				// The cast needs the returned list to be an ArrayList at runtime. contacts is
				// replaced, not merged.
				activity.contacts = (ArrayList<SafetyContactsBean>) t.getRtnData();
				activity.fillContactViews();
				activity.progressHud.dismiss();
			}
		} else if(t != null && t.getRtnCode() == 10002){
			// 10002 yields one blank record: every slot has a null name, role, photo and card
			// number and is unbound, and isnew is true, so fillContactViews gets one entry to
			// show.
			SafetyContactsBean bean = new SafetyContactsBean();
			bean.setUserId(activity.loginUserBean.getiCurrStuId());
			bean.setFirstCardNo(null);
			bean.setFirstIsBind(false);
			bean.setFirstName(null);
			bean.setFirstPhoto(null);
			bean.setFirstRole(null);
			bean.setFourthCardNo(null);
			bean.setFourthIsBind(false);
			bean.setFourthName(null);
			bean.setFourthPhoto(null);
			bean.setFourthRole(null);
			bean.setSecondCardNo(null);
			bean.setSecondIsBind(false);
			bean.setSecondName(null);
			bean.setSecondPhoto(null);
			bean.setSecondRole(null);
			bean.setThirdCardNo(null);
			bean.setThirdIsBind(false);
			bean.setThirdName(null);
			bean.setThirdPhoto(null);
			bean.setThirdRole(null);
			bean.setIsnew(true);
			
			// A new list, so any earlier contacts are dropped.
			activity.contacts = new ArrayList<SafetyContactsBean>();
			activity.contacts.add(bean);
			activity.fillContactViews();
			activity.progressHud.dismiss();
		}else{
			AppUtil.showShortToast(activity._context, "请求失败");
			activity.progressHud.dismiss();
		}
	}
	
}
