/*
 * Stores and removes per-student new-message rows in T_NEW_MESSAGE through one shared instance.
 * Each write opens the database via DbManager and runs in a transaction. It always ends the
 * transaction and closes the database in finally, so errors are only logged and never reach the
 * caller.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.util.Logger;

public class NewMessageDao extends BaseDao {

	private Logger log = Logger.initWithTag("TNewMessageDao");
	/**
	 * Set once by getInstance and never reset.
	 */
	private static NewMessageDao instance;
	
	/**
	 * 构造函数
	 */
	private NewMessageDao(Context context) {
		super(context);
	}
	
	/**
	 * 获取实例
	 */
	public static NewMessageDao getInstance(Context context) {
		// This check is not synchronized; the instance keeps the context from the first call and
		// ignores any later ones.
		if (instance == null) {
			instance = new NewMessageDao(context);
		}
		return instance;
	}

	/**
	 * 插入一条新消息记录
	 * @param studentId 学生ID
	 * @param message 消息内容
	 */
	public synchronized void insertMessage(int studentId, String message) {
		// The method is synchronized, so it and deleteByStudent take turns on the inherited
		// database field of the shared instance.
		try {
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);
			ContentValues values = new ContentValues();
			values.put("i_student_id", studentId);
			values.put("v_msg", message);
			DbManager.save(database, "T_NEW_MESSAGE", values);
			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TNewMessageDao -> insertMessage faild: " + e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}
	
	
	/**
	 * 删除某个学生ID对应的所有新消息
	 * @param studentId 学生ID
	 */
	public synchronized void deleteByStudent(int studentId) {
		try {
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);
			String whereCause = "i_student_id=?";
			String[] args = new String[] {studentId + ""};
			DbManager.delete(database, "T_NEW_MESSAGE", whereCause, args);
			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TNewMessageDao -> deleteAll faild: " + e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}
}
