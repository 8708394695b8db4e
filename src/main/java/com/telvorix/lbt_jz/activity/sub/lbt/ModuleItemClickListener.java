/*
 * When a module row is tapped, it copies the module's id as a string and its name onto the
 * feedback activity, shows the name, and closes the chooser dialog if the list carries it as its
 * tag.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.ModuleBean;

class ModuleItemClickListener implements AdapterView.OnItemClickListener {

    final FeedBackActivity activity;

    ModuleItemClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModuleBean module = (ModuleBean) parent.getItemAtPosition(position);
        // Concatenating with "" turns the id into its string form, which the submit check later
        // tests for emptiness.
        activity.moduleId = module.getModuleId() + "";
        activity.moduleName = module.getModuleName();
        activity.moduleText.setText(activity.moduleName);
        if (parent.getTag() != null) {
            ((Dialog) parent.getTag()).dismiss();
        }
    }
}
