/*
 * Stores and reads the logged-in account and its students and teachers in the local database
 * tables T_USER, T_STUDENT and T_TEACHER. Each method opens its own connection with
 * DbManager.getDatabase() and closes it in a finally block, so calls do not share an open
 * connection. The connection and query cursor live in the inherited fields database and cursor, so
 * one UserDao instance should not run two calls at the same time. Errors are caught and logged,
 * never rethrown, so callers see a failed write as a silent no-op and a failed read as null, an
 * empty bean or an empty list.
 */
package com.telvorix.lbt_jz.dao;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.LoginStudent;
import com.telvorix.lbt_jz.bean.response.StudentBean;
import com.telvorix.lbt_jz.bean.response.TeacherBean;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method sets the inherited database field (and cursor for queries) before use and closes it
 * in finally; BaseDao supplies those fields.
 */
public class UserDao extends BaseDao {

	/**
	 * The same tag appears in every failure message this class logs, so all database errors from
	 * here can be filtered together.
	 */
	private Logger logger = Logger.initWithTag("TUserDao");

    /**
     * Only passes the context up to BaseDao; the methods below reach the database through
     * DbManager's static calls.
     */
    public UserDao(Context context) {
        super(context);
    }

    /**
     * 插入用户数据信息.
     */
    public void insertLoginStudent(LoginStudent LoginStudent) {

        try {
            database = DbManager.getDatabase();
            // The T_USER row and all T_STUDENT rows are written in one transaction, so an
            // exception partway (for example a bad cast below) skips setTransactionSuccessful and
            // none of the rows are committed.
            DbManager.beginTransaction(database);

            // 存入T_USER表
            ContentValues values = new ContentValues();
            // 如果只有一个学生就将查询到的学生保存下来
            if (LoginStudent.getStudents() != null && LoginStudent.getStudents().size() == 1) {
                values.put("i_current_stuid", LoginStudent.getStudents().get(0).getStudentID());
                values.put("v_login_no", LoginStudent.getvLoginNo());
                values.put("v_login_pwd", LoginStudent.getvLoginPwd());
            }
            // These columns are written whatever the number of students, including when
            // getStudents() is null.
            values.put("v_message", LoginStudent.getsMessage());
            values.put("v_story_path", LoginStudent.getvStoryPath());
            values.put("v_voice_path", LoginStudent.getvVoicePath());
            values.put("v_service_url", LoginStudent.getServiceUrl());
            // Existing T_USER rows are not removed first; deleteUser clears the table, and
            // queryUser only returns the first row it finds.
            DbManager.insert(database, "T_USER", values);

            // 存入T_STUDENT表
            if (LoginStudent.getStudents() != null && LoginStudent.getStudents().size() > 0) {
                for (StudentBean bean : LoginStudent.getStudents()) {
                    ContentValues values2 = new ContentValues();
                    values2.put("i_stu_id", bean.getStudentID());
                    values2.put("v_stu_name", bean.getStudentName());
                    values2.put("i_sex", bean.getSex());
                    values2.put("i_school_id", bean.getSchoolID());
                    values2.put("v_school_name", bean.getSchoolName());
                    values2.put("i_unit_id", bean.getUnitID());
                    values2.put("v_unit_name", bean.getUnitName());
                    values2.put("i_up_unit_id", bean.getUpUnit());
                    values2.put("v_up_unit_name", bean.getUpUnitName());
                    values2.put("v_firster", bean.getFirster());
                    values2.put("v_firster_relation", bean.getFirsterRelation());
                    values2.put("v_firster_phone", bean.getFirsterPhone());
                    values2.put("v_seconder", bean.getSeconder());
                    values2.put("v_seconder_relation", bean.getSeconderRelation());
                    values2.put("v_seconder_phone", bean.getSeconderPhone());
                    values2.put("i_teacher_id", bean.getiTeacherId());
                    values2.put("v_teacher_name", bean.getvTeacherName());
                    values2.put("v_photo", bean.getvPhotoPath());
                    values2.put("v_teacher_name", bean.getvTeacherName());
                    values2.put("v_photo", bean.getvPhotoPath());
                    values2.put("v_login_name", bean.getvLoginName());
                    values2.put("v_password", bean.getvPassWord());
                    values2.put("v_birthday", bean.getBirthday());
                    values2.put("i_isclub", bean.getIsClub());
                    values2.put("i_age", bean.getAge());
                    values2.put("i_day", bean.getDay());
                    values2.put("i_isn", bean.getIsN());
                    // openBusMap values are cast straight to Integer; a missing map or missing key
                    // stores 0. For example a map of {"IsVideo": 1} with no "IsQZSC" key stores
                    // i_video 1 and i_qzsc 0.
                    if(bean.getOpenBusMap() != null && bean.getOpenBusMap().containsKey("IsVideo")){
                    	values2.put("i_video", (Integer) bean.getOpenBusMap().get("IsVideo"));
                    }else {
                    	values2.put("i_video", 0);
					}
                    // Same default-to-0 rule as i_video, applied to the "IsQZSC" key.
                    if(bean.getOpenBusMap() != null && bean.getOpenBusMap().containsKey("IsQZSC")){
                    	values2.put("i_qzsc", (Integer) bean.getOpenBusMap().get("IsQZSC"));
                    }else {
                    	values2.put("i_qzsc", 0);
					}
                    // One T_STUDENT row per student; existing rows are kept, so deleteStudentInfo
                    // must run first if the old list should be replaced.
                    DbManager.insert(database, "T_STUDENT", values2);
                }
            }
            // Reached only if every insert above succeeded; endTransaction in finally then
            // commits, and otherwise the work is not committed.
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            // The exception is swallowed here, so the caller cannot tell whether the login data
            // was saved.
            logger.logMessage("TUserDao -> insertUser faild: " + e.getMessage());
        } finally {
            // endTransaction runs before closeDatabase, because the transaction must be finished
            // on the connection that opened it.
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 修改当前学生信息
     */
    public void updateCurrentStudentId(int studentId) {
        // Unlike the other writes, this update runs without an explicit transaction.
        try {
            database = DbManager.getDatabase();
            // 存入T_USER表
            ContentValues values = new ContentValues();
            values.put("i_current_stuid", studentId);
            // Null where-clause and arguments mean every T_USER row gets this student id, not just
            // one.
            DbManager.update(database, "T_USER", values, null, null);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> updateCurrStuId faild: " + e.getMessage());
        } finally {
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 查询学生信息.
     */
    public StudentBean getStudentById(int student_id) {
        // Every matching row is collected, but only the first is returned.
        List<StudentBean> listStu = new ArrayList<StudentBean>();
        try {
            database = DbManager.getDatabase();
            StringBuffer sb_sql = new StringBuffer();
            sb_sql.append("select i_stu_id, v_stu_name, i_sex, i_school_id, v_school_name, i_unit_id,");
            sb_sql.append("v_unit_name, i_up_unit_id, v_up_unit_name, v_firster, v_firster_relation,");
            sb_sql.append("v_firster_phone, v_seconder, v_seconder_relation, v_seconder_phone,v_birthday,");
            sb_sql.append("i_teacher_id, v_teacher_name, v_photo, v_login_name, v_password, i_day, i_isclub, i_age, i_isn, i_video, i_qzsc from t_student where i_stu_id=?");
            // The int id is passed as a string bind argument, for example 42 becomes "42", instead
            // of being put into the SQL text.
            cursor = DbManager.rawQuery(database, sb_sql.toString(), new String[]{student_id + ""});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    StudentBean bean = new StudentBean();
                    bean.setStudentID(cursor.getInt(cursor.getColumnIndex("i_stu_id")));
                    bean.setStudentName(cursor.getString(cursor.getColumnIndex("v_stu_name")));
                    bean.setSex(cursor.getInt(cursor.getColumnIndex("i_sex")));
                    bean.setSchoolID(cursor.getInt(cursor.getColumnIndex("i_school_id")));
                    bean.setSchoolName(cursor.getString(cursor.getColumnIndex("v_school_name")));
                    bean.setUnitID(cursor.getInt(cursor.getColumnIndex("i_unit_id")));
                    bean.setUnitName(cursor.getString(cursor.getColumnIndex("v_unit_name")));
                    bean.setUpUnit(cursor.getInt(cursor.getColumnIndex("i_up_unit_id")));
                    bean.setUpUnitName(cursor.getString(cursor.getColumnIndex("v_up_unit_name")));
                    bean.setFirster(cursor.getString(cursor.getColumnIndex("v_firster")));
                    bean.setFirsterRelation(cursor.getString(cursor.getColumnIndex("v_firster_relation")));
                    bean.setFirsterPhone(cursor.getString(cursor.getColumnIndex("v_firster_phone")));
                    bean.setSeconder(cursor.getString(cursor.getColumnIndex("v_seconder")));
                    bean.setSeconderRelation(cursor.getString(cursor.getColumnIndex("v_seconder_relation")));
                    bean.setSeconderPhone(cursor.getString(cursor.getColumnIndex("v_seconder_phone")));
                    bean.setiTeacherId(cursor.getInt(cursor.getColumnIndex("i_teacher_id")));
                    bean.setvTeacherName(cursor.getString(cursor.getColumnIndex("v_teacher_name")));
                    bean.setvPhotoPath(cursor.getString(cursor.getColumnIndex("v_photo")));
                    bean.setvLoginName(cursor.getString(cursor.getColumnIndex("v_login_name")));
                    bean.setvPassWord(cursor.getString(cursor.getColumnIndex("v_password")));
                    bean.setBirthday(cursor.getString(cursor.getColumnIndex("v_birthday")));
                    bean.setDay(cursor.getInt(cursor.getColumnIndex("i_day")));
                    bean.setIsClub(cursor.getInt(cursor.getColumnIndex("i_isclub")));
                    // i_age is read back as a string because setAge takes a String, while
                    // updateAge writes it as an int.
                    bean.setAge(cursor.getString(cursor.getColumnIndex("i_age")));
                    bean.setIsN(cursor.getInt(cursor.getColumnIndex("i_isn")));
                    bean.setIsQzsc(cursor.getInt(cursor.getColumnIndex("i_qzsc")));
                    bean.setIsVideo(cursor.getInt(cursor.getColumnIndex("i_video")));
                    listStu.add(bean);
                }
            }
            // Returns the first match; with no match, or after a caught exception, the method
            // falls through and returns null.
            if (!listStu.isEmpty()) {
                return listStu.get(0);
            }
        } catch (Exception e) {
            logger.logMessage("TUserDao -> queryStudentById faild: " + e.getMessage());
        } finally {
            // The shared cursor field is closed here on every path, including the early return
            // above.
            cursor.close();
            DbManager.closeDatabase(database);
        }
        // Callers must null-check the result, unlike queryUser, which returns an empty bean.
        return null;
    }

    /**
     * 查询学生信息.
     */
    public List<StudentBean> queryAllStudents() {
        // Reads the same columns as getStudentById for every row, without a where-clause.
        List<StudentBean> listStu = new ArrayList<StudentBean>();
        try {
            database = DbManager.getDatabase();
            StringBuffer sb_sql = new StringBuffer();
            sb_sql.append("select i_stu_id, v_stu_name, i_sex, i_school_id, v_school_name, i_unit_id,");
            sb_sql.append("v_unit_name, i_up_unit_id, v_up_unit_name, v_firster, v_firster_relation,");
            sb_sql.append("v_firster_phone, v_seconder, v_seconder_relation, v_seconder_phone,v_birthday,");
            sb_sql.append("i_teacher_id, v_teacher_name, v_photo, v_login_name, v_password, i_day, i_isclub, i_age, i_isn, i_video, i_qzsc from t_student ");
            // Passing null selection arguments is correct here because the SQL has no ?
            // placeholders.
            cursor = DbManager.rawQuery(database, sb_sql.toString(), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    StudentBean bean = new StudentBean();
                    bean.setStudentID(cursor.getInt(cursor.getColumnIndex("i_stu_id")));
                    bean.setStudentName(cursor.getString(cursor.getColumnIndex("v_stu_name")));
                    bean.setSex(cursor.getInt(cursor.getColumnIndex("i_sex")));
                    bean.setSchoolID(cursor.getInt(cursor.getColumnIndex("i_school_id")));
                    bean.setSchoolName(cursor.getString(cursor.getColumnIndex("v_school_name")));
                    bean.setUnitID(cursor.getInt(cursor.getColumnIndex("i_unit_id")));
                    bean.setUnitName(cursor.getString(cursor.getColumnIndex("v_unit_name")));
                    bean.setUpUnit(cursor.getInt(cursor.getColumnIndex("i_up_unit_id")));
                    bean.setUpUnitName(cursor.getString(cursor.getColumnIndex("v_up_unit_name")));
                    bean.setFirster(cursor.getString(cursor.getColumnIndex("v_firster")));
                    bean.setFirsterRelation(cursor.getString(cursor.getColumnIndex("v_firster_relation")));
                    bean.setFirsterPhone(cursor.getString(cursor.getColumnIndex("v_firster_phone")));
                    bean.setSeconder(cursor.getString(cursor.getColumnIndex("v_seconder")));
                    bean.setSeconderRelation(cursor.getString(cursor.getColumnIndex("v_seconder_relation")));
                    bean.setSeconderPhone(cursor.getString(cursor.getColumnIndex("v_seconder_phone")));
                    bean.setiTeacherId(cursor.getInt(cursor.getColumnIndex("i_teacher_id")));
                    bean.setvTeacherName(cursor.getString(cursor.getColumnIndex("v_teacher_name")));
                    bean.setvPhotoPath(cursor.getString(cursor.getColumnIndex("v_photo")));
                    bean.setvLoginName(cursor.getString(cursor.getColumnIndex("v_login_name")));
                    bean.setvPassWord(cursor.getString(cursor.getColumnIndex("v_password")));
                    bean.setBirthday(cursor.getString(cursor.getColumnIndex("v_birthday")));
                    bean.setDay(cursor.getInt(cursor.getColumnIndex("i_day")));
                    bean.setIsClub(cursor.getInt(cursor.getColumnIndex("i_isclub")));
                    bean.setAge(cursor.getString(cursor.getColumnIndex("i_age")));
                    bean.setIsN(cursor.getInt(cursor.getColumnIndex("i_isn")));
                    bean.setIsQzsc(cursor.getInt(cursor.getColumnIndex("i_qzsc")));
                    bean.setIsVideo(cursor.getInt(cursor.getColumnIndex("i_video")));
                    listStu.add(bean);
                }
            }
        } catch (Exception e) {
            logger.logMessage("TUserDao -> queryAllStudent faild: " + e.getMessage());
        } finally {
            cursor.close();
            DbManager.closeDatabase(database);
        }
        // Never null: an empty table or a caught exception both give an empty list.
        return listStu;
    }

    /**
     * 查询用户信息.
     */
    public LoginUserBean queryUser() {
        List<LoginUserBean> listUser = new ArrayList<LoginUserBean>();
        // This empty bean is the fallback result, so callers get a non-null object with unset
        // fields when T_USER has no row.
        LoginUserBean student = new LoginUserBean();
        try {
            database = DbManager.getDatabase();
            StringBuffer sb_sql = new StringBuffer();
            // v_service_url is written by insertLoginStudent but is not selected or set here.
            sb_sql.append("select v_login_no, v_login_pwd, i_current_stuid, v_message, v_story_path, v_voice_path from t_user");
            cursor = DbManager.rawQuery(database, sb_sql.toString(), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    LoginUserBean bean = new LoginUserBean();
                    bean.setvLoginNo(cursor.getString(cursor.getColumnIndex("v_login_no")));
                    bean.setvLoginPwd(cursor.getString(cursor.getColumnIndex("v_login_pwd")));
                    bean.setvMessage(cursor.getString(cursor.getColumnIndex("v_message")));
                    bean.setiCurrStuId(cursor.getInt(cursor.getColumnIndex("i_current_stuid")));
                    bean.setvStoryPath(cursor.getString(cursor.getColumnIndex("v_story_path")));
                    bean.setvVoicePath(cursor.getString(cursor.getColumnIndex("v_voice_path")));
                    listUser.add(bean);
                }
            }
            // Only the first T_USER row is used when several exist.
            if (!listUser.isEmpty()) {
                return listUser.get(0);
            }
        } catch (Exception e) {
            logger.logMessage("TUserDao -> queryUser faild: " + e.getMessage());
        } finally {
            cursor.close();
            DbManager.closeDatabase(database);
        }
        // Reached when the table is empty or the query threw.
        return student;
    }

