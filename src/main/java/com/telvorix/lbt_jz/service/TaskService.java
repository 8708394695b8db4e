/*
 * Keeps a static, process-wide list of BaseActivity instances. register and unregister add and
 * remove entries, findActivity looks one up by simple class name, and finishAll finishes every
 * listed activity.
 */
package com.telvorix.lbt_jz.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telvorix.lbt_jz.activity.base.BaseActivity;

import java.util.ArrayList;

public class TaskService extends Service
{
	private static ArrayList<BaseActivity> activities = new ArrayList<BaseActivity>();

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public static void register(BaseActivity activity)
	{
		activities.add(activity);
	}

	public static void finishAll()
	{
		// Only calls finish; entries stay listed until unregister removes them.
		for (BaseActivity activity : activities)
		{
			if (activity != null)
			{
				activity.finish();
			}
		}
	}

	public static void unregister(BaseActivity activity)
	{
		activities.remove(activity);
	}

	/**
	 * 根据Activity的类名（不包括包名）查找存活的Activity
	 * 
	 * @param activityName
	 */
	public static BaseActivity findActivity(final String activityName)
	{
		for (BaseActivity activity : activities)
		{
			// Compares the part after the last '.', so
			// "com.telvorix.lbt_jz.activity.main.MainActivity" matches "MainActivity". The first
			// match in registration order wins.
			String prefix = activity.getClass().getName();
			int end = prefix.lastIndexOf('.');
			prefix = prefix.substring(end + 1);

			if (prefix.equals(activityName))
			{
				return activity;
			}
		}
		return null;
	}

	/**
	 * 返回所有存活的Activities.
	 * 
	 * @return List of activities that were created by this application. May be empty, but never <var>null</var>.
	 */
	public static ArrayList<BaseActivity> getActivities()
	{
		// Returns the live list itself, so a caller's changes alter the registry.
		return activities;
	}
}
