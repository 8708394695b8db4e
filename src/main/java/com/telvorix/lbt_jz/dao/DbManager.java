package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvorix.lbt_jz.database.DatabaseHelper;

/**
 * The one wrapper over DatabaseHelper. BaseDao creates it with the DAO's context and keeps it as
 * dbHelper and dbManager; the members are static, so DbManager.x, dbHelper.x and dbManager.x are
 * the same call. All DAOs share one connection, which is closed when the last caller that opened
 * it has closed it. Inserts throw on failure, so a DAO's transaction is rolled back as a whole.
 */
public class DbManager {

	private static Context appContext;
	private static DatabaseHelper helper;
	private static int openCount;

	public DbManager(Context context) {
		synchronized (DbManager.class) {
			// One helper per application.
			if (context.getApplicationContext() != appContext) {
				appContext = context.getApplicationContext();
				helper = new DatabaseHelper(appContext);
				openCount = 0;
			}
		}
	}

	public static synchronized SQLiteDatabase getDatabase() {
		openCount++;
		return helper.getWritableDatabase();
	}

	public static synchronized void closeDatabase(SQLiteDatabase database) {
		if (--openCount == 0) {
			helper.close();
		}
	}

	public static void beginTransaction(SQLiteDatabase database) {
		database.beginTransaction();
	}

	public static void setTransactionSuccessful(SQLiteDatabase database) {
		database.setTransactionSuccessful();
	}

	public static void endTransaction(SQLiteDatabase database) {
		database.endTransaction();
	}

	public static long insert(SQLiteDatabase database, String table, ContentValues values) {
		return database.insertOrThrow(table, null, values);
	}

	/**
	 * Inserts, or replaces the row that has the same key, e.g. a search word saved again gets the
	 * new time.
	 */
	public static long save(SQLiteDatabase database, String table, ContentValues values) {
		return database.replaceOrThrow(table, null, values);
	}

	public static int update(SQLiteDatabase database, String table, ContentValues values,
			String whereClause, String[] whereArgs) {
		return database.update(table, values, whereClause, whereArgs);
	}

	public static int delete(SQLiteDatabase database, String table, String whereClause,
			String[] whereArgs) {
		return database.delete(table, whereClause, whereArgs);
	}

	public static Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs) {
		return database.rawQuery(sql, selectionArgs);
	}

	/** Every row of the table. */
	public static Cursor query(SQLiteDatabase database, String table) {
		return database.query(table, null, null, null, null, null, null);
	}
}
