/*
 * Creates and upgrades the app's local SQLite schema through Android's SQLiteOpenHelper. On a
 * fresh install, onCreate builds five base tables and then calls createTables. On an upgrade,
 * onUpgrade calls createTables alone. createTables is meant to run against a database in any
 * earlier state: new tables use "if not EXISTS", and each added column is first looked up with
 * hasColumn, so a pass never repeats a step already applied.
 */
package com.telvorix.lbt_jz.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper
  extends SQLiteOpenHelper
{
  public static String DB_NAME = "lebeitong_jz.db";
  public static String DB_PATH = "data/data/com.telvorix.lbt_jz/databases/";
  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold a lower stored
   * version, which is how new createTables steps reach existing installs.
   */
  private static int DB_VERSION = 14;
  
  public DatabaseHelper(Context context)
  {
    // null selects the default cursor factory.
    super(context, DB_NAME, null, DB_VERSION);
  }
  
  /**
   * Creates the tables that createTables expects to exist, in their first form, then runs
   * createTables, which adds their later columns and creates the other tables.
   */
  @Override
  public void onCreate(SQLiteDatabase database)
  {
    database.execSQL("CREATE TABLE t_user (v_login_no varchar(100), v_login_pwd varchar(100), i_current_stuid INTEGER, v_message varchar(2000), v_story_path varchar(300), v_voice_path varchar(300))");
    database.execSQL("CREATE TABLE t_student (i_stu_id INTEGER, v_stu_name varchar(100), i_sex INTEGER, i_school_id INTEGER, v_school_name varchar(200), i_unit_id INTEGER, v_unit_name varchar(200), i_up_unit_id INTEGER, v_up_unit_name varchar(200), v_firster varchar(100), v_firster_relation varchar(100), v_firster_phone varchar(100), v_seconder varchar(100), v_seconder_relation varchar(100), v_seconder_phone varchar(100), i_teacher_id INTEGER, v_teacher_name varchar(100), v_photo varchar(300), v_login_name varchar(100), v_password varchar(100))");
    database.execSQL("CREATE TABLE t_teacher (i_stu_id INTEGER, i_teacher_id INTEGER, v_teacher_name varchar(100))");
    database.execSQL("CREATE TABLE t_module (i_module_id INTEGER, i_parent_module INTEGER, v_module_name varchar(200), v_module_url varchar(300), v_module_pic varchar(300), i_module_order INTEGER, i_platform INTEGER, i_stuid INTEGER, i_state INTEGER)");
    database.execSQL("CREATE TABLE t_pvtype (i_type_id INTEGER, i_type_up_id INTEGER, v_type_name varchar(200))");
    createTables(database);
  }
  
  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    // One pass covers any gap, for example from 10 to 14, because each step checks the present
    // schema instead of the old version number.
    if (oldVersion < newVersion) {
      createTables(database);
    }
  }
  
  public void createTables(SQLiteDatabase database)
  {
    database.execSQL("create table if not EXISTS T_DOWNLOAD_HISTORY(_id integer PRIMARY KEY AUTOINCREMENT, file_name char, file_size integer, file_path char, file_url char, down_status integer, percent integer, compelete_Size integer, btn_state integer, file_thumbPath char, file_type char)");
    // t_student, t_module and t_user are not created here but in onCreate, under these lower-case
    // names, which hasColumn matches exactly. For a missing table the ALTER throws.
    if (!hasColumn(database, "t_student", "v_birthday")) {
      database.execSQL("alter table t_student add column v_birthday varchar(100);");
    }
    if (!hasColumn(database, "t_student", "i_isclub")) {
      database.execSQL("alter table t_student add column i_isclub integer;");
    }
    if (!hasColumn(database, "t_student", "i_age")) {
      database.execSQL("alter table t_student add column i_age varchar(100);");
    }
    if (!hasColumn(database, "t_student", "i_day")) {
      database.execSQL("alter table t_student add column i_day integer;");
    }
    if (!hasColumn(database, "t_student", "i_isn")) {
      database.execSQL("alter table t_student add column i_isn integer;");
    }
    if (!hasColumn(database, "t_module", "i_islock")) {
      database.execSQL("alter table t_module add column i_islock integer;");
    }
    if (!hasColumn(database, "t_user", "v_service_url")) {
      database.execSQL("alter table t_user add column v_service_url varchar(100);");
    }
    // This runs on every pass, so t_upload and any rows in it are removed each time createTables
    // runs.
    database.execSQL("drop table IF EXISTS t_upload;");
    database.execSQL("CREATE TABLE if not EXISTS t_task (_id  INTEGER NOT NULL,i_dynamic_id varchar(2000) NOT NULL,v_path varchar(200),v_thumb_path varchar(200),i_flag INTEGER NOT NULL DEFAULT 0,i_thumb_flag INTEGER NOT NULL DEFAULT 0,v_source_key varchar(300),v_thumb_key varchar(300),i_size INTEGER,i_length INTEGER,i_ischange INTEGER,PRIMARY KEY (_id ASC))");
    database.execSQL("CREATE TABLE if not EXISTS t_dynamic (_id  varchar(2000) NOT NULL,i_stu_id INTEGER,i_flag INTEGER NOT NULL DEFAULT 0,v_time varchar(300),i_type INTEGER,v_pvtype varchar(300),v_content varchar(2000),PRIMARY KEY (_id ASC))");
    database.execSQL("CREATE TABLE if not EXISTS t_friends (_id INTEGER NOT NULL,i_user_id INTEGER,i_friend_id INTEGER, v_friend_name varchar(2000),v_friend_icon varchar(3000),i_usertype INTEGER,PRIMARY KEY (_id ASC))");
    database.execSQL("CREATE TABLE if not EXISTS t_author (i_button_id INTEGER,v_code varchar(2000),i_state INTEGER, i_module_id INTEGER, i_user_id INTEGER)");
    // Rows are unique per text, user and type, so a second insert of the same three values
    // conflicts with the composite key.
    database.execSQL("create table if not EXISTS T_TOAST(v_toast_text varchar(300),i_toast_type INTEGER, v_toast_time varchar(3000), i_toast_user_id INTEGER, constraint t_key primary key(v_toast_text,i_toast_user_id,i_toast_type))");
    database.execSQL("CREATE TABLE if not EXISTS T_VACCINE_LIBRARY (i_vaccine_id INTEGER NOT NULL,v_vaccine_name varchar(2000), v_vaccine_intro varchar(4000),v_vaccine_program varchar(4000), v_vaccine_place varchar(4000), v_vaccine_way varchar(4000), v_vaccine_notice varchar(4000), v_vaccine_adrs varchar(4000), v_vaccine_taboo varchar(4000), PRIMARY KEY (i_vaccine_id ASC))");
    if (!hasColumn(database, "t_module", "i_isenable")) {
      database.execSQL("alter table t_module add column i_isenable integer;");
    }
    if (!hasColumn(database, "t_student", "i_qzsc")) {
      // SQLite requires a non-null default when a NOT NULL column is added, and existing rows
      // receive 0.
      database.execSQL("alter table t_student add column i_qzsc integer not null default 0;");
    }
    if (!hasColumn(database, "t_student", "i_video")) {
      database.execSQL("alter table t_student add column i_video integer not null default 0;");
    }
    // This check must stay after the CREATE for t_dynamic above, because that table is created in
    // this method. Moved earlier, the ALTER would fail on a fresh database where t_dynamic does
    // not yet exist.
    if (!hasColumn(database, "t_dynamic", "i_upload_flag")) {
      database.execSQL("alter table t_dynamic add column i_upload_flag INTEGER;");
    }
    // t_new_message has no key, so duplicate rows are allowed.
    database.execSQL("CREATE TABLE if not EXISTS t_new_message (i_student_id INTEGER, v_msg varchar(2000));");
  }
  
  // Looks for the column name in the table's CREATE statement stored in sqlite_master.
  private boolean hasColumn(SQLiteDatabase database, String tableName, String columnName)
  {
    // found starts true and is cleared when no row matches or the query throws. An error therefore
    // reports the column as absent, and the caller attempts the ALTER.
    boolean found = true;
    Cursor cursor = null;
    try
    {
      // LIKE treats "_" as any single character and ignores ASCII case, and the pattern can match
      // anywhere in the stored statement. A name that appears inside another column's name or type
      // therefore counts as present, and checking "i_day" would also match text such as "iXday".
      cursor = database.rawQuery("select * from sqlite_master where name = ? and sql like ?",
          new String[]{tableName, "%" + columnName + "%"});
      if ((cursor == null) || (!cursor.moveToFirst())) {
        found = false;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      found = false;
    }
    finally
    {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return found;
  }
}
