package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * Handles taps on the photo and role views of the four contact slots. A photo needs its slot's
 * role chosen first, and a role cannot be changed once that slot is bound.
 */
class SafetyContactClickListener implements View.OnClickListener {

	final SafetyContactActivity activity;
	
	SafetyContactClickListener(SafetyContactActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageview_photo1:
			// Null text and the placeholder "请选择" both count as no role chosen, so the upload
			// dialog is not offered.
			if (activity.firstRoleText.getText() == null
					|| activity.firstRoleText.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.photoSourceAdapter, new PhotoSourceClickListener(activity,1),
						true);
			}
			break;
		case R.id.button_role1:
			// The bind flag is a Boolean. It is checked for null before unboxing, and null counts
			// as unbound.
			if (activity.currentContact != null && activity.currentContact.getFirstIsBind() != null && activity.currentContact.getFirstIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				// roleSlot must be set before the dialog opens. RoleSelectListener reads it to
				// choose which name and role keys to send.
				activity.roleSlot = 1;
				// A new adapter is built each time, so the list shows the current getRoleNames().
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getRoleNames(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}

			break;
		case R.id.imageview_photo2:
			if (activity.secondRoleText.getText() == null
					|| activity.secondRoleText.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.photoSourceAdapter, new PhotoSourceClickListener(activity,2),
						true);
			}
			break;
		case R.id.button_role2:
			if (activity.currentContact != null && activity.currentContact.getSecondIsBind() != null && activity.currentContact.getSecondIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				activity.roleSlot = 2;
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getRoleNames(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}
			
			break;
		case R.id.imageview_photo3:
			if (activity.thirdRoleText.getText() == null
					|| activity.thirdRoleText.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.photoSourceAdapter, new PhotoSourceClickListener(activity,3),
						true);
			}
			break;
		case R.id.button_role3:
			if (activity.currentContact != null && activity.currentContact.getThirdIsBind() != null && activity.currentContact.getThirdIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				activity.roleSlot = 3;
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getRoleNames(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}
			break;
		case R.id.imageview_photo4:
			if (activity.fourthRoleText.getText() == null
					|| activity.fourthRoleText.getText().toString().equals("请选择")) {
				AppUtil.showShortToast(activity._context, "请先选择对应角色");
			} else {
				AppUtil.showAdapterListDialog(activity._context,
						"上传照片",
						activity.photoSourceAdapter, new PhotoSourceClickListener(activity,4),
						true);
			}
			break;
		case R.id.button_role4:
			if (activity.currentContact != null && activity.currentContact.getFourthIsBind() != null && activity.currentContact.getFourthIsBind()) {
				AppUtil.showShortToast(activity._context, "该角色已绑定不能修改");
			}else {
				activity.roleSlot = 4;
				activity.roleAdapter = new RoleAdapter(activity,activity._context, activity.getRoleNames(),
						R.layout.view_simple_list_item_single);
				AppUtil.showAdapterListDialog(activity._context, "选择角色",
						activity.roleAdapter, new RoleSelectListener(activity),
						true);
			}
			break;
		default:
			break;
		}
	}

}
