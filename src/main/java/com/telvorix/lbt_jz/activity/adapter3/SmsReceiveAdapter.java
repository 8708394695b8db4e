/*
 * Turns each received-message record into five labelled strings and passes them to
 * SmsReceiveViewHolder in the order fillValues expects: send state, receiver type, phone, name and
 * receive description. Rows reuse a holder stored in the view tag.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class SmsReceiveAdapter extends BaseListAdapter<SmsReceiveBean> {

  public SmsReceiveAdapter(Context context, List<SmsReceiveBean> datum, int layoutResId) {
    super(context, datum, layoutResId);
  }

  @Override
  public View createItemView(Context context, List<SmsReceiveBean> datum, int layoutResId, int i, View view) {
    SmsReceiveViewHolder holder;
    if (view == null) {
      holder = new SmsReceiveViewHolder(this);
      view = LayoutInflater.from(context).inflate(layoutResId, null);
      holder.bindViews(view);
      view.setTag(holder);
    } else {
      holder = (SmsReceiveViewHolder)view.getTag();
    }

    SmsReceiveBean bean = (SmsReceiveBean)getItem(i);
    String name = bean.getUsersName();
    String phone = bean.getReceivePhone();
    Integer receiverTypeInt = bean.getReceiverType();
    Integer stateInt = bean.getSendState();

    String receiveDesc = bean.getReceivedesc();
    // A null or empty description is kept as it is, so the description view shows nothing;
    // otherwise it gets the receive-status label.
    receiveDesc = StringUtil.isEmpty(receiveDesc) ? receiveDesc : "用户接收状态：" + receiveDesc;
    String state =null;
    // getSendState and getReceiverType are unboxed for these comparisons, so both must be
    // non-null; a send state other than 0, 1 or 2 leaves state null and its view empty.
    if (stateInt == 0){
      state="平台状态:"+"已发送";
    }else if (stateInt==1){
      state="平台状态:"+"成功";
    }else if (stateInt==2){
      state="平台状态:"+"失败";
    }
    String type = null,phonenum=null,nameinfo=null;
    if (StringUtil.isEmpty(name)){
      nameinfo="接收人:"+"暂无信息";
    }else {
     nameinfo="接收人:"+name;
    }
    if (StringUtil.isEmpty(phone)){
      phonenum="手机号"+":"+"暂无信息";
    }else {
      phonenum="手机号"+":"+phone;
    }
    // Types 1 and 2 get their own labels; any other value, e.g. 0, gets the no-information text.
    if (receiverTypeInt==1){
      type="接收人类型："+"教师";
    }else if (receiverTypeInt==2){
      type="接收人类型："+"家长";
    }else {
      type="接收人类型："+"暂无信息";
    }
    String[] values = new String[] {state, type, phonenum, nameinfo, receiveDesc};
    holder.fillValues(values);

    return view;
  }
}
