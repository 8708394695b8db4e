/*
 * Caches the five text views of a received-message row and fills them from the array
 * SmsReceiveAdapter builds.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class SmsReceiveViewHolder {

  private TextView nameView;
  private TextView phoneView;
  private TextView typeView;
  private TextView stateView;
  private TextView descView;

  final SmsReceiveAdapter adapter;

  SmsReceiveViewHolder(SmsReceiveAdapter adapter) {
    this.adapter = adapter;
  }

  public void bindViews(View root) {
    nameView = (TextView)root.findViewById(R.id.message_receive_name);
    phoneView = (TextView)root.findViewById(R.id.message_receive_phone);
    typeView = (TextView)root.findViewById(R.id.message_receive_type);
    stateView = (TextView)root.findViewById(R.id.message_receive_state);
    descView = (TextView)root.findViewById(R.id.message_receive_desc);
  }

  /** items: state, type, phone, name, desc */
  public void fillValues(String[] items) {
    // The array must hold at least five entries; null entries, such as an unmapped send state,
    // display as empty text because TextView treats null as empty.
    nameView.setText(items[3]);
    phoneView.setText(items[2]);
    typeView.setText(items[1]);
    stateView.setText(items[0]);
    descView.setText(items[4]);
  }
}
