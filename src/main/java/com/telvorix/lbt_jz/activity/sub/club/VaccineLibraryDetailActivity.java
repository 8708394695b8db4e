/*
 * Shows the details of one vaccine, received as a Serializable extra named "bean". The title and
 * seven text fields are filled from the bean's getters, and each one falls back to "无" when
 * StringUtil reports the value empty. setCustomLayout sets the layout, initView looks up the
 * views, and initData then fills them, so the lookups must have run before initData reads the
 * fields.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 
 *疫苗库
 */
public class VaccineLibraryDetailActivity extends BaseBussActivity {

	private TextView introText, programText, vaccineWayText, vaccinePlaceText, noticeText, adrsText, tabooText;
	private CVaccineBean vaccineBean;

	
	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.club_vaccine_library_item);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false,
				null);
		setActionBarVisible(false);


	}

	@Override
	public void initView() {
		super.initView();

		introText = (TextView) findViewById(R.id.intro_text);
		programText = (TextView) findViewById(R.id.program_text);
		vaccinePlaceText = (TextView) findViewById(R.id.vaccine_place_text);
		vaccineWayText = (TextView) findViewById(R.id.vaccine_way_text);
		noticeText = (TextView) findViewById(R.id.notice_text);
		adrsText = (TextView) findViewById(R.id.adrs_text);
		tabooText = (TextView) findViewById(R.id.taboo_text);

	}

	@Override
	public void initData() {
		super.initData();
		
		// All three checks must pass before the cast. If the activity starts without the extra,
		// every text view keeps its layout content and the title is left unchanged.
		if(getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().getSerializable("bean")!=null){
			vaccineBean = (CVaccineBean) getIntent().getExtras().getSerializable("bean");
			// Every field follows the same pattern, so an empty value from the bean is shown as
			// "无" rather than left blank.
			tvTitleName.setText(StringUtil.isEmpty(vaccineBean.getName()) ? "无" : vaccineBean.getName());
			introText.setText(StringUtil.isEmpty(vaccineBean.getIntro()) ? "无" : vaccineBean.getIntro());
			programText.setText(StringUtil.isEmpty(vaccineBean.getProgram()) ? "无" : vaccineBean.getProgram());
			vaccinePlaceText.setText(StringUtil.isEmpty(vaccineBean.getVaccinePlace()) ? "无" : vaccineBean.getVaccinePlace());
			vaccineWayText.setText(StringUtil.isEmpty(vaccineBean.getVaccineWay()) ? "无" : vaccineBean.getVaccineWay());
			noticeText.setText(StringUtil.isEmpty(vaccineBean.getNotice()) ? "无" : vaccineBean.getNotice());
			adrsText.setText(StringUtil.isEmpty(vaccineBean.getAdrs()) ? "无" : vaccineBean.getAdrs());
			tabooText.setText(StringUtil.isEmpty(vaccineBean.getTaboo()) ? "无" : vaccineBean.getTaboo());
		}
	
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

	}


}
