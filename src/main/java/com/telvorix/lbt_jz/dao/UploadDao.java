/*
 * Keeps the local record of upload items (dynamics in T_DYNAMIC) and their files (tasks in T_TASK,
 * linked by i_dynamic_id), and tracks their progress through the integer i_flag. insertDynamic
 * writes a dynamic together with its tasks, and updateTask and updateDynamicFlag record progress.
 * The mark and count methods move and count dynamics by flag value per student. Every method opens
 * the database through DbManager, reuses the inherited database and cursor fields, closes in
 * finally, and logs failures instead of throwing; insertDynamic is the exception, since it lets
 * non-SQL exceptions through.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;

import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class UploadDao extends BaseDao {

	private Logger log = Logger.initWithTag("TUploadDao");

	/**
	 * 构造函数
	 * 
	 * @param mContext
	 *            上下文
	 */
	public UploadDao(Context mContext) {
		super(mContext);
	}

	/**
	 * 插入动态表，同时插入关联的任务集合
	 * 
	 * @param dynamic
	 *            实体对象
	 * @param taskList
	 *            任务集合
	 */
	public void insertDynamic(DynamicRecordBean dynamic,
			ArrayList<TaskRecordBean> taskList) {
		try {

			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 插入动态表
			ContentValues values1 = new ContentValues();
			// The dynamic's own id is stored as _id and reused below as each task's i_dynamic_id,
			// so the id must be set before calling.
			values1.put("_id", dynamic.getId());
			values1.put("i_stu_id", dynamic.getStudentId());
			values1.put("i_flag", dynamic.getTask());
			values1.put("v_time", dynamic.getTime());
			values1.put("i_type", dynamic.getUploadType());
			values1.put("v_pvtype", dynamic.getPvtype());
			values1.put("v_content", dynamic.getContent());
			values1.put("i_upload_flag", dynamic.getUploadFlag());
			DbManager.insert(database, "T_DYNAMIC", values1);

			// 批量插入任务表
			for (TaskRecordBean task : taskList) {
				ContentValues values = new ContentValues();
				values.put("i_dynamic_id", dynamic.getId());
				values.put("v_path", task.getPath());
				values.put("v_thumb_path", task.getThumbPath());
				DbManager.insert(database, "T_TASK", values);
			}
			DbManager.setTransactionSuccessful(database);

		} catch (SQLException e) {
			log.logMessage("TUploadDao -> insertDynamic faild: "
					+ e.getMessage());
		}

		finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 查询所有的动态，同时查询每个动态关联的任务
	 * 
	 * @return 动态及其关联任务的集合（按时间倒序）
	 */
	public LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> queryDynamics() {

		// LinkedHashMap keeps insertion order, which follows the v_time desc sort of the first
		// query.
		LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>> map = new LinkedHashMap<DynamicRecordBean, ArrayList<TaskRecordBean>>();

		try {

			database = DbManager.getDatabase();

			// 查询所有的动态
			String sql1 = "select * from t_dynamic order by v_time desc";
			String[] args1 = null;
			cursor = DbManager.rawQuery(database, sql1, args1);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					DynamicRecordBean dynamic = new DynamicRecordBean();
					dynamic.setContent(cursor.getString(cursor
							.getColumnIndex("v_content")));
					dynamic.setId(cursor.getString(cursor
							.getColumnIndex("_id")));
					dynamic.setPvtype(cursor.getString(cursor
							.getColumnIndex("v_pvtype")));
					dynamic.setStudentId(cursor.getInt(cursor
							.getColumnIndex("i_stu_id")));
					dynamic.setTask(cursor.getInt(cursor
							.getColumnIndex("i_flag")));
					dynamic.setTime(cursor.getString(cursor
							.getColumnIndex("v_time")));
					dynamic.setUploadType(cursor.getInt(cursor
							.getColumnIndex("i_type")));
					dynamic.setUploadFlag(cursor.getInt(cursor
							.getColumnIndex("i_upload_flag")));
					// This is a placeholder value; the loop below replaces it with the task list
					// without changing the key's position.
					map.put(dynamic, null);
				}

				// 查询每个动态下关联的任务
				for (DynamicRecordBean dynamic : map.keySet()) {
					ArrayList<TaskRecordBean> taskList = new ArrayList<TaskRecordBean>();
					String dynamicId = dynamic.getId();
					String sql = "select * from t_task where i_dynamic_id=?";
					String[] args = new String[] { dynamicId };
					// Closes the previous cursor (the dynamic query on the first pass) before the
					// same field is reused for the next task query.
					cursor.close();
					cursor = DbManager.rawQuery(database, sql, args);
					// Each row becomes one TaskRecordBean; i_flag and i_thumb_flag are the
					// per-file progress values that updateTask writes.
					while (cursor.moveToNext()) {
						TaskRecordBean task = new TaskRecordBean();
						task.setDynamicId(cursor.getString(cursor
								.getColumnIndex("i_dynamic_id")));
						task.setId(cursor.getInt(cursor
								.getColumnIndex("_id")));
						task.setIsChange(cursor.getInt(cursor
								.getColumnIndex("i_ischange")));
						task.setLength(cursor.getInt(cursor
								.getColumnIndex("i_length")));
						task.setPath(cursor.getString(cursor
								.getColumnIndex("v_path")));
						task.setPathTask(cursor.getInt(cursor
								.getColumnIndex("i_flag")));
						task.setSize(cursor.getInt(cursor
								.getColumnIndex("i_size")));
						task.setSourceKey(cursor.getString(cursor
								.getColumnIndex("v_source_key")));
						task.setThumbKey(cursor.getString(cursor
								.getColumnIndex("v_thumb_key")));
						task.setThumbPath(cursor.getString(cursor
								.getColumnIndex("v_thumb_path")));
						task.setThumbPathTask(cursor.getInt(cursor
								.getColumnIndex("i_thumb_flag")));
						taskList.add(task);

					}
					// Once the loop finishes, a dynamic without tasks maps to an empty list rather
					// than null.
					map.put(dynamic, taskList);
				}

			}

		} catch (Exception e) {
			log.logMessage("TUploadDao -> getUploadObject faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			DbManager.closeDatabase(database);
		}
		// Returns whatever was built before any failure, so a caught exception can yield a partial
		// or empty map.
		return map;
	}

	/**
	 * 更新任务的状态标志和key
	 * 
	 * @param flag
	 *            任务状态标志
	 * @param id
	 *            任务id
	 * @param type
	 *            任务类型（原图0/缩略图1）
	 * @param key
	 *            原图/缩略图key
	 */
	public synchronized void updateTask(int flag, int id, int type, String key) {
		// The method is synchronized, so concurrent progress updates through the same UploadDao
		// instance run one at a time over the shared database field.
		try {

			ContentValues values = new ContentValues();
			// Type 0 writes the original-file columns and any other value writes the thumbnail
			// columns; for example, type 1 with flag 2 and key "k" sets i_thumb_flag=2 and
			// v_thumb_key="k" on the row whose _id equals id.
			if (type == 0) {
				values.put("i_flag", flag);
				values.put("v_source_key", key);
			} else {
				values.put("i_thumb_flag", flag);
				values.put("v_thumb_key", key);
			}

			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 修改任务表的状态列
			// 修改任务表的key
			String whereClause = "_id=?";
			String args[] = new String[] { id + "" };
			DbManager.update(database, "T_TASK", values,
					whereClause, args);

			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> updateTask faild: " + e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 更新动态flag
	 * 
	 * @param flag
	 *            动态flag
	 * 
	 * @param dynamicId
	 *            动态id
	 */
	public synchronized void updateDynamicFlag(int flag, String dynamicId) {
		try {
			// 将动态表的flag置为传入的值
			ContentValues values = new ContentValues();
			// This is the same column the count and mark methods filter on, so setting 3 here
			// makes the dynamic counted by countUploading.
			values.put("i_flag", flag);

			// 开始事务
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 修改动态表的状态列
			String whereClause = "_id=?";
			String[] args = new String[] { dynamicId + "" };
			DbManager.update(database, "T_DYNAMIC", values,
					whereClause, args);

			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> updateDynamicFlag faild: "
					+ e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 删除动态
	 * 
	 * @param dynamicId
	 *            动态id
	 */
	public void deleteDynamic(String dynamicId) {
		try {
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 删除dynamic表中字段
			String whereClause = "_id=?";
			// The same id string is bound to both deletes: to _id in T_DYNAMIC and to i_dynamic_id
			// in T_TASK.
			String[] args = new String[] { dynamicId };
			DbManager.delete(database, "T_DYNAMIC", whereClause,
					args);

			// 删除task表中字段
			String whereClause1 = "i_dynamic_id=?";
			String[] where1 = new String[] { dynamicId };
			DbManager.delete(database, "T_TASK", whereClause1,
					where1);

			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> deleteDynamic faild: "
					+ e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 统计指定学生状态为3或0的动态数量
	 * 
	 * @param studentId
	 *            学生Id
	 * 
	 * @return 动态数量
	 */
	public int countUnfinished(int studentId) {
		int count = 0;
		try {
			database = DbManager.getDatabase();
			// Example: if a student's dynamics have flags 0, 2, 3 and 3, this returns 3,
			// countUploading returns 2 and countCompleted returns 1.
			String sql = "select count(*) from t_dynamic where i_stu_id=? and (i_flag='3' or i_flag='0')";
			String[] args = new String[] { studentId + "" };
			cursor = DbManager.rawQuery(database, sql, args);
			// count stays 0 when the cursor is null or has no row.
			if (cursor != null && cursor.moveToNext())
				count = cursor.getInt(0);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> isUnFinishTask faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			DbManager.closeDatabase(database);
		}
		return count;
	}

	/**
	 * 统计指定学生状态为3的动态数量
	 * 
	 * @param studentId
	 *            学生Id
	 * 
	 * @return 动态数量
	 */
	public synchronized int countUploading(int studentId) {
		int count = 0;
		try {
			database = DbManager.getDatabase();
			// Counts only flag 3, which is a subset of what countUnfinished counts.
			String sql = "select count(*) from t_dynamic where i_stu_id=? and i_flag='3'";
			String[] args = new String[] { studentId + "" };
			cursor = DbManager.rawQuery(database, sql, args);
			if (cursor != null && cursor.moveToNext())
				count = cursor.getInt(0);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> isUnFinishTask faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			DbManager.closeDatabase(database);
		}
		return count;
	}

	/**
	 * 将指定学生状态为3的动态置为2
	 */
	public void markUploadedByStudent(int studentId) {
		try {
			// 将动态表的flag置为2
			ContentValues values = new ContentValues();
			values.put("i_flag", 2);

			// 开始事务
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 修改任务的状态。
			String whereClause = "i_flag=? and i_stu_id=?";
			// The argument order matches the placeholders: "3" binds i_flag and the student id
			// binds i_stu_id. Afterwards, countUploading for that student returns 0 and
			// countCompleted rises by the number of rows changed.
			String[] args = new String[] { "3", studentId + "" };
			DbManager.update(database, "T_DYNAMIC", values,
					whereClause, args);

			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> updateUploadByTask faild: "
					+ e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 将所有状态为3的动态置为2
	 */
	public void markAllUploaded() {
		try {
			// 将动态表的flag置为2
			ContentValues values = new ContentValues();
			values.put("i_flag", 2);

			// 开始事务
			database = DbManager.getDatabase();
			DbManager.beginTransaction(database);

			// 修改任务的状态。
			String whereClause = "i_flag=?";
			String[] args = new String[] { "3" };
			DbManager.update(database, "T_DYNAMIC", values,
					whereClause, args);

			DbManager.setTransactionSuccessful(database);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> updateUploadByTask faild: "
					+ e.getMessage());
		} finally {
			DbManager.endTransaction(database);
			DbManager.closeDatabase(database);
		}
	}

	/**
	 * 统计指定学生状态为2的动态数量
	 * 
	 * @param studentId
	 *            学生Id
	 * 
	 * @return 动态数量
	 */
	public int countCompleted(int studentId) {
		int count = 0;
		try {
			database = DbManager.getDatabase();
			// Counts flag 2, the value that markUploadedByStudent and markAllUploaded set.
			String sql = "select count(*) from t_dynamic where i_stu_id=? and i_flag='2'";
			String[] args = new String[] { studentId + "" };
			cursor = DbManager.rawQuery(database, sql, args);
			if (cursor != null && cursor.moveToNext())
				count = cursor.getInt(0);
		} catch (Exception e) {
			log.logMessage("TUploadDao -> isUnFinishTask faild: "
					+ e.getMessage());
		} finally {
			cursor.close();
			DbManager.closeDatabase(database);
		}
		return count;
	}
}
