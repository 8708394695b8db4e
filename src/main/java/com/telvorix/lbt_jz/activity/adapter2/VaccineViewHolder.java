package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 疫苗的viewHolder
 *
 */
public class VaccineViewHolder {

	public TextView dateText;
	public TextView freeText;
	public TextView nameText;
	public TextView dosesText;
	public TextView statusText;
	ImageView recommendIcon;
	final VaccineAdapter adapter;

	public VaccineViewHolder(VaccineAdapter adapter) {
		this.adapter = adapter;
	}

	final void findViews(View view) {
		dateText = (TextView) view.findViewById(R.id.activity_vaccine_tv_date);
		freeText = (TextView) view.findViewById(R.id.activity_vaccine_tv_free);
		nameText = (TextView) view.findViewById(R.id.activity_vaccine_tv_vaccinename);
		dosesText = (TextView) view.findViewById(R.id.activity_vaccine_tv_doses);
		statusText = (TextView) view.findViewById(R.id.activity_vaccine_tv_load);
		recommendIcon = (ImageView) view.findViewById(R.id.activity_vaccine_iv_recommended);
	}

	/**
	 * Entries are date, free, name, doses, status, so at least five are needed; an empty entry
	 * keeps the view's earlier text, possibly from a reused row.
	 */
	final void bindTexts(String[] texts) {
		if (!StringUtil.isEmpty(texts[0]))
			dateText.setText(texts[0]);
		if (!StringUtil.isEmpty(texts[1]))
			freeText.setText(texts[1]);
		if (!StringUtil.isEmpty(texts[2]))
			nameText.setText(texts[2]);
		if (!StringUtil.isEmpty(texts[3]))
			dosesText.setText(texts[3]);
		if (!StringUtil.isEmpty(texts[4]))
		{
			statusText.setText(texts[4]);
		}
			
	}
}
