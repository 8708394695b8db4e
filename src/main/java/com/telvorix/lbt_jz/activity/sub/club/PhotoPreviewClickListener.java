/*
 * Click handler for SystemPhotosPreviewActivity's three buttons. Close finishes without setting a
 * result here. Edit flips the flag in selectedIds for the photo at currentIndex, the same flag
 * PhotoPageChangeListener reads when pages change. Confirm splits photoList by those flags into
 * two lists and returns them to the caller as an OK result.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.FilePhotoBean;

import java.util.ArrayList;
import java.util.Iterator;

class PhotoPreviewClickListener
    implements View.OnClickListener
{
    final SystemPhotosPreviewActivity activity;

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.close_button:
            activity._context.finish();
            activity.animBack();
            break;

        case R.id.edit_button:
        {
            FilePhotoBean filephotobean = (FilePhotoBean)activity.photoList.get(activity.currentIndex);
            Iterator iterator = activity.selectedIds.keySet().iterator();
            String s;
            do
            {
                // The loop stops only at the key equal to the current photo's id; if there is
                // none, the click is ignored.
                if (!iterator.hasNext())
                {
                    return;
                }
                s = (String)iterator.next();
            } while (!TextUtils.equals(s, filephotobean.getId()));
            // Each id maps to a Boolean flag; the toggle writes the flipped flag back under the
            // same key.
            if (((Boolean)activity.selectedIds.get(s)).booleanValue())
            {
                activity.editButton.setImageResource(R.drawable.btn_select_not);
                activity.selectedIds.put(s, Boolean.valueOf(false));
            } else
            {
                activity.editButton.setImageResource(R.drawable.btn_select);
                activity.selectedIds.put(s, Boolean.valueOf(true));
            }
            break;
        }

        case R.id.confirm_button:
        {
            // Both lists are rebuilt on every confirm, and their order follows photoList, not the
            // map. Example: photoList [A, B, C] with selectedIds {A: true, B: false} gives
            // sureList [A] and cancelList [B]; C has no key and lands in neither.
            activity.selectedPhotos = new ArrayList();
            activity.allPhotos = new ArrayList();
            Iterator iterator1 = activity.photoList.iterator();
            while (iterator1.hasNext())
            {
                FilePhotoBean filephotobean1 = (FilePhotoBean)iterator1.next();
                Iterator iterator2 = activity.selectedIds.keySet().iterator();
                while (iterator2.hasNext())
                {
                    String s = (String)iterator2.next();
                    Boolean selected = (Boolean)activity.selectedIds.get(s);
                    if (TextUtils.equals(filephotobean1.getId(), s))
                    {
                        if (selected.booleanValue())
                        {
                            activity.selectedPhotos.add(filephotobean1);
                        } else
                        {
                            activity.allPhotos.add(filephotobean1);
                        }
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("sureList", activity.selectedPhotos);
            bundle.putSerializable("cancelList", activity.allPhotos);
            activity.intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK; the intent now carries the lists under "sureList" and
            // "cancelList".
            activity.setResult(-1, activity.intent);
            System.gc();
            activity._context.finish();
            System.gc();
            activity.animBack();
            break;
        }

        default:
            break;
        }
    }

    PhotoPreviewClickListener(SystemPhotosPreviewActivity systemphotospreviewactivity)
    {
        activity = systemphotospreviewactivity;
    }
}
