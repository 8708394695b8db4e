/*
 * Builds the rows of the vaccination-status picker for VaccineDetailActivity. Each Integer in the
 * data list is a status: 1 is shown as vaccinated, and any other value as not vaccinated. The row
 * equal to the activity's current status is highlighted.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

/**
 * 接种选项适配器
 */
public class VaccineStatusAdapter extends BaseListAdapter<Integer> {
	
	final VaccineDetailActivity activity;
    

    public VaccineStatusAdapter(VaccineDetailActivity activity, Context context, List data, int resource) {
        super(context, data, resource);
	    this.activity = activity;
    }


    @Override
    public View createItemView(Context context, List<Integer> data, int resource, int position, View convertView) {
    	
    	View itemView = LayoutInflater.from(activity._context).inflate(resource, null);
    	
    	TextView statusView = (TextView) itemView.findViewById(R.id.data_text);
    	
    	Integer statu = data.get(position);
    	
    	// The matching row gets received_background and every other row white, so only the current
    	// choice stands out.
    	if (activity.status == statu) {
    	    itemView.setBackgroundColor(activity.getResources().getColor(R.color.received_background));
    	} else {
    	    itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
    	}
    	
    	
    	// Any value other than 1, such as 0 or 2, gets the not-vaccinated label.
    	if (statu == 1) {
    	    statusView.setText("已接种");
        } else {
            statusView.setText("未接种");
        }
    	return itemView;
    }
}
