/*
 * Launches the grid module the user tapped, using the full class name that initServerConfig stored
 * in its URL. VaccineActivity opens only when a birthday exists and the month count is between 0
 * and 72; otherwise VaccineBirthdayActivity opens. LiveActivity needs a non-zero isVideo flag and
 * MonitorActivity a non-zero isQzsc flag; when the flag is off, the fragment's shared dialog is
 * shown instead. Every other module opens directly with its name, id and enable flag.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineActivity;
import com.telvorix.lbt_jz.activity.sub.club.VaccineBirthdayActivity;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;

@SuppressWarnings("ALL")
class MasterItemClickListener implements AdapterView.OnItemClickListener {
	
	final MainMasterFragment fragment;
	
	MasterItemClickListener(MainMasterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			ModuleBean item = (ModuleBean) parent.getItemAtPosition(position);
			String url = item.getModuleUrl();
			String moduleName = item.getModuleName();
			// Turned into a String by concatenation, so receivers read ModuleId as a String on
			// this path.
			String moduleId = item.getModuleId() + "";
			Integer isLock = item.getIsEnable();
			// A null or empty URL makes the tap do nothing.
			if (url != null && !"".equals(url)) {
				// An unknown class name throws here, and the outer catch only prints the stack
				// trace, so the tap has no visible effect.
				Class clazz = Class.forName(url);
				if (clazz.getName().equals("com.telvorix.lbt_jz.activity.sub.club.VaccineActivity")) {
					try {
						// With no stored birthday, the birthday screen opens with no extras.
						if (StringUtil.isEmpty(fragment.loginUser2.getvBirthday())) {
							Intent intent = new Intent(fragment.context, VaccineBirthdayActivity.class);
							fragment.startActivity(intent);
							fragment.playTransition();
						} else {
							String birthday = fragment.loginUser2.getvBirthday();
							String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
							// Example: a count of 30 opens VaccineActivity, while 80 or a negative
							// count opens the birthday screen with the module extras.
							int count = DateUtil.monthsBetween(today, birthday);
							boolean lockState = (count >= 0 && count <= 72);
							if (lockState) {
								Intent intent = new Intent(fragment.context, VaccineActivity.class);
								intent.putExtra("ModuleName", moduleName);
								intent.putExtra("ModuleId", moduleId);
								// The enable flag goes under "isLock" on this path, while the
								// Live, Monitor and default paths use "isEnable".
								intent.putExtra("isLock", isLock);
								fragment.startActivity(intent);
								((MainActivity) fragment.context).animNext();
							} else {
								Intent intent = new Intent(fragment.context, VaccineBirthdayActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("ModuleName", moduleName);
								bundle.putString("ModuleId", moduleId);
								// putInt unboxes isLock, so a null value throws here and ends in
								// the toast below.
								bundle.putInt("isLock", isLock);
								intent.putExtras(bundle);
								fragment.startActivity(intent);
								fragment.playTransition();
							}
						}
					} catch (Exception e) {
						// Any failure in the vaccine path, including date parsing, is reported as
						// a short error toast.
						AppUtil.showShortToast(fragment.context, "打开出错");
					}
				} else if (clazz.getName().equals("com.telvorix.lbt_jz.activity.sub.club.LiveActivity")) {
					boolean lockState = fragment.loginUser2.getIsVideo() != 0;
					if (lockState) {
						Intent intent = new Intent(fragment.context, clazz);
						intent.putExtra("ModuleName", moduleName);
						intent.putExtra("ModuleId", moduleId);
						intent.putExtra("isEnable", isLock);
						fragment.startActivity(intent);
						((MainActivity) fragment.context).animNext();
					} else {
						// An existing dialog is shown again only if it is hidden; it is never
						// rebuilt, so the first branch to create it fixes its dismiss listener.
						if (fragment.dialog != null) {
							if (!fragment.dialog.isShowing()) {
								fragment.dialog.show();
							}
						} else {
							fragment.dialog = AppUtil.showConfirmDialog(fragment.context, "提示", "本园尚未开通该服务，请致电小树苗官方客服申请体验开通!", new NotOpenDialogDismissListener(this), false, false);
						}
					}
				} else if (clazz.getName().equals("com.telvorix.lbt_jz.activity.sub.club.MonitorActivity")) {
					// Here lockState is true when the feature is off, so the launch below runs
					// only when isQzsc is non-zero.
					boolean lockState = fragment.loginUser2.getIsQzsc() == 0;
					if (!lockState) {
						Intent intent = new Intent(fragment.context, clazz);
						intent.putExtra("ModuleName", moduleName);
						intent.putExtra("ModuleId", moduleId);
						intent.putExtra("isEnable", isLock);
						fragment.startActivity(intent);
						((MainActivity) fragment.context).animNext();
					} else {
						if (fragment.dialog != null) {
							if (!fragment.dialog.isShowing()) {
								fragment.dialog.show();
							}
						} else {
							fragment.dialog = AppUtil.showConfirmDialog(fragment.context, "提示", "本园尚未开通该服务，请致电小树苗官方客服申请体验开通!", new NotOpenDialogCancelListener(this), false, false);
						}
					}
				} else {
					// Every other module is launched with its name, id and enable flag and no
					// gating.
					Intent intent = new Intent(fragment.context, clazz);
					intent.putExtra("ModuleName", moduleName);
					intent.putExtra("ModuleId", moduleId);
					intent.putExtra("isEnable", isLock);
					fragment.startActivity(intent);
					((MainActivity) fragment.context).animNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
