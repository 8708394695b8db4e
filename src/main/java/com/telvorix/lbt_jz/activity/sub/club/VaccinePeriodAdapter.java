/*
 * Builds the rows of the reminder-period picker. Each Integer in the data list is an hour count
 * shown as one, two or three days. The row matching the activity's warnTime gets the highlighted
 * background, and the others are white.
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
 * 疫苗提醒周期选项适配器
 */
public class VaccinePeriodAdapter extends BaseListAdapter<Integer> {
	
	final VaccineToastActivity activity;
	

	/**
	 * data holds the hour options; VaccineToastClickListener passes the activity's
	 * warnTimeOptions.
	 */
	public VaccinePeriodAdapter(VaccineToastActivity activity, Context context, List data, int resource) {
        super(context, data, resource);
	    this.activity = activity;
    }


    @Override
    public View createItemView(Context context, List<Integer> data, int resource, int position, View convertView) {
    	
    	View itemView = LayoutInflater.from(activity._context).inflate(resource, null);
    	
    	TextView periodText = (TextView) itemView.findViewById(R.id.data_text);
    	
    	Integer period = data.get(position);
    	
    	// warnTime is the reminder period currently set on the activity, so the highlighted row
    	// marks the saved choice.
    	if (activity.warnTime == period) {
    		itemView.setBackgroundColor(activity.getResources().getColor(R.color.received_background));
    	} else {
    		itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
    	}
    	
    	// 24, 48 and 72 map to one, two and three days; any other value falls back to the one-day
    	// label, so 36 shows "一天".
    	switch (period) {
		case 24:
			periodText.setText("一天");
			break;
		case 48:
			periodText.setText("两天");
			break;
		case 72:
			periodText.setText("三天");
			break;
		default:
			periodText.setText("一天");
			break;
		}
    	
    	return itemView;
    }
}
