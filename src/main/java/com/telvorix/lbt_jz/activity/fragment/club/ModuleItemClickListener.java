/*
 * Routes a tap in the school module grid to the screen named by the module's URL, which is loaded
 * as a fully qualified class name. A URL that resolves to SchoolModuleWebActivity is handled
 * separately: three module names open MyDynamicActivity for the current student with contentflag
 * 1, 2 or 3. Any other class is started directly with the module's name, id and enable state.
 * Every exception, including unknown classes and failed casts, is caught and only printed.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.MyDynamicActivity;
import com.telvorix.lbt_jz.bean.response.ModuleBean;

class ModuleItemClickListener implements AdapterView.OnItemClickListener {
    final MainSchoolModuleFragment fragment;

    ModuleItemClickListener(MainSchoolModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view,
            int position, long mid) {
        try {
            ModuleBean bean = (ModuleBean) adapterview.getItemAtPosition(position);
            String className = bean.getModuleUrl();
            String mName = bean.getModuleName();
            // The module id is converted to a String for the ModuleId extra.
            String mid_ = bean.getModuleId() + "";
            // This defaults to 1 when the adapter holds no per-student entry for this module.
            int isEnable = 1;
            // The lookup is keyed by the logged-in user's current student id, narrowed to int,
            // together with the module id.
            ModuleBean entity = fragment.moduleAdapter.getModuleBean(
                    (int) fragment.loginUser.getiCurrStuId(), bean.getModuleId());
            if (entity != null) {
                isEnable = entity.getIsEnable();
            }
            // A null or empty URL makes the tap do nothing.
            if (className != null && !"".equals(className)) {
                // An unknown name throws ClassNotFoundException here; the catch below handles it,
                // so nothing opens.
                Class<?> cls = Class.forName(className);
                if (cls.getName().equals(
                        "com.telvorix.lbt_jz.activity.sub.club.SchoolModuleWebActivity")) {
                    // The matched name selects contentflag: the first name gives 1, the second 2
                    // and the third 3. A SchoolModuleWebActivity module with any other name opens
                    // nothing, and a null name throws into the catch.
                    if (mName.equals("班级通知")) {
                        Intent intent = new Intent(fragment.context,
                                MyDynamicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("contentflag", 1);
                        bundle.putString("externalid",
                                fragment.loginUser.getiCurrStuId() + "");
                        bundle.putString("postname",
                                fragment.loginUser.getvStuName());
                        bundle.putString("avtarurl",
                                fragment.loginUser.getvPhotoPath());
                        bundle.putInt("classid",
                                fragment.loginUser.getiEduUnitId());
                        // This is started for result with request code 1998 on the host, which
                        // must be a BaseBussActivity; animNext then plays the transition.
                        intent.putExtras(bundle);
                        ((BaseBussActivity) fragment.context).startActivityForResult(intent, 1998);
                        ((BaseBussActivity) fragment.context).animNext();
                    } else if (mName.equals("宝贝作业")) {
                        Intent intent = new Intent(fragment.context,
                                MyDynamicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("contentflag", 2);
                        bundle.putString("externalid",
                                fragment.loginUser.getiCurrStuId() + "");
                        bundle.putString("postname",
                                fragment.loginUser.getvStuName());
                        bundle.putString("avtarurl",
                                fragment.loginUser.getvPhotoPath());
                        bundle.putInt("classid",
                                fragment.loginUser.getiEduUnitId());
                        intent.putExtras(bundle);
                        ((BaseBussActivity) fragment.context).startActivityForResult(intent, 1998);
                        ((BaseBussActivity) fragment.context).animNext();
                    } else if (mName.equals("宝贝食谱")) {
                        Intent intent = new Intent(fragment.context,
                                MyDynamicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("contentflag", 3);
                        bundle.putString("externalid",
                                fragment.loginUser.getiCurrStuId() + "");
                        bundle.putString("postname",
                                fragment.loginUser.getvStuName());
                        bundle.putString("avtarurl",
                                fragment.loginUser.getvPhotoPath());
                        bundle.putInt("classid",
                                fragment.loginUser.getiEduUnitId());
                        intent.putExtras(bundle);
                        ((BaseBussActivity) fragment.context).startActivityForResult(intent, 1998);
                        ((BaseBussActivity) fragment.context).animNext();
                    }
                } else {
                    // Any other class receives ModuleName, ModuleId as a String and isEnable as an
                    // int. The host must be a MainActivity for animNext, but that cast runs only
                    // after the activity has already started.
                    Intent intent = new Intent(fragment.context, cls);
                    intent.putExtra("ModuleName", mName);
                    intent.putExtra("ModuleId", mid_);
                    intent.putExtra("isEnable", isEnable);
                    fragment.startActivity(intent);
                    ((MainActivity) fragment.context).animNext();

                }
            }
        } catch (Exception e) {
            // Failures are only printed; the user sees no message.
            e.printStackTrace();
        }
    }
}
