/*
 * Keeps a local SQLite copy of the module menu and per-button permissions: T_MODULE rows for
 * modules and T_AUTHOR rows for button codes, both tied to a module id and a student id. Each save
 * empties its table and reinserts the whole list inside one transaction, and each delete method
 * empties one table. Queries open the database into the shared BaseDao fields, read rows into
 * ModuleBean or ButtonData objects, and close the cursor and database in finally. Module queries
 * call queryButtons while their own cursor still sits on the current row. Exceptions inside the
 * try blocks are caught and logged.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.telvorix.lbt_jz.bean.response.ButtonData;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class AuthDao extends BaseDao {

	private Logger logger = Logger.initWithTag("TAuthDao");

	public AuthDao(Context context) {
		super(context);
	}

	/**
	 * 保存模块到数据库
	 */
	public void saveModules(List<ModuleBean> list) {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			// The delete has no where clause, so it targets every module row, for all students,
			// before the list is inserted.
			dbHelper.delete(database, "T_MODULE", null, null);

			if (list != null && list.size() > 0) {
				for (ModuleBean module : list) {
					ContentValues values = new ContentValues();
					values.put("i_module_id", module.getModuleId());
					values.put("i_parent_module", module.getUpModule());
					values.put("v_module_name", module.getModuleName());
					values.put("v_module_url", module.getModuleUrl());
					values.put("v_module_pic", module.getImage());
					// Sort order comes from the module url, matched without case;
					// queryModulesByStuId returns modules in this order. For example,
					// "noticeactivity" gets 5, and an unlisted url puts no i_module_order value.
					if(module.getModuleUrl().equalsIgnoreCase("SmsManageActivity"))
						values.put("i_module_order", 1);
					else if(module.getModuleUrl().equalsIgnoreCase("VaccineActivity"))
						values.put("i_module_order", 2);
					else if(module.getModuleUrl().equalsIgnoreCase("AttendanceActivity"))
						values.put("i_module_order", 3);
					else if(module.getModuleUrl().equalsIgnoreCase("MyBabyActivity"))
						values.put("i_module_order", 4);
					else if(module.getModuleUrl().equalsIgnoreCase("NoticeActivity"))
						values.put("i_module_order", 5);
					else if(module.getModuleUrl().equalsIgnoreCase("GrowingRecordActivity"))
						values.put("i_module_order", 6);
					else if(module.getModuleUrl().equalsIgnoreCase("LiveActivity"))
						values.put("i_module_order", 7);
					else if(module.getModuleUrl().equalsIgnoreCase("MonitorActivity"))
						values.put("i_module_order", 8);
					values.put("i_platform", module.getPlatform());
					values.put("i_stuid", module.getStudentID());
					values.put("i_state", module.getState());
					values.put("i_islock", module.getIsLock());
					// A null enable flag is stored as 0.
					if (module.getIsEnable() != null) {
						values.put("i_isenable", module.getIsEnable());
					} else {
						values.put("i_isenable", 0);
					}
					dbHelper.insert(database, "T_MODULE", values);
				}
			}
			// Reached only after every insert; an exception skips it and goes to the log instead.
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			logger.logMessage("TAuthDao -> insertModule faild: " + e.getMessage());
		} finally {
			// Ends the transaction and closes the database whether or not the inserts succeeded.
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * 保存模块的按钮权限到数据库
	 */
	public void saveButtons(List<ModuleBean> list) {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			// Buttons of all modules are cleared before the nested loop reinserts them.
			dbHelper.delete(database, "T_AUTHOR", null, null);

			if (list != null && list.size() > 0) {
				for (ModuleBean module : list) {
					List<ButtonData> buttonList = module.getButtons();
					// Modules without a button list are skipped, as are null button entries below,
					// so only real buttons become rows.
					if (buttonList == null) {
						continue;
					}

					for (ButtonData auth : buttonList) {
						int i_button_id = -1;
						String v_code = null;
						int i_state = -1;
						if (auth != null) {
							i_button_id = auth.getButtonId();
							v_code = auth.getCode();
							i_state = auth.getStatus();
						} else {
							continue;
						}

						ContentValues values = new ContentValues();
						values.put("i_module_id", module.getModuleId());
						values.put("i_state", i_state);
						values.put("v_code", v_code);
						values.put("i_button_id", i_button_id);
						// The module's student id fills i_user_id, which queryButtons and
						// hasButtonAuth match against.
						values.put("i_user_id", module.getStudentID());
						dbHelper.insert(database, "T_AUTHOR", values);
					}
				}
				dbHelper.setTransactionSuccessful(database);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.logMessage("TAuthDao -> insertButton faild: " + e.getMessage());
		} finally {
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * Empties T_MODULE only; button rows in T_AUTHOR stay until deleteButtons runs.
	 */
	public void deleteAuth() {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			dbHelper.delete(database, "T_MODULE", null, null);
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			e.printStackTrace();
			logger.logMessage("TAuthDao -> DeleteAuth faild: " + e.getMessage());
		} finally {
			// A failure while closing is printed here rather than thrown.
			try {
				dbHelper.endTransaction(database);
				dbHelper.closeDatabase(database);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Empties T_AUTHOR in its own transaction.
	 */
	public void deleteButtons() {
		try {
			database = dbHelper.getDatabase();
			dbHelper.beginTransaction(database);
			dbHelper.delete(database, "T_AUTHOR", null, null);
			dbHelper.setTransactionSuccessful(database);
		} catch (Exception e) {
			logger.logMessage("TAuthDao -> DeleteButton faild: " + e.getMessage());
		} finally {
			dbHelper.endTransaction(database);
			dbHelper.closeDatabase(database);
		}
	}

	/**
	 * 根据模块查询模块下对应的按钮权限
	 */
	private List<ButtonData> queryButtons(int i_module_id) {
		// Uses the database field the caller already opened, so it must run inside
		// queryModulesByStuId or getModuleBean. It uses a local cursor so the caller's cursor is
		// not replaced mid-iteration, and reads the student id from the caller's current row.
		List<ButtonData> list = new ArrayList<ButtonData>();
		// Only the module id is passed in, so both callers must select the i_stuid column; both
		// use select *.
		String stuId = this.cursor.getString(this.cursor.getColumnIndex("i_stuid"));
		String sql = "select * from t_author where i_module_id=? and i_user_id=?";
		Cursor cursor = dbHelper.rawQuery(database, sql,
				new String[] { i_module_id + "", stuId });
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ButtonData buttonData = new ButtonData();
				int i_button_id = cursor.getInt(cursor
						.getColumnIndex("i_button_id"));
				String v_code = cursor.getString(cursor.getColumnIndex("v_code"));
				int i_state = cursor.getInt(cursor.getColumnIndex("i_state"));
				buttonData.setButtonId(i_button_id);
				buttonData.setCode(v_code);
				buttonData.setStatus(i_state);
				list.add(buttonData);
			}
		}
		cursor.close();

		return list;
	}

	public ArrayList<ModuleBean> queryModulesByStuId(int stuid, int i_state) {
		ArrayList<ModuleBean> list = new ArrayList<ModuleBean>();
		try {
			database = dbHelper.getDatabase();
			// Rows come back sorted by i_module_order, the numbers saveModules assigns from the
			// url.
			String sql = "select * from t_module where i_stuid=? and i_state=? order by i_module_order";
			cursor = dbHelper.rawQuery(database, sql,
					new String[] { stuid + "", i_state + "" });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					ModuleBean module = new ModuleBean();
					int i_module_id = cursor.getInt(cursor.getColumnIndex("i_module_id"));
					module.setModuleId(i_module_id);
					module.setUpModule(cursor.getInt(cursor
							.getColumnIndex("i_parent_module")));
					module.setModuleName(cursor.getString(cursor
							.getColumnIndex("v_module_name")));
					module.setModuleUrl(cursor.getString(cursor
							.getColumnIndex("v_module_url")));
					module.setImage(cursor.getString(cursor
							.getColumnIndex("v_module_pic")));
					module.setSort(cursor.getInt(cursor
							.getColumnIndex("i_module_order")));
					module.setPlatform(cursor.getInt(cursor
							.getColumnIndex("i_platform")));
					
					
					module.setState(cursor.getInt(cursor
							.getColumnIndex("i_state")));
					module.setIsLock(cursor.getInt(cursor
							.getColumnIndex("i_islock")));
					module.setIsEnable(cursor.getInt(cursor
							.getColumnIndex("i_isenable")));
					// Runs a second query on the same open database while this cursor stays on the
					// row that queryButtons reads i_stuid from.
					List<ButtonData> lsSubMenus = queryButtons(i_module_id);
					module.setButtons(lsSubMenus);
					list.add(module);
				}
			}
		} catch (Exception e) {
			logger.logMessage("TAuthDao -> QueryModulesByStuId faild: " + e.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}
		return list;
	}

	/**
	 * 根据用户id、模块id、按钮code查询是否有权限操作的按钮（包括按钮、功能菜单等）
	 */
	public boolean hasButtonAuth(int i_user_id, int i_module_id, String v_code) {
		boolean hasButtnAuthor = false;
		int i_state = 0;

		try {
			database = dbHelper.getDatabase();

			String sql = "select i_state from t_author where i_module_id=? and i_user_id=? and v_code=?";
			cursor = dbHelper.rawQuery(database, sql, new String[] {
					i_module_id + "", i_user_id + "", v_code });
			if (cursor != null && cursor.moveToNext()) {
				i_state = cursor.getInt(0);
			}
		} catch (Exception e) {
			logger.logMessage("TAuthDao -> getModuleButtnAuthor faild: " + e.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}

		// Only a first matching row with i_state 1 grants the button; no row, another state or a
		// caught exception returns false.
		if (i_state == 1) {
			hasButtnAuthor = true;
		}

		return hasButtnAuthor;
	}

	/**
	 * 根据当前的activity类名（simpleName），查询模块的id
	 */
	public int findModuleId(String activityName, int stuID) {
		int moduleId = 0;
		StringBuffer sqlBuffer = new StringBuffer();
		try {
			database = dbHelper.getDatabase();
			sqlBuffer
					.append("select i_module_id from T_MODULE where v_module_url = ? and i_stuid = ? ");
			cursor = dbHelper.rawQuery(database, sqlBuffer.toString(),
					new String[] { activityName, stuID + "" });

			if (cursor != null) {
				// With several matches the last row's id wins; no match leaves 0.
				while (cursor.moveToNext()) {
					moduleId = cursor.getInt(cursor.getColumnIndex("i_module_id"));
				}
			}
		} catch (Exception ex) {
			logger.logMessage("TAuthDao -> findModuleIdByActivityName faild: "
					+ ex.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}
		return moduleId;
	}

	public ModuleBean getModuleBean(int stuid, int moduleId) {
		ModuleBean module = null;
		try {
			database = dbHelper.getDatabase();
			// Only modules with i_state 1 are found; with no such row, or a caught exception
			// before a row is read, null is returned.
			String sql = "select * from t_module where i_stuid=? and i_state=1 and i_module_id=?";
			cursor = dbHelper.rawQuery(database, sql,
					new String[] { stuid + "", moduleId + "" });
			if (cursor != null && cursor.moveToNext()) {
				module = new ModuleBean();
				// Taken from the argument, which equals the row's value because of the where
				// clause.
				module.setModuleId(moduleId);
				module.setUpModule(cursor.getInt(cursor
						.getColumnIndex("i_parent_module")));
				module.setModuleName(cursor.getString(cursor
						.getColumnIndex("v_module_name")));
				module.setModuleUrl(cursor.getString(cursor
						.getColumnIndex("v_module_url")));
				module.setImage(cursor.getString(cursor
						.getColumnIndex("v_module_pic")));
				module.setSort(cursor.getInt(cursor
						.getColumnIndex("i_module_order")));
				module.setPlatform(cursor.getInt(cursor
						.getColumnIndex("i_platform")));
				module.setState(cursor.getInt(cursor
						.getColumnIndex("i_state")));
				module.setIsLock(cursor.getInt(cursor
						.getColumnIndex("i_islock")));
				module.setIsEnable(cursor.getInt(cursor
						.getColumnIndex("i_isenable")));
				List<ButtonData> lsSubMenus = queryButtons(moduleId);
				module.setButtons(lsSubMenus);
			}
		} catch (Exception e) {
			logger.logMessage("TAuthDao -> getModuleBean faild: " + e.getMessage());
		} finally {
			cursor.close();
			dbHelper.closeDatabase(database);
		}
		return module;

	}
}
