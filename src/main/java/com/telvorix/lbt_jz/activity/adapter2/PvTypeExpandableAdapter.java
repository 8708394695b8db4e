/*
 * Lists photo type groups as an expandable list in which each group has exactly one child: a grid
 * of that group's type buttons, built by PvTypeButtonAdapter. Two maps keyed by the type id string
 * track the types. savedTypes, the types passed in, decide which buttons render highlighted.
 * selectedTypes starts as a copy of them and is toggled by TypeClickListener as the user taps;
 * callers read the result with getSelectedTypes.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;
import com.telvorix.lbt_jz.component.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：风采分类适配器
 */
public class PvTypeExpandableAdapter extends BaseExpandableListAdapter {

    private List<String> groups;

    private List<List<CPvtypeBean>> children;
    /**
     * Used here to inflate views and read resources, and also by the button adapter and the click
     * listeners.
     */
    Context context;

    // 传进来的相册类型，用户保存已选择的相片类型
    HashMap<String, String> savedTypes;
    // 添加到相册里面去的类型，选择后才会添加到此
    HashMap<String, String> selectedTypes;

    private ArrayList<String> pendingNames;

    public PvTypeExpandableAdapter(Context context, List<String> groups,
                                   List<List<CPvtypeBean>> children,
                                   HashMap<String, String> albumType) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        pendingNames = new ArrayList<String>();
        selectedTypes = new HashMap<String, String>();
        // With a null map both maps start empty. Otherwise savedTypes is the caller's own map
        // object, and selectedTypes holds its entries as copied at this moment, so later taps
        // change only the copy.
        if (albumType == null) {
            savedTypes = new HashMap<String, String>();
        } else {
            savedTypes = albumType;
            selectedTypes.putAll(albumType);
        }
    }

    /**
     * Returns the group's whole type list rather than one type, matching the single child per
     * group.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    /**
     * Inflates a fresh grid each time, ignoring convertView, so the buttons are redrawn from
     * savedTypes whenever the child is rebuilt.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.expandablelist_grid, null);
        MyGridView gridView = (MyGridView) view;
        List<CPvtypeBean> items = children.get(groupPosition);
        final PvTypeButtonAdapter adapter = new PvTypeButtonAdapter(this, context, items,
                R.layout.expandablelist_child_item);
        gridView.setAdapter(adapter);
        return gridView;
    }

    /**
     * Always one child, since the grid holds every type of the group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        TextView textView = createGroupView(groups.get(groupPosition));
        return textView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 描述：创建组的视图
     *
     * @return TextView
     */
    private TextView createGroupView(String group) {
        // Built in code on each call; the left padding is 20 pixels and the text size is 16 sp.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextSize(16);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setFocusable(false);
        textView.setBackgroundResource(R.color.yellow);
        textView.setPadding(20, 0, 0, 0);
        textView.setText(group);
        return textView;
    }

    public HashMap<String, String> getSavedTypes() {
        return savedTypes;
    }

    /**
     * Replaces the reference only; selectedTypes keeps its entries, and the list is not refreshed.
     */
    public void setSavedTypes(HashMap<String, String> albumType) {
        this.savedTypes = albumType;
    }

    public HashMap<String, String> getSelectedTypes() {
        return selectedTypes;
    }
}
