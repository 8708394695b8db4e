/*
 * Renders rows of a live-session list, each showing a thumbnail through the shared Universal Image
 * Loader instance, the session name, a teacher line and a coloured status label. Row views are
 * recycled through a LiveViewHolder kept in the view's tag, so every branch below has to overwrite
 * what an earlier row left in the views.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.MobileLive;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class LiveListAdapter extends BaseListAdapter<MobileLive> {
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public LiveListAdapter(Context mContext, List<MobileLive> mList,
			int rLayoutId) {
		super(mContext, mList, rLayoutId);
		imageLoader = ImageLoader.getInstance();
		initDisplayOptions();
	}

	private void initDisplayOptions() {
		// Thumbnails are decoded as RGB_565 with power-of-two subsampling and cached in memory and
		// on disc; the default video icon stands in for empty URIs and failed loads.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.video_default_icon)
				.showImageOnFail(R.drawable.video_default_icon).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(false)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public View createItemView(Context mContext, List<MobileLive> mList,
			int rLayoutId, int position, View itemView) {
		LiveViewHolder vh = null;
		// Child views are inflated and looked up only for a new row; a recycled row brings its
		// holder back from the tag.
		if(itemView == null){
			vh = new LiveViewHolder(this);
			itemView = LayoutInflater.from(mContext).inflate(rLayoutId, null);
			vh.bindViews(itemView);
			itemView.setTag(vh);
		}else{
			vh = (LiveViewHolder)itemView.getTag();
		}
		MobileLive mb = (MobileLive) getItem(position);
		// With an empty URL no load is issued, and the empty-URI placeholder is shown.
		if(!StringUtil.isEmpty(mb.getThumbnailUrl())){
			imageLoader.displayImage(mb.getThumbnailUrl(), vh.thumbView, displayOptions);
		}else{
			// The null load still has to be issued so that a recycled row's earlier thumbnail is
			// replaced by the placeholder.
			imageLoader.displayImage(null, vh.thumbView, displayOptions);
		}
		String liveName = mb.getLiveName();
		String teacherName = mb.getTeacherName();
		String teacher = "直播老师：无";
		if(!StringUtil.isEmpty(teacherName)){
			teacher = "直播老师：" + teacherName;
		}
		// A null status counts as 0, the pending state.
		int status = 0;
		if(mb.getLiveStatus()!=null){
			status = mb.getLiveStatus();
		}
		String pbt = "";
		// A status other than 0, 1 or 2 matches no case, so the label keeps whatever text and
		// colour the view already had, possibly from another row.
		switch (status) {
		case 0:
			// the planned start time is "date time"; only the time part is shown
			if(!StringUtil.isEmpty(mb.getPlanBeginTime()) && mb.getPlanBeginTime().split(" ").length > 1){
				pbt = "待开始 预计" + mb.getPlanBeginTime().split(" ")[1] + "开始";
			}else{
				pbt = "待开始";
			}
			vh.statusView.setText(pbt);
			vh.statusView.setTextColor(mContext.getResources().getColor(R.color.status_pending));
			break;
		case 1:
			vh.statusView.setText("直播中");
			vh.statusView.setTextColor(mContext.getResources().getColor(R.color.text_highlight));
			break;
		case 2:
			vh.statusView.setText("已完成");
			vh.statusView.setTextColor(mContext.getResources().getColor(R.color.status_done));
			break;
		}
		String []text = {liveName,teacher};
		vh.bindTexts(text);
		return itemView;
	}

}
