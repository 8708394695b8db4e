/*
 * Routes taps on the four contact slots of SafetyContactActivity. Each slot has two targets. Its
 * frame item opens the photo-source dialog with that slot number, but only after a role is chosen.
 * Its content text opens the role-choice dialog unless the contact marks the slot as bound. Before
 * opening the role dialog it sets activity.roleSlot, which RoleSelectListener reads to name the
 * fields it sends. All four slots follow the same steps with their own text view, bind flag and
 * slot number.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class SafetyContactClickListener implements View.OnClickListener {

	final SafetyContactActivity activity;
	
	SafetyContactClickListener(SafetyContactActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.relativelayout_frame_item1:
			// A null text or the placeholder "请选择" means no role has been chosen yet, so a toast
			// asks for one instead of opening the photo dialog. For example, roleNameText1 showing
			// a role name opens the dialog with slot 1.
			if (activity.roleNameText1.getText() == null
					|| activity.roleNameText1.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.roleListAdapter, new PhotoSourceClickListener(activity,1),
						true);
			}
			break;
		case R.id.textview_frame_content1:
			// Only a true bind flag blocks the edit. A null contact, or a null or false flag, lets
			// the role dialog open.
			if (activity.contact != null && activity.contact.getFirstIsBind() != null && activity.contact.getFirstIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				// Set before the dialog shows, because RoleSelectListener reads roleSlot when a
				// row is tapped.
				activity.roleSlot = 1;
				// A new adapter is built each time, so the list shows the current getAvailableRoles().
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getAvailableRoles(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}

			break;
		case R.id.relativelayout_frame_item2:
			if (activity.roleNameText2.getText() == null
					|| activity.roleNameText2.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				// Slot 2 is passed to PhotoSourceClickListener, so a camera shot is saved as
				// startTime plus "_2.jpg".
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.roleListAdapter, new PhotoSourceClickListener(activity,2),
						true);
			}
			break;
		case R.id.textview_frame_content2:
			if (activity.contact != null && activity.contact.getSecondIsBind() != null && activity.contact.getSecondIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				activity.roleSlot = 2;
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getAvailableRoles(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}
			
			break;
		case R.id.relativelayout_frame_item3:
			if (activity.roleNameText3.getText() == null
					|| activity.roleNameText3.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.roleListAdapter, new PhotoSourceClickListener(activity,3),
						true);
			}
			break;
		case R.id.textview_frame_content3:
			if (activity.contact != null && activity.contact.getThirdIsBind() != null && activity.contact.getThirdIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				activity.roleSlot = 3;
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getAvailableRoles(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}
			break;
		case R.id.relativelayout_frame_item4:
			if (activity.roleNameText4.getText() == null
					|| activity.roleNameText4.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.roleListAdapter, new PhotoSourceClickListener(activity,4),
						true);
			}
			break;
		case R.id.textview_frame_content4:
			if (activity.contact != null && activity.contact.getFourthIsBind() != null && activity.contact.getFourthIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				// Slot 4 goes through the same role flow, and a pick then sends fourthName and
				// fourthRole.
				activity.roleSlot = 4;
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getAvailableRoles(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}
			break;
		// Other view ids are ignored.
		default:
			break;
		}
	}

}
