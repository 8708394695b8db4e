/*
 * List adapter for child-care articles that can switch into a select mode with a checkbox on each
 * row. Check state lives in checkedMap keyed by each bean's id rather than its position, so it
 * follows the item as rows are recycled. refreshChecked fills the map with false for every item at
 * construction, addAll enters new ids as unchecked, and selectAll sets every item at once.
 * getCheckedItems walks the items in list order and returns the checked beans together with their
 * ids as a comma-joined string.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.ChildCareBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectableChildCareAdapter extends BaseListAdapter<ChildCareBean> {
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    /**
     * Beans sharing an id share one entry, so checking one checks them all.
     */
    private HashMap<Integer, Boolean> checkedMap;
    private boolean selectMode;

    public SelectableChildCareAdapter(Context context, List<ChildCareBean> items, int itemViewResource,
                                      ImageLoader imageLoader) {
        super(context, items, itemViewResource);
        initOptions();
        this.imageLoader = imageLoader;
        refreshChecked();
    }

    // resets every item of the list to unchecked
    public void refreshChecked() {
        // Clearing first drops any ids left over from an earlier list.
        if(checkedMap != null) {
            checkedMap.clear();
        } else {
            checkedMap = new HashMap<Integer, Boolean>();
        }
        for(ChildCareBean bean : items) {
            checkedMap.put(bean.getId(), false);
        }
    }

    @Override
    public View createItemView(Context context, List<ChildCareBean> items, int itemViewResource, int position,
                               View convertView) {
        SelectableChildCareViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SelectableChildCareViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(itemViewResource, null);
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectableChildCareViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind because a recycled row may have been drawn in the other
        // mode.
        if(selectMode) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        ChildCareBean bean = (ChildCareBean) getItem(position);
        String cover = bean.getHeadUrl();
        String title = bean.getTitle();
        String content = bean.getContent();
        viewHolder.bindData(new String[] { cover, title, content });
        // Unboxing here throws NullPointerException for an id missing from the map, so every item
        // must have been entered through refreshChecked or addAll.
        boolean isChecked = checkedMap.get(bean.getId());
        if(isChecked) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        return convertView;
    }

    private void initOptions() {
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.childcare_default)
                .showImageOnFail(R.drawable.childcare_default).cacheInMemory(true).cacheOnDisc(true)
                .considerExifParams(false).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        // Only stores the flag; rows pick it up the next time they are bound.
        this.selectMode = selectMode;
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller change what rows
     * show.
     */
    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    @Override
    public void addAll(List<ChildCareBean> items) {
        super.addAll(items);
        // New ids start unchecked, and an id already in the map is reset to false.
        for(ChildCareBean bean : items) {
            checkedMap.put(bean.getId(), false);
        }
    }

    public void selectAll(boolean isChecked) {
        for(ChildCareBean bean : items) {
            checkedMap.put(bean.getId(), isChecked);
        }
    }

    public boolean isAllChecked() {
        // Reads only the map, so an empty map returns true.
        for(boolean isChecked : checkedMap.values()) {
            if(!isChecked) {
                return false;
            }
        }
        return true;
    }

    // returns the checked beans and their ids joined by commas
    public Object[] getCheckedItems() {
        // Index 0 holds a List<ChildCareBean> and index 1 a String, so callers must cast each one.
        Object[] result = new Object[2];
        List<ChildCareBean> checkedItems = new ArrayList<ChildCareBean>();
        String checkedItemIds = "";
        for(int i=0;i<items.size();i++) {
            ChildCareBean bean = items.get(i);
            if(checkedMap.get(bean.getId())) {
                checkedItems.add(bean);
                // For checked ids 3 and 8 the string is "3,8"; with none checked it stays empty.
                if(StringUtil.isEmpty(checkedItemIds)) {
                    checkedItemIds = bean.getId() + "";
                } else {
                    checkedItemIds = checkedItemIds + "," + bean.getId();
                }
            }
        }
        result[0] = checkedItems;
        result[1] = checkedItemIds;
        return result;
    }
}
