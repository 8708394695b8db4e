/*
 * List adapter for the shooting mode dialog. It inflates a new row for each position and marks
 * rows with blue or white ovals according to the current videoMode.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

/**
 * 拍摄模式适配器
 * @see MyBabyShootVideo
 */
class MyBabyShootModeAdapter extends BaseListAdapter<String> {

	final MyBabyShootVideo video;

	public MyBabyShootModeAdapter(MyBabyShootVideo video, Context context, List<String> list, int layoutReference) {
		super(context, list, layoutReference);
		this.video = video;
	}

	@Override
	public View createItemView(Context context, List<String> list, int layoutReference, int position, View v) {
		View view = video.getLayoutInflater().inflate(layoutReference, null);
		TextView text_item = (TextView) view.findViewById(R.id.text_item);
		text_item.setText(list.get(position));
		TextView oval = (TextView) view.findViewById(R.id.item_oval);
		// When videoMode is 0, only row 0 is blue. For any other mode, every row except row 0 is
		// blue. This matches the item click listener, where row 0 picks mode 0 and other rows pick
		// mode 1.
		if (video.videoMode == 0) {
			if ((position == 0)) {
				oval.setBackgroundResource(R.drawable.oval_blue);
			} else {
				oval.setBackgroundResource(R.drawable.oval_white);
			}
		} else {
			if (position == 0) {
				oval.setBackgroundResource(R.drawable.oval_white);
			} else {
				oval.setBackgroundResource(R.drawable.oval_blue);
			}
		}
		return view;
	}
	
}
