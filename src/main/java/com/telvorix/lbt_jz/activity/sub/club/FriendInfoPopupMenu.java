/*
 * Popup menu on the friend info screen with two rows. One row opens the permission screen for a
 * result, passing the current r2sVideo and r2sPhone values. The other asks for confirmation before
 * deleting the friend. Each row first dismisses the popup if it is showing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class FriendInfoPopupMenu extends PopupWindow implements View.OnClickListener {
    private LinearLayout permissionLayout, deleteLayout;

    final FriendInfoActivity activity;

    public FriendInfoPopupMenu(FriendInfoActivity activity, View contentView, int width, int height) {
        super(contentView, width, height);
        this.activity = activity;
        // The content view must contain permission_layout and delete_layout; if either is missing,
        // the setOnClickListener calls below throw NullPointerException.
        permissionLayout = (LinearLayout) contentView.findViewById(R.id.permission_layout);
        deleteLayout = (LinearLayout) contentView.findViewById(R.id.delete_layout);
        permissionLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permission_layout:
                if (activity.popupDialog != null && activity.popupDialog.isShowing())
                    activity.popupDialog.dismiss();
                Intent intent = new Intent(activity._context, FriendInfoPermissionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("R2SVideo", activity.r2sVideo);
                bundle.putInt("R2SPhone", activity.r2sPhone);
                intent.putExtras(bundle);
                // The activity gets the permission screen's result back under request code 2000.
                activity.startActivityForResult(intent, 2000);
                activity.animNext();
                break;
            case R.id.delete_layout:
                if (activity.popupDialog != null && activity.popupDialog.isShowing())
                    activity.popupDialog.dismiss();
                // The dialog is stored in activity.dialog so that FriendDeleteConfirmListener can
                // dismiss it before deleting.
                activity.dialog = AppUtil.showConfirmDialog(activity._context, "删除好友",
                        "确定删除？（您与该好友之间的所有聊天记录也将被清空）", new FriendDeleteConfirmListener(this), true,
                        false);
                break;
            default:
                break;
        }

    }

}
