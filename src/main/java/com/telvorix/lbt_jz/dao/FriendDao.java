/*
 * Caches each user's chat friends in T_FRIENDS, keyed by the owner's id in i_user_id.
 * saveFriendChatList replaces a user's cache by deleting, then inserting, under a class-wide lock;
 * isCached and getFriendsByUserId read it back. The delete and the insert each run their own
 * transaction and open and close the database themselves, so the lock, not a transaction, keeps
 * the pair together.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class FriendDao extends BaseDao {
	private Logger logger = Logger.initWithTag("TFriendDao");

	public FriendDao(Context context) {
		super(context);
	}

	/**
	 * 判断好友当前是否已经存在了
	 */
	public boolean isCached(int studentId) {
		// Counts the user's rows; any count above 0 means the friends are cached.
		String sql = "select count(*) from t_friends where i_user_id = " + studentId;
		boolean isCached = false;
		int count = 0;
		try {
			database = dbHelper.getDatabase();
			cursor = dbHelper.rawQuery(database, sql, null);
			if (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			logger.logMessage("TFriendDao -> isCache faild: " + e.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}

		if (count > 0) {
			isCached = true;
		}

		return isCached;
	}

	public void insertFriends(List<FriendChatBean> list, int studentId) {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			// This method deletes nothing first; saveFriendChatList pairs it with deleteByUserId
			// so the user's old rows are gone.
			for (FriendChatBean friend : list) {
				ContentValues values = new ContentValues();
				values.put("i_user_id", studentId);
				values.put("i_friend_id", friend.getFriendId());
				values.put("v_friend_name", friend.getFriendName());
				values.put("v_friend_icon", friend.getFriendIcon());
				values.put("i_usertype", friend.getUserType());
				dbHelper.insert(database, "T_FRIENDS", values);
			}
			// Reached only if every insert ran without an exception.
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			logger.logMessage("TFriendDao -> insertFriend faild: " + e.getMessage());
		} finally {
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * Replaces the friends cached for studentId with the list. The sync at connect and the chat tab's load may run
	 * at once; one at a time, each leaves exactly its list.
	 */
	public void saveFriendChatList(List<FriendChatBean> list, int studentId) {
		// Locking the class rather than the instance also serializes FriendDao objects created
		// separately.
		synchronized (FriendDao.class) {
			deleteByUserId(studentId);
			insertFriends(list, studentId);
		}
	}

	/**
	 * 通过父账号Id 删除好友关系
	 */
	public void deleteByUserId(int userId) {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			// Removes all friends owned by userId.
			dbHelper.delete(database, "T_FRIENDS", "i_user_id = ?",
					new String[] { userId + "" });
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			logger.logMessage("TFriendDao -> DeleteFriendByUserId faild: "
					+ e.getMessage());
		} finally {
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * 通过父亲账号ID获取缓存的好友信息
	 */
	public ArrayList<FriendChatBean> getFriendsByUserId(int i_user_id) {
		ArrayList<FriendChatBean> list = new ArrayList<FriendChatBean>();
		try {
			database = dbHelper.getDatabase();
			String sql = "select * from t_friends where i_user_id = ?";
			cursor = dbHelper.rawQuery(database, sql,
					new String[] { i_user_id + "" });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					FriendChatBean friend = new FriendChatBean();

					// Columns are looked up by name, so the table's column order does not matter
					// here.
					friend.setFriendIcon(cursor.getString(cursor
							.getColumnIndex("v_friend_icon")));
					friend.setFriendId(cursor.getInt(cursor
							.getColumnIndex("i_friend_id")));
					friend.setFriendName(cursor.getString(cursor
							.getColumnIndex("v_friend_name")));
					friend.setUserType(cursor.getInt(cursor
							.getColumnIndex("i_usertype")));
					list.add(friend);
				}
			}
		} catch (Exception e) {
			logger.logMessage("TFriendDao -> getFriendByUserId faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}
		return list;
	}
}
