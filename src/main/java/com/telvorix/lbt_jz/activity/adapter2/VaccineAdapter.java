/*
 * Lists vaccines, computing each one's due date as a base date plus the vaccine's age in days.
 * Each bind sets a status from the vaccinated flag and from whether the due date has passed, and
 * colours the status and free labels. It then picks a recommendation icon and passes five display
 * strings to VaccineViewHolder.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 疫苗adapter
 * 
 */
public class VaccineAdapter extends BaseListAdapter<CVaccineBean> {
	/**
	 * Shared by all rows for date arithmetic; it is reset from the base date on every bind, so
	 * earlier offsets do not add up.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Base date in yyyy-MM-dd form; every due date is an offset from it.
	 */
	private String date;

	public VaccineAdapter(Context context, List<CVaccineBean> list,
			int itemViewResource, String date) {
		super(context, list, itemViewResource);
		this.date = date;
	}

	@Override
	public View createItemView(Context context, List<CVaccineBean> list,
			int itemResource, int position, View convertView) {
		VaccineViewHolder holder;
		if (convertView == null) {
			holder = new VaccineViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(itemResource,
					null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (VaccineViewHolder) convertView.getTag();
		}
		CVaccineBean bean = (CVaccineBean) getItem(position);
		String vaccineName = bean.getName();
		String free = bean.getIsFree();
		// A missing doses or age value counts as 0, so a vaccine with no age is due on the base
		// date itself.
		int doses = bean.getDoses() == null ? 0 : bean.getDoses();
		String recommendation = bean.getRecommendation();
		int vaccineAge = bean.getVaccineAge()==null?0:bean.getVaccineAge();
		
		Date dateTemp = DateUtil.parseDate(date, "yyyy-MM-dd");
		calendar.setTime(dateTemp);
		// Adds vaccineAge days and rolls months and years over, so 30 days after the 10th of a
		// 31-day month lands on the 9th of the next.
		calendar.add(Calendar.DAY_OF_MONTH, vaccineAge);
		String dateVaccine = DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");
		String statusText = "";
		int isVaccine = bean.getIsVaccine() == null ? 0 : bean.getIsVaccine();
		if(isVaccine == 1)
		{
			statusText = "已接种";
			holder.statusText.setTextColor(this.context.getResources().getColor(R.color.status_done));
		}else
		{
			long now = new Date().getTime();
			// The due date is parsed back to midnight, so on the due day itself the difference is
			// already positive and the row reads "应已接种" (should be vaccinated).
			long timeDiff = now-DateUtil.parseDate(dateVaccine, "yyyy-MM-dd").getTime();
			if(timeDiff>0)
			{
				statusText = "应已接种";
				holder.statusText.setTextColor(this.context.getResources().getColor(R.color.text_highlight));
			}else
			{
				statusText = "未接种";
				holder.statusText.setTextColor(this.context.getResources().getColor(R.color.status_pending));
			}
		}
		if(!StringUtil.isEmpty(recommendation))
		{
			holder.recommendIcon.setVisibility(View.VISIBLE);
			// Only the three known labels, recommended, optional and mandatory, get an icon; any
			// other text hides it.
			if(recommendation.equals("推荐"))
				holder.recommendIcon.setImageResource(R.drawable.vaccine_tuijian);
			else if(recommendation.equals("可选"))
				holder.recommendIcon.setImageResource(R.drawable.vaccine_kexuan);
			else if(recommendation.equals("必打"))
				holder.recommendIcon.setImageResource(R.drawable.vaccine_bida);
			else
				holder.recommendIcon.setVisibility(View.GONE);
		}else
		{
			holder.recommendIcon.setVisibility(View.GONE);
		}
		// free is compared without a null check, so every bean must supply it.
		if(free.equals("免费"))
			holder.freeText.setTextColor(context.getResources().getColor(R.color.text_highlight));
		else
			holder.freeText.setTextColor(context.getResources().getColor(R.color.status_pending));
		// 绑定内容
		holder.bindTexts(new String[] { dateVaccine, free, vaccineName,"第" + doses+ "剂", statusText });
		return convertView;
	}
}
