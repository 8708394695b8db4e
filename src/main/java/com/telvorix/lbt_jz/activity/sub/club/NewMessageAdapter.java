/*
 * Builds one row per NewMessageContentBean for NewMessageWebActivity's new-message list, and uses
 * that activity's image loader and options to draw the sender avatar. Each row shows the sender, a
 * shortened send time, a label chosen by message type and the content, with a flower icon added
 * for type 1. Tapping a row's layout hands its bean to a NewMessageClickListener, which opens the
 * related detail screen.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.NewMessageContentBean;
import com.telvorix.lbt_jz.component.CircleImageView;

import java.util.List;

public class NewMessageAdapter extends BaseListAdapter<NewMessageContentBean> {
    final NewMessageWebActivity activity;

    public NewMessageAdapter(NewMessageWebActivity activity, Context mContext, List<NewMessageContentBean> mData, int itemLayout) {
        super(mContext, mData, itemLayout);
        this.activity = activity;
    }

    @Override
    public View createItemView(Context mContext, List<NewMessageContentBean> mData, int itemLayout, int position, View convertView) {
        // A new row is inflated on every call and convertView is never reused, so each row's views
        // start from the layout defaults.
        View view = LayoutInflater.from(mContext).inflate(itemLayout, null);

        CircleImageView messageAvatarImageView = (CircleImageView) view
                .findViewById(R.id.item_avatar);
        TextView messageSenderTextView = (TextView) view
                .findViewById(R.id.msg_sender);
        TextView messageSendTimeTextView = (TextView) view
                .findViewById(R.id.msg_send_time);
        TextView messageTypeTextView = (TextView) view
                .findViewById(R.id.msg_type);
        TextView messageContentTextView = (TextView) view
                .findViewById(R.id.msg_content);
        RelativeLayout messageLay = (RelativeLayout) view
                .findViewById(R.id.msg_layout);

        // A null sender, time or content falls back to empty text. The send time keeps the
        // characters from index 5 up to three before the end, so a yyyy-MM-dd HH:mm:ss value shows
        // as MM-dd HH:mm. A value shorter than eight characters makes substring throw.
        NewMessageContentBean bean = mData.get(position);
        //设置头像
        activity.imageLoader.displayImage(bean.getSenderPhoto(), messageAvatarImageView, activity.imageOptions);
        activity.imageLoader.displayImage(bean.getSenderPhoto(), messageAvatarImageView, activity.imageOptions);
        //设置发送人
        messageSenderTextView.setText(bean.getSender() == null ? "" : bean.getSender());
        //设置发送时间
        messageSendTimeTextView.setText(bean.getSendTime() == null ? "" : bean.getSendTime().substring(5, bean.getSendTime().length() - 3));
        //设置消息类型
        if (bean.getMessageType() == 3) {
            // Types 3, 1 and 2 get the reply, gift and comment labels. Any other type sets no
            // label, so the layout's default text stays.
            messageTypeTextView.setText("回复您: ");
        } else if (bean.getMessageType() == 1) {
            messageTypeTextView.setText("赠送您: ");
        } else if (bean.getMessageType() == 2) {
            messageTypeTextView.setText("评论您: ");
        }
        //设置消息内容
        messageContentTextView.setText(bean.getContent() == null ? "" : bean.getContent());
        if (bean.getMessageType() == 1) {
            Drawable drawableRight = activity.getResources().getDrawable(R.drawable.flower_sent);
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size first; without bounds the icon would not show.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            messageContentTextView.setCompoundDrawables(null, null, drawableRight, null);
        }
        messageLay.setOnClickListener(new NewMessageClickListener(this, bean));
        return view;
    }
}
