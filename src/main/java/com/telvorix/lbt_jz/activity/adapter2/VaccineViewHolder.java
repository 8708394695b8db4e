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
	 * clears the view's text, so a reused row does not keep an earlier row's text.
	 */
	final void bindTexts(String[] texts) {
		dateText.setText(StringUtil.isEmpty(texts[0]) ? "" : texts[0]);
		freeText.setText(StringUtil.isEmpty(texts[1]) ? "" : texts[1]);
		nameText.setText(StringUtil.isEmpty(texts[2]) ? "" : texts[2]);
		dosesText.setText(StringUtil.isEmpty(texts[3]) ? "" : texts[3]);
		statusText.setText(StringUtil.isEmpty(texts[4]) ? "" : texts[4]);
	}
}
