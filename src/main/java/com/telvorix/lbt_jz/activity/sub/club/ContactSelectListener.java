/*
 * Applies a tap in the role list: it shows and stores the tapped role name, looks up its roleId,
 * and closes the dialog kept as the list's tag.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * <p>角色选择列表事件监听器</p>
 */
class ContactSelectListener implements AdapterView.OnItemClickListener {
    final SafetyContactInfoActivity activity;

    ContactSelectListener(SafetyContactInfoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        activity.roleName = ((String) activity.getRoleNames().get(position));
        activity.contactNameText.setText(activity.roleName);

        // roleMap is keyed by role name, so the name at the tapped position gives the matching id.
        activity.roleId = ((Integer) activity.roleMap.get(((String) activity.getRoleNames().get(position))));
        ((Dialog) adapterView.getTag()).dismiss();
    }
}
