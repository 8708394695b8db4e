package com.telvorix.lbt_jz.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvorix.lbt_jz.dao.database.DbHelper;

/**
 * database and cursor are instance fields, reassigned by every subclass method call.
 */
public class BaseDao {
	protected DbHelper dbHelper;
	protected SQLiteDatabase database = null;
	protected Cursor cursor = null;

	public BaseDao(Context context) {
		super();
		dbHelper = new DbHelper(context);
	}

	
	
}
