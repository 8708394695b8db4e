package com.telvorix.lbt_jz.common;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.util.CryptoUtil;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The application: holds the server address, the current student, the log-in info under
 * "GLOBAL_LOGININFO", the students' rules and the chat users.
 */
public class MainApplication extends Application {
	private static Context appContext;
	/** Default base address of the HTTP helper; the same as sServerUrl. */
	public static String URL;
	public static String sServerUrl;
	/** -1 until a child is chosen. */
	public int iCurrStuId = -1;

	private HashMap<String, Object> map = new HashMap<String, Object>();
	private List<RuleBean> rules = new ArrayList<RuleBean>();
	private HashMap<String, UserInfo> userInfoMap = new HashMap<String, UserInfo>();

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		// The same choice as WelcomeActivity: the plain address when the bool resource is set,
		// else the encrypted one.
		try {
			if (getResources().getBoolean(R.bool.use_debug_url)) {
				sServerUrl = getResources().getString(R.string.debug_url);
			} else {
				sServerUrl = CryptoUtil.decrypt(getResources().getString(R.string.domain_url), "lebt_prt");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		URL = sServerUrl;
		Constants.OTHER_URL5 = sServerUrl;
		Constants.OTHER_URL2 = sServerUrl;

		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple()).build());
	}

	public static Context getAppContext() {
		return appContext;
	}

	public HashMap<String, Object> getMap() {
		return map;
	}

	public void setRules(List<RuleBean> rules) {
		this.rules = rules != null ? rules : new ArrayList<RuleBean>();
	}

	/**
	 * The rule of the given student, or null when the log-in sent none for it.
	 */
	public RuleBean getRules(int stuId) {
		for (RuleBean rule : rules) {
			if (rule.getStudentId() != null && rule.getStudentId() == stuId) {
				return rule;
			}
		}
		return null;
	}

	/**
	 * Chat user ids are "schoolId-friendId", as the chat screens build them.
	 */
	public void setFriendChatList(ArrayList<FriendChatBean> list, Integer schoolId) {
		userInfoMap.clear();
		for (FriendChatBean friend : list) {
			String id = schoolId + "-" + friend.getFriendId();
			Uri portrait = friend.getFriendIcon() != null ? Uri.parse(friend.getFriendIcon()) : null;
			userInfoMap.put(id, new UserInfo(id, friend.getFriendName(), portrait));
		}
	}

	public HashMap<String, UserInfo> getUserInfoMap() {
		return userInfoMap;
	}
}
