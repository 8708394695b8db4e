/*
 * Handles taps on the friend info screen: back, the overflow menu, chat, the photo and video
 * album, and calling. Chat, album and call each first check activity.state. State 0 asks the user
 * to add the friend, 1 to wait for acceptance, 2 to accept the friend's request, and only 3 lets
 * the action proceed. The album and call then also check the permission given by the friend
 * (s2rVideo, s2rPhone), where 0 asks the user to request permission and 1 allows it. The popup
 * menu is created on first use and kept on the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import io.rong.imkit.RongIM;

class FriendInfoClickListener implements View.OnClickListener {
    final FriendInfoActivity activity;

    FriendInfoClickListener(FriendInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButton:
                activity.finish();
                break;
            case R.id.rightButton:
                // Once built, the popup is toggled: a tap while it is showing dismisses it,
                // otherwise it is shown again below the button.
                if (activity.popupDialog != null) {
                    if (activity.popupDialog.isShowing())
                        activity.popupDialog.dismiss();
                    else {
                        // A transparent background together with focusable and outside-touchable
                        // lets a tap outside the popup, or the back key, dismiss it.
                        ColorDrawable dw = new ColorDrawable(0x00000000);
                        activity.popupDialog.setBackgroundDrawable(dw);
                        activity.popupDialog.setFocusable(true);
                        activity.popupDialog.setOutsideTouchable(true);
                        activity.popupDialog.update();
                        activity.popupDialog.showAsDropDown(v);
                    }
                } else {
                    // 加载弹出菜单的布局文件
                    @SuppressLint("InflateParams") View contentView = LayoutInflater.from(activity._context).inflate(
                            R.layout.friend_info_popup, null);
                    // The menu layout is inflated with no parent, so its root layout params are
                    // dropped and the WRAP_CONTENT width and height passed here set the size.
                    activity.popupDialog = new FriendInfoPopupMenu(activity, contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    activity.popupDialog.setBackgroundDrawable(dw);
                    activity.popupDialog.setFocusable(true);
                    activity.popupDialog.setOutsideTouchable(true);
                    activity.popupDialog.update();
                    activity.popupDialog.showAsDropDown(v);
                }
                break;
            // iv_video_per starts a private chat only once state is 3; states 0 to 2 each show
            // their own hint toast, and any other value does nothing.
            case R.id.iv_video_per:
                switch (activity.state) {
                    case 0:
                        AppUtil.showShortToast(activity._context, "请您先加对方为好友");
                        break;
                    case 1:
                        AppUtil.showShortToast(activity._context, "请等待好友通过您的验证请求");
                        break;
                    case 2:
                        AppUtil.showShortToast(activity._context, "请您先通过好友的验证请求");
                        break;
                    case 3:
                        // The chat target id joins the login user's school id and the friend id
                        // with a hyphen, for example 12 and 345 give "12-345". friendName is
                        // passed as the conversation title.
                        RongIM.getInstance().startPrivateChat(activity._context, activity.loginUserBean.getiSchoolId()+"-"+ activity.friendId, activity.friendName);
                        break;
                    default:
                        break;
                }
                break;
            // row_video opens the friend's album only when state is 3 and s2rVideo is 1.
            case R.id.row_video:
                switch (activity.state) {
                    case 0:
                        AppUtil.showShortToast(activity._context, "请您先加对方为好友");
                        break;
                    case 1:
                        AppUtil.showShortToast(activity._context, "请等待好友通过您的验证请求");
                        break;
                    case 2:
                        AppUtil.showShortToast(activity._context, "请您先通过好友的验证请求");
                        break;
                    case 3:
                        switch (activity.s2rVideo) {
                            case 0:
                                AppUtil.showShortToast(activity._context, "请向好友申请权限");
                                break;
                            case 1:
                                // Having permission is not enough when both counts are zero; a
                                // toast is shown instead, and this break leaves the inner switch
                                // before the album is opened. For example, photoCount 0 and
                                // videoCount 2 still goes on to MyBabyActivity.
                                if (activity.photoCount == 0 && activity.videoCount == 0) {
                                    AppUtil.showShortToast(activity._context, "好友暂无上传照片/视频");
                                    break;
                                }
                                Intent i = new Intent(activity._context, MyBabyActivity.class);
                                Bundle bundle = new Bundle();
                                // The album screen receives the friend's id and name under the
                                // keys "friendId" and "friendName".
                                bundle.putInt("friendId", activity.friendId);
                                bundle.putString("friendName", activity.friendName);
                                i.putExtras(bundle);
                                activity.startActivity(i);
                                // overridePendingTransition must come right after startActivity
                                // for the slide animation to apply to this transition.
                                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            // The call button uses the same state checks, then s2rPhone decides: 0 asks the user
            // to request permission, 1 dials.
            case R.id.iv_phone_per:
                switch (activity.state) {
                    case 0:
                        AppUtil.showShortToast(activity._context, "请您先加对方为好友");
                        break;
                    case 1:
                        AppUtil.showShortToast(activity._context, "请等待好友通过您的验证请求");
                        break;
                    case 2:
                        AppUtil.showShortToast(activity._context, "请您先通过好友的验证请求");
                        break;
                    case 3:
                        switch (activity.s2rPhone) {
                            case 0:
                                AppUtil.showShortToast(activity._context, "请向好友申请权限");
                                break;
                            case 1:
                                // With an empty number only a toast is shown. ACTION_DIAL opens
                                // the dialer with the number filled in and does not place the call
                                // itself.
                                if (!StringUtil.isEmpty(activity.friendPhone)) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_DIAL);// 系统播号action
                                    intent.setData(Uri.parse("tel:" + activity.friendPhone));// tel为固定格式
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                } else
                                    AppUtil.showShortToast(activity._context, "暂无好友电话号码信息");
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
