/*
 * Adapter that serves the carousel's ImageViews straight from CycleViewPager's list. Each view is
 * added to the container when instantiated and removed when destroyed. Returning POSITION_NONE
 * marks every item as changed on notifyDataSetChanged, so the views are rebuilt after the list
 * changes.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class CyclePagerAdapter extends PagerAdapter {

    final CycleViewPager pager;

    CyclePagerAdapter(CycleViewPager pager) {
        this.pager = pager;
    }

    // 获取数据总个数
    @Override
    public int getCount() {
        return pager.imageViews.size();
    }

    // 创建每条item需要展示的视图
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    // 判断当前界面显示的视图是否为创建的时候传的view
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    // 垃圾桶，将position的视图对象销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // 创建、设置监听、添加
    public View createItemView(ViewGroup container, int position) {
        // The same ImageView instance is reused each time, so it must be detached before it is
        // added again; removing it in destroyItem keeps that true.
        ImageView imageView = pager.imageViews.get(position);
        // The click listener is attached only when a callback was passed to setData.
        if (pager.itemClickListener != null) {
            imageView.setOnClickListener(new PageItemClickListener(this));
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
