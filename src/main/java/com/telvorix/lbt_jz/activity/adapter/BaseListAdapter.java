/*
 * Generic ListView adapter that holds a caller-supplied list and a row layout id, and hands each
 * row to createItemView for subclasses to override; the base version returns null. When built with
 * the check-state flag, a map from position to Boolean sits beside the items, and removeItem,
 * clear and addAll keep it in step with the list. Row ids are simply positions.
 */
package com.telvorix.lbt_jz.activity.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * BaseAdapter具体子类<br>
 * 子类重写方法createItemView来创建ListView中每个Item的view
 */
public class BaseListAdapter<T> extends BaseAdapter {
	public Context context;
	public List<T> items;// 列表项目数据

	protected int layoutResId;// item的布局Id
	/**
	 * Created only when the four-argument constructor receives true; otherwise it stays null,
	 * which is why each use is guarded by useCheckState.
	 */
	protected HashMap<Integer, Boolean> checkedStates;// 列表选中的状态
	
	protected boolean useCheckState;// 是否启用状态

	protected DisplayMetrics displayMetrics;// 设备分辩率等信息


	public BaseListAdapter(Context context, List<T> items,
			int layoutId) {
		this.context = context;
		this.items = items;
		this.layoutResId = layoutId;
		this.displayMetrics = context.getResources().getDisplayMetrics();
	}

	public BaseListAdapter(Context context, List<T> items,
			int layoutId, boolean withState) {
		this.context = context;
		this.items = items;
		this.layoutResId = layoutId;
		this.useCheckState = withState;
		if (withState)
			initCheckedStates();
		this.displayMetrics = context.getResources().getDisplayMetrics();
	}

	protected void initCheckedStates() {
		checkedStates = new HashMap<Integer, Boolean>();
	}

	public List<T> getItems() {
		return items;
	}


	@Override
	public int getCount() {
		return items.size();
	}

	public void removeItem(int position) {
		// Entries after the removed position shift down one so keys keep matching list indices;
		// e.g. removing 1 from {1:true, 2:false} drops key 1, then moves 2's false to key 1,
		// giving {1:false}.
		if (useCheckState) {
			checkedStates.remove(position);
			for (int i = position + 1; i < items.size(); i++) {
				Boolean state = checkedStates.remove(i);
				if (state != null) {
					checkedStates.put(i - 1, state);
				}
			}
		}
		items.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Unlike removeItem and addAll, this does not call notifyDataSetChanged, so callers refresh
	 * the list view themselves.
	 */
	public void clear() {
		items.clear();
		if (useCheckState) {
			checkedStates.clear();
		}
	}

	public void addAll(List<T> items) {
		// The hook runs only with check state on, and before the new items are appended; the base
		// hook does nothing.
		if (useCheckState) {
			onBeforeAddItems(items);
		}
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * 添加项目之前的调用
	 */
	protected void onBeforeAddItems(List<T> items) {

	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(context, items, layoutResId, position, convertView);
	}

	/**
	 * 创建ListView中的Item view
	 */
	public View createItemView(Context context, List<T> dataList,
			int itemLayoutId, int arrayIndex, View convertView) {
		return null;
	}

}
