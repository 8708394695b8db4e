/*
 * Receives JPush broadcasts. Before looking at the action, it parses the push's extra JSON into a
 * map and reads "source". A source of "1" with a "msgUser" id stores the alert text as a new
 * message for that user; if MainActivity is alive, its message handler then gets an empty message
 * 100. The action decides the rest: the registration id and plain notifications are only logged,
 * and custom messages go to handleCustomMessage. An opened notification is reported to JPush and
 * routed by the same source value.
 */
package com.telvorix.lbt_jz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.dao.NewMessageDao;
import com.telvorix.lbt_jz.dao.UserDao;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.main.WelcomeActivity;
import com.telvorix.lbt_jz.activity.sub.club.NewMessageWebActivity;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.club.ChatingBean;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.GsonUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = intent.getExtras();
		Log.d("JPush",
				"[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		String msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
		String msgAlert = bundle.getString(JPushInterface.EXTRA_ALERT);
		Gson gson = new Gson();
		// Gson returns null for a null extra string, so a push without extras skips the message
		// bookkeeping. source and msgUser must be JSON strings for the casts below to succeed.
		Map map = gson.fromJson(msg, Map.class);
		String source = null;
		if (null != map)
		{
			if (map.containsKey("source"))
			{
				source = (String) map.get("source");
				if (source.equals("1"))
				{
					if (map.containsKey("msgUser"))
					{
						String msgUserId = (String) map.get("msgUser");
						NewMessageDao messageDao = NewMessageDao
								.getInstance(context);
						// msgUser must be a decimal integer string such as "42"; Integer.parseInt
						// throws NumberFormatException otherwise.
						messageDao.insertMessage(Integer.parseInt(msgUserId),
								msgAlert);
						if (null != TaskService.findActivity("MainActivity"))
						{
							((MainActivity) TaskService
									.findActivity("MainActivity"))
									.getMessageHandler().sendEmptyMessage(100);
						}
					}
				}
			}
		}
		// The source read above is reused in the opened-notification branch, so the parsing must
		// stay ahead of this dispatch.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
		{
			Log.d("JPush",
					"[MyReceiver] 接收Registration Id : "
							+ bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
		}
		else if (JPushInterface.ACTION_MESSAGE_RECEIVED
				.equals(intent.getAction()))
		{
			Log.d("JPush",
					"[MyReceiver] 接收到推送下来的自定义消息: "
							+ bundle.getString(JPushInterface.EXTRA_MESSAGE));
			handleCustomMessage(context, bundle);
		}
		else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction()))
		{
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
			Log.d("JPush",
					"[MyReceiver] 接收到推送下来的通知的ID: "
							+ bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
		}
		else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction()))
		{
			Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

			JPushInterface.reportNotificationOpened(context,
					bundle.getString(JPushInterface.EXTRA_MSG_ID));
			//接收消息
			if(!StringUtil.isEmpty(source) && source.equals("1")){
				// Source "1" opens the message page directly when MainActivity is alive; otherwise
				// the app starts from WelcomeActivity with extra type 1. FLAG_ACTIVITY_NEW_TASK is
				// required because a receiver's context is not an Activity.
				if(null != TaskService.findActivity("MainActivity")){
					Intent i = new Intent(context, NewMessageWebActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);
				}else{
					Intent intent2 = new Intent(Intent.ACTION_MAIN);
					intent2.addCategory(Intent.CATEGORY_LAUNCHER);
					intent2.setClass(context, WelcomeActivity.class);
					intent2.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent2.putExtra("type", 1);
					context.startActivity(intent2);
				}
			}else if(!StringUtil.isEmpty(source) && source.contains("http") ){
				Intent intent2 = new Intent();
				intent2.setAction("android.intent.action.VIEW");
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Uri content_url = Uri.parse(source);
				intent2.setData(content_url);
				context.startActivity(intent2);
			}else{//打开自定义的Activity
				Intent i2 = new Intent(Intent.ACTION_MAIN);
				i2.addCategory(Intent.CATEGORY_LAUNCHER);
				i2.setClass(context, WelcomeActivity.class);
				i2.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i2);
			}
		}
		else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction()))
		{
			Log.d("JPush",
					"[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
							+ bundle.getString(JPushInterface.EXTRA_EXTRA));
		}
		else
		{
			Log.d("JPush",
					"[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Builds a debug dump with one "key:..., value:..." line per extra; the notification id is
	 * read with getInt, and every other key goes through the untyped get.
	 */
	private static String printBundle(Bundle bundle)
	{
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet())
		{
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID))
			{
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}
			else
			{
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	private void handleCustomMessage(Context context, Bundle bundle)
	{
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		if (!StringUtil.isEmpty(extras))
		{
			try
			{
				// Malformed extras, or extras without a "ChatingBean" key, make JSONObject or
				// getString throw a JSONException, which is caught and printed.
				JSONObject jsonObject = new JSONObject(extras);
				if (jsonObject != null && jsonObject.length() > 0)
				{
					String ChatingBeanStr = jsonObject
							.getString("ChatingBean");
					Gson gson = GsonUtil.createGson(null);
					ChatingBean chatingBean = gson.fromJson(ChatingBeanStr,
							ChatingBean.class);
					chatingBean.getUserId();
					chatingBean.getFriendId();
					chatingBean.getFriendName();
					chatingBean.getFriendIcon();
					chatingBean.getMsgType();
					chatingBean.getFriendType();

					UserDao userDao = new UserDao(context);
					LoginUserBean user = userDao.queryUser();
					if (user != null)
					{
						String path = user.getvVoicePath()
								+ chatingBean.getVoiceURL();
					}
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

}
