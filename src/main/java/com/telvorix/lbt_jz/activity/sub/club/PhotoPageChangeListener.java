/*
 * Page listener for SystemPhotosPreviewActivity's pager that keeps currentIndex, the page counter
 * and the edit button's selected image in step with the page shown. Only onPageSelected does any
 * work. The selection it shows comes from the activity's selectedIds map, which
 * PhotoPreviewClickListener toggles.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.FilePhotoBean;

import java.util.Iterator;

class PhotoPageChangeListener
    implements ViewPager.OnPageChangeListener
{
    final SystemPhotosPreviewActivity activity;

    PhotoPageChangeListener(SystemPhotosPreviewActivity systemphotospreviewactivity)
    {
        activity = systemphotospreviewactivity;
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageSelected(int i)
    {
        activity.currentIndex = i;
        // The counter is one-based: selecting page 0 of 5 photos shows "1/5".
        activity.pageIndicator.setText((new StringBuilder(String.valueOf(activity.currentIndex + 1))).append("/").append(activity.photoCount).toString());
        String id = ((FilePhotoBean)activity.photoList.get(i)).getId();
        String s;
        for (Iterator iterator = activity.selectedIds.keySet().iterator(); iterator.hasNext();)
        {
            s = (String)iterator.next();
            if (TextUtils.equals(s, id))
            {
                if (((Boolean)activity.selectedIds.get(s)).booleanValue())
                {
                    activity.editButton.setImageResource(R.drawable.select_img_pressed);
                } else
                {
                    activity.editButton.setImageResource(R.drawable.select_img_normal);
                }
                // When the page's id is not a key in selectedIds, the loop ends without touching
                // the button, which keeps its previous image.
                return;
            }
        }

    }
}
