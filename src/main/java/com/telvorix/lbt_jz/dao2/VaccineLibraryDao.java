/*
 * Keeps a local copy of a vaccine list in T_VACCINE_LIBRARY, one row per vaccine, keyed by
 * i_vaccine_id and holding eight text fields. insertVaccines and deleteVaccines each run inside
 * one transaction, and findVaccines reads the rows back into beans. All three open the database
 * through the inherited dbManager, keep it and the cursor in inherited fields, and close them in
 * finally. Errors are logged and not rethrown: a failed read returns the rows gathered so far, and
 * a failed write gives the caller no signal.
 */
package com.telvorix.lbt_jz.dao2;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;
import com.telvorix.lbt_jz.dao.BaseDao;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;

public class VaccineLibraryDao
  extends BaseDao
{
  private Logger logger = Logger.initWithTag("TVaccineLibraryDao");
  
  public VaccineLibraryDao(Context context)
  {
    super(context);
  }
  
  /**
   * i_vaccine_id is the table's primary key, so inserting an id that is already stored conflicts
   * with an existing row. deleteVaccines empties the table for a full reload. A null or empty list
   * still commits an empty transaction.
   */
  public void insertVaccines(ArrayList<CVaccineBean> list)
  {
    try
    {
      this.database = this.dbManager.getDatabase();
      this.dbManager.beginTransaction(this.database);
      if ((list != null) && (!list.isEmpty()))
      {
        for (CVaccineBean bean : list)
        {
          ContentValues values = new ContentValues();
          values.put("i_vaccine_id", bean.getId());
          values.put("v_vaccine_name", bean.getName());
          values.put("v_vaccine_intro", bean.getIntro());
          values.put("v_vaccine_program", bean.getProgram());
          values.put("v_vaccine_place", bean.getVaccinePlace());
          values.put("v_vaccine_way", bean.getVaccineWay());
          values.put("v_vaccine_notice", bean.getNotice());
          values.put("v_vaccine_adrs", bean.getAdrs());
          values.put("v_vaccine_taboo", bean.getTaboo());
          this.dbManager.insert(this.database, "T_VACCINE_LIBRARY", values);
        }
      }
      // This call is skipped when any insert throws, so the finally block ends a transaction that
      // was never marked successful.
      this.dbManager.setTransactionSuccessful(this.database);
    }
    catch (Exception e)
    {
      this.logger.logMessage("TVaccineLibraryDao -> insertVaccines faild: " + e.getMessage());
      return;
    }
    finally
    {
      this.dbManager.endTransaction(this.database);
      this.dbManager.closeDatabase(this.database);
    }
  }
  
  public ArrayList<CVaccineBean> findVaccines()
  {
    ArrayList<CVaccineBean> list = new ArrayList<>();
    try
    {
      this.database = this.dbManager.getDatabase();
      this.cursor = this.dbManager.query(this.database, "T_VACCINE_LIBRARY");
      if (this.cursor != null)
      {
        while (this.cursor.moveToNext())
        {
          CVaccineBean bean = new CVaccineBean();
          // Columns are looked up by name on each row, so the order of columns in the result does
          // not matter. The names must match the ones DatabaseHelper creates for
          // T_VACCINE_LIBRARY.
          bean.setId(this.cursor.getInt(this.cursor.getColumnIndex("i_vaccine_id")));
          bean.setName(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_name")));
          bean.setIntro(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_intro")));
          bean.setProgram(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_program")));
          bean.setVaccinePlace(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_place")));
          bean.setVaccineWay(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_way")));
          bean.setNotice(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_notice")));
          bean.setAdrs(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_adrs")));
          bean.setTaboo(this.cursor.getString(this.cursor.getColumnIndex("v_vaccine_taboo")));
          list.add(bean);
        }
        return list;
      }
    }
    catch (Exception e)
    {
      this.logger.logMessage("TVaccineLibraryDao -> getVaccineLibraryList faild: " + e.getMessage());
      // The list still holds the beans read before the failure.
      return list;
    }
    finally
    {
      if (this.cursor != null) {
        this.cursor.close();
      }
      this.dbManager.closeDatabase(this.database);
    }
    return list;
  }
  
  public void deleteVaccines()
  {
    try
    {
      this.database = this.dbManager.getDatabase();
      this.dbManager.beginTransaction(this.database);
      this.dbManager.delete(this.database, "T_VACCINE_LIBRARY", null, null);
      this.dbManager.setTransactionSuccessful(this.database);
    }
    catch (Exception e)
    {
      this.logger.logMessage("TVaccineLibraryDao -> deleteVaccines faild: " + e.getMessage());
      return;
    }
    finally
    {
      this.dbManager.endTransaction(this.database);
      this.dbManager.closeDatabase(this.database);
    }
  }
}
