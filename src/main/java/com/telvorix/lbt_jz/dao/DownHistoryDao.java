/*
 * Records finished downloads in T_DOWNLOAD_HISTORY and reads or deletes them by status or file
 * url. Every method is synchronized on the DAO instance, so calls on one instance do not
 * interleave on the shared database and cursor fields. Each method opens the database, does its
 * work (deletes run inside a transaction) and closes it in finally, logging exceptions rather than
 * throwing them.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.bean.download.DownHistoryBean;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DownHistoryDao extends BaseDao {
	private Logger logger = Logger.initWithTag("DownHistoryDao");

	public DownHistoryDao(Context context) {
		super(context);
	}

	/**
	 * 通过状态类型查询下载的历史记录
	 */
	public synchronized List<DownHistoryBean> getDownloadsByStatus(int status) {
		List<DownHistoryBean> list = new ArrayList<DownHistoryBean>();
		try {
			// This column order is the positional order the constructor call reads, 0 for
			// file_name through 9 for file_type; reorder both together.
			String sql = "select file_name, file_size, file_path, file_url, down_status, percent, compelete_Size, btn_state, file_thumbPath, file_type from T_DOWNLOAD_HISTORY where down_status = ?";
			database = dbHelper.getDatabase();
			cursor = dbHelper.rawQuery(database, sql,
					new String[] { String.valueOf(status) });
			while (cursor.moveToNext()) {
				DownHistoryBean downHistoryBean = new DownHistoryBean(
						cursor.getString(0), cursor.getInt(1),
						cursor.getString(2), cursor.getString(3),
						cursor.getInt(4), cursor.getInt(5),
						cursor.getInt(6), cursor.getInt(7),
						cursor.getString(8), cursor.getString(9));
				list.add(downHistoryBean);
			}
		} catch (Exception e) {
			logger.logMessage("DownHistoryDao -> getDownLoadList faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}
		return list;
	}

	/**
	 * 保存一条下载历史记录，下载完成的状态为 1
	 */
	public synchronized void insert(DownHistoryBean bean) {
		try {
			database = dbHelper.getDatabase();
			ContentValues values = new ContentValues();
			values.put("file_name", bean.getFileName());
			values.put("file_size", bean.getFileSize());
			values.put("file_path", bean.getFilePath());
			values.put("file_url", bean.getFileUrl());
			// Status, percent and completed size ignore the bean: every insert is recorded as
			// finished, with status 1, 100 percent and a completed size equal to the file size.
			values.put("down_status", 1);
			values.put("percent", 100);
			values.put("compelete_Size", bean.getFileSize());
			values.put("file_thumbPath", bean.getFile_thumbPath());
			values.put("file_type", bean.getFile_type());
			dbHelper.insert(database, "T_DOWNLOAD_HISTORY", values);
		} catch (Exception e) {
			logger.logMessage("DownHistoryDao -> insert faild: " + e.getMessage());
		} finally {
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * 通过状态类型删除下载的历史记录
	 */
	public synchronized void deleteByStatus(int status) {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			// Only rows with the given status are removed; for example, 1 removes the finished
			// downloads that insert writes.
			dbHelper.delete(database, "T_DOWNLOAD_HISTORY", "down_status = ? ",
					new String[] { String.valueOf(status) });
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			logger.logMessage("DownHistoryDao -> deleteHistoryByStatus faild: "
					+ e.getMessage());
		} finally {
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * 通过文件URL删除下载的历史记录
	 */
	public synchronized void deleteByUrl(String url) {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			// Removes every history row for the url, duplicates included.
			dbHelper.delete(database, "T_DOWNLOAD_HISTORY", "file_url = ? ",
					new String[] { url });
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			logger.logMessage("DownHistoryDao -> deleteHistoryByFileUrl faild: "
					+ e.getMessage());
		} finally {
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

}
