/*
 * Finds and fills the views of one contact row for FriendListAdapter. It reads the owner's image
 * options and its allowActions flag. bindData expects the array built in createItemView, and
 * datas[3] must be an Integer because it is unboxed for the switch.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 描述：联系人列表中的项的视图持有者
 */
class FriendViewHolder {
	TextView titleView;
	private TextView nameView;
	private TextView statusView;
	private CircleImageView avatarView;
	Button addButton;
	Button acceptButton;
    final FriendListAdapter owner;

    FriendViewHolder(FriendListAdapter owner) {
        this.owner = owner;
    }

    public void findViews(View convertView) {
		avatarView = (CircleImageView) convertView.findViewById(R.id.icon);
		titleView = (TextView) convertView.findViewById(R.id.title);
		nameView = (TextView) convertView.findViewById(R.id.name);
		statusView = (TextView) convertView.findViewById(R.id.status);
		addButton = (Button) convertView.findViewById(R.id.add);
		acceptButton = (Button) convertView.findViewById(R.id.accept);
	}

	/**
	 * 数据绑定 Object[] datas 有四个属性， 0下标是职称，1下标是名称，2下标是头像地址，3下标是状态
	 * 
	 * @param datas
	 *            数据
	 */
	public void bindData(Object[] datas) {
		String title = (String) (datas[0] == null ? null : datas[0]);
		titleView.setText(title);

		String userName = (String) (datas[1] == null ? null : datas[1]);
		nameView.setText(userName);

		String avatarUrl =  (String)datas[2];
		// When the avatar URL is empty, no load is started and the avatar view shows whatever the
		// layout gives it.
		if (!StringUtil.isEmpty(avatarUrl)) {
			ImageLoader.getInstance().displayImage(avatarUrl, avatarView,
                    owner.imageOptions);
		}

        // When actions are off, the add button, accept button and status label are left as the
        // layout defines them.
        if (owner.allowActions) {
			// 显示动作
			String status = "" + (Integer) datas[3];
			if (StringUtil.isEmpty(status)) {
				return;
			}
			// Each state makes exactly one control visible: 0 shows add, 2 shows accept, and 1 and
			// 3 show the status label with different text. Any other value changes nothing.
			switch ((Integer) datas[3]) {
			case 0:
				addButton.setVisibility(View.VISIBLE);
				addButton.setText("添加");
				break;
			case 1:
				statusView.setVisibility(View.VISIBLE);
				statusView.setText("等待验证");
				break;
			case 2:
				acceptButton.setVisibility(View.VISIBLE);
				acceptButton.setText("接受");
				break;
			case 3:
				statusView.setVisibility(View.VISIBLE);
				statusView.setText("已添加");
				break;
			}
		}
	}
}
