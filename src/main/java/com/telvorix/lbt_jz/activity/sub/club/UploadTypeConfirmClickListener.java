/*
 * Confirms the column choice in UploadTypeActivity. A non-empty selection is copied into the
 * adapter's saved types and the activity's selectMap, and the working selection is cleared. The
 * result intent carries the map plus comma-joined names and keys. An empty selection returns
 * RESULT_OK with no data.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.util.DeviceUtil;

import java.util.HashMap;

class UploadTypeConfirmClickListener implements View.OnClickListener {
    final UploadTypeActivity activity;

    UploadTypeConfirmClickListener(UploadTypeActivity activity){
            this.activity = activity;
        }
    public void onClick(View v) {
            HashMap<String, String> selectMap;
            if (activity.adapter.getSelectedTypes() != null && activity.adapter.getSelectedTypes().size() > 0) {
                // The clone is taken before the working selection is cleared below, so the saved
                // map and the result keep the chosen entries.
                selectMap = (HashMap<String, String>) activity.adapter.getSelectedTypes().clone();
                activity.adapter.setSavedTypes(selectMap);
                //记录上传文件选择的栏目
                activity.selectMap = activity.adapter.getSavedTypes();
                activity.adapter.getSelectedTypes().clear();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectMap", activity.selectMap);
                    // Names come from values() and ids from keySet() of the saved map, so both
                    // lists follow the same order: {a=X, b=Y} gives "X,Y" and "a,b".
                    bundle.putString("typeNameString", DeviceUtil.join(",", activity.selectMap.values()));
                    bundle.putString("typeString", DeviceUtil.join(",", activity.adapter.getSavedTypes().keySet()));
                    intent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
            } else {
                // No intent is attached here, so the caller gets RESULT_OK with no extras and must
                // cope with missing data.
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }

    }
