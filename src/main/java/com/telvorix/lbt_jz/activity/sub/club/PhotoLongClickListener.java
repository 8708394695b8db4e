/*
 * Long-press handler for the SystemPhotosActivity photo list: it reads the pressed item's name as
 * a file path and opens SystemPhotosDetailActivity on it, or shows a toast when the name is empty.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class PhotoLongClickListener
    implements AdapterView.OnItemLongClickListener
{
    final SystemPhotosActivity activity;

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        String s;
        // An empty adapter makes the press do nothing, though the press is still reported as
        // handled.
        if (activity.adapter.getCount() != 0)
        {
            s = ((FilePhotoBean)activity.adapter.getItem(i)).getName();
            if (!StringUtil.isEmpty(s))
            {
                Intent intent = new Intent(activity._context, SystemPhotosDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("path", (new StringBuilder("file://")).append(s).toString());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else
            {
                AppUtil.showShortToast(activity._context, "\u56fe\u7247\u6253\u5f00\u5931\u8d25");
            }
        }
        return true;
    }

    PhotoLongClickListener(SystemPhotosActivity systemphotosactivity)
    {
        activity = systemphotosactivity;
    }
}
