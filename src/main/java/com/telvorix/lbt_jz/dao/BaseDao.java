/*
 * Gives each DAO one DbManager, plus the database and cursor fields that its methods open, read
 * and close.
 */
package com.telvorix.lbt_jz.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BaseDao {
	protected DbManager dbHelper;
	protected DbManager dbManager;
	protected SQLiteDatabase database = null;
	protected Cursor cursor = null;

	public BaseDao(Context context) {
		super();
		dbHelper = dbManager = new DbManager(context);
	}

	
	
}