    /**
     * 删除用户信息
     */
    public void deleteUser() {
        // Clears the login row only; T_STUDENT and T_TEACHER are cleared by their own methods.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            // Null where-clause and arguments delete every row in the table.
            DbManager.delete(database, "T_USER", null, null);
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> DeleteUser faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 删除学生信息
     */
    public void deleteStudentInfo() {
        // Removes all students in one statement, for example before insertLoginStudent writes a
        // new list.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            DbManager.delete(database, "T_STUDENT", null, null);
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> DeleteStudentInfo faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 删除老师信息
     */
    public void deleteTeacherInfo() {
        // Removes all teacher rows for all students in one statement.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            DbManager.delete(database, "T_TEACHER", null, null);
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> DeleteTeacherInfo faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 插入老师信息
     */
    public void insertTeachers(List<TeacherBean> list) {
        // All teacher rows go in one transaction, so an exception on any row leaves none of them
        // committed.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            // A null or empty list still opens and ends the transaction but writes nothing.
            if (list != null && list.size() > 0) {
                for (TeacherBean bean : list) {
                    ContentValues cv = new ContentValues();
                    cv.put("i_teacher_id", bean.getTeacherId());
                    cv.put("v_teacher_name", bean.getTeacherName());
                    cv.put("i_stu_id", bean.getStudentId());
                    // i_stu_id links each teacher row to a student, which is how
                    // queryTeachersByStudentId finds it; existing rows are not replaced.
                    DbManager.insert(database, "T_TEACHER", cv);
                }
            }
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TAuthDao -> insertTeacher faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 查询指定学生的老师信息.
     */
    public List<TeacherBean> queryTeachersByStudentId(int studentId) {
        // Returns the teachers stored for one student by insertTeachers, matched on i_stu_id.
        List<TeacherBean> list = new ArrayList<TeacherBean>();
        try {
            database = DbManager.getDatabase();
            StringBuffer sb = new StringBuffer();
            sb.append("select i_stu_id, i_teacher_id, v_teacher_name ");
            sb.append("from t_teacher where i_stu_id=?");
            // The id is bound as a string, for example 5 becomes "5".
            cursor = DbManager.rawQuery(database, sb.toString(), new String[]{studentId + ""});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    TeacherBean bean = new TeacherBean();
                    bean.setStudentId(cursor.getInt(cursor.getColumnIndex("i_stu_id")));
                    bean.setTeacherId(cursor.getInt(cursor.getColumnIndex("i_teacher_id")));
                    bean.setTeacherName(cursor.getString(cursor.getColumnIndex("v_teacher_name")));
                    list.add(bean);
                }
                // Returning inside try still runs the finally block, so the cursor and database
                // are closed before the list reaches the caller.
                return list;
            }
        } catch (Exception e) {
            logger.logMessage("TUserDao -> queryTeacherById faild: " + e.getMessage());
        } finally {
            cursor.close();
            DbManager.closeDatabase(database);
        }
        // Reached when the cursor is null or an exception was caught; the list is then empty or
        // holds the rows read before the failure.
        return list;
    }

    /**
     * 更新学生头像信息
     */
    public void updateHeadPhoto(int stuCode, String filepath) {
        // Stores the photo path string only; no file is read or copied here.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            ContentValues cv = new ContentValues();
            cv.put("v_photo", filepath);
            // Updates only rows whose i_stu_id matches; an unknown id changes nothing and logs
            // nothing.
            DbManager.update(database, "T_STUDENT", cv, "i_stu_id = ?", new String[]{stuCode + ""});
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> updataHeadPhoto faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 修改学生出生日期.
     */
    public void updateBirthday(int studnetId, String birthdayStr) {
        // The birthday string is stored as given, with no format check, and getStudentById returns
        // it unchanged.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            ContentValues cv = new ContentValues();
            cv.put("v_birthday", birthdayStr);
            // Same matching rule as the photo update: rows are matched on i_stu_id bound as a
            // string.
            DbManager.update(database, "T_STUDENT", cv, "i_stu_id = ?", new String[]{studnetId + ""});
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> updateStudentBirthday faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 更新学生性别信息
     */
    public void updateSex(int stuCode, int sex) {
        // Stores the sex code as given; this method applies no range check.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            ContentValues cv = new ContentValues();
            cv.put("i_sex", sex);
            // Only the matching student's row changes; the T_USER row is left as is.
            DbManager.update(database, "T_STUDENT", cv, "i_stu_id = ?", new String[]{stuCode + ""});
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> updateSexByStudentId faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }

    /**
     * 更新学生年龄信息
     */
    public void updateAge(int stuId, int age) {
        // The age is written as an int, while getStudentById reads the column back with getString.
        try {
            database = DbManager.getDatabase();
            DbManager.beginTransaction(database);
            ContentValues cv = new ContentValues();
            // Only i_age changes; v_birthday is updated separately by updateBirthday, so the two
            // columns are not kept in step here.
            cv.put("i_age", age);
            DbManager.update(database, "T_STUDENT", cv, "i_stu_id = ?", new String[]{stuId + ""});
            DbManager.setTransactionSuccessful(database);
        } catch (Exception e) {
            logger.logMessage("TUserDao -> updateAgeByStudentId faild: " + e.getMessage());
        } finally {
            DbManager.endTransaction(database);
            DbManager.closeDatabase(database);
        }
    }
}
