/*
 * Builds the rows of the detail screen's pop-up menu from a list of label strings. For each row it
 * inflates layoutId, sets txt_menu to the label and paints the row with the title_bg colour.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

public class StatueMenuAdapter extends BaseListAdapter<String> {
    final StatueDetailActivity StatueDetailActivity;


    public StatueMenuAdapter(StatueDetailActivity StatueDetailActivity, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public View createItemView(Context context, List<String> list, int layoutId, int position, View view) {
        // A new view is inflated for every position and the recycled view passed in is ignored.
        // With a null root, the layout params of the row XML's root are not applied.
        View itemView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView menuName = (TextView) itemView
                .findViewById(R.id.txt_menu);
        String menu = list.get(position);
        itemView.setBackgroundColor(StatueDetailActivity.getResources().getColor(R.color.title_bg));
        menuName.setText(list.get(position));
        return itemView;
    }

}
