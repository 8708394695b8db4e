/*
 * Records toast texts per type and student with a timestamp in T_TOAST and reads back the newest
 * ones. insertToast writes inside a transaction, while queryToasts reads without one. Both reuse
 * the inherited database and cursor fields, close the database in finally, and log failures
 * instead of throwing.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;

public class ToastDao extends BaseDao {

	private Logger log = Logger.initWithTag("TToastDao");

	/**
	 * 构造函数
	 * 
	 * @param mContext
	 *            上下文
	 */
	public ToastDao(Context mContext) {
		super(mContext);
	}

	/**
	 * 插入toast记录
	 * 
	 * @param text
	 *            toast内容
	 * 
	 * @param type
	 *            toast类型
	 * 
	 * @param studentId
	 *            学生id
	 */
	public void insertToast(String text, int type, int studentId) {
		try {
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 当前时间
			long currentTime = System.currentTimeMillis();

			ContentValues values = new ContentValues();
			values.put("v_toast_text", text);
			values.put("i_toast_type", type);
			// Stored as epoch milliseconds, which queryToasts sorts on to return the newest toasts
			// first.
			values.put("v_toast_time", currentTime);
			values.put("i_toast_user_id", studentId);
			DbManager.save(database, "T_TOAST", values);

			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TToastDao -> insertToast faild: " + e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 获取toast内容（按时间倒序，最多9条）
	 * 
	 * @param type
	 *            toast类型
	 * 
	 * @param studentId
	 *            学生id
	 * 
	 * @return 内容数组，无记录时为null
	 */
	public String[] queryToasts(int type, int studentId) {
		String[] array = null;
		ArrayList<String> list = new ArrayList<String>();
		try {
			database = DbManager.getDatabase();
			String sql = "select v_toast_text from t_toast where i_toast_type = "
					+ type + " and i_toast_user_id = " + studentId
					+ " order by v_toast_time desc limit 0,9";
			cursor = DbManager.rawQuery(database, sql, null);
			while (cursor.moveToNext()) {
				String text = cursor.getString(0);
				list.add(text);
			}
			// When no row matched, array stays null, so callers get null rather than an empty
			// array.
			if (!list.isEmpty()) {
				array = new String[list.size()];
				for (int i = 0; i < list.size(); i++) {
					array[i] = list.get(i);
				}
			}
		} catch (Exception e) {
			log.logMessage("TUnitDao -> QueryUnitLevelByRole faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			DbManager.closeDatabase(database);
		}
		return array;
	}
}
