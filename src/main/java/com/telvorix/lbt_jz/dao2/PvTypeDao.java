/*
 * Stores and reads a two-level tree of types in t_pvtype, where each row holds an id, a name and
 * an up id pointing at its parent. insertTypes and deleteTypes each open the database through the
 * inherited dbManager and do their work inside one transaction. Both close the database in
 * finally. findTypes reads one level, and findTypeTree builds the whole tree by calling it for the
 * top level and then once per top type. Every method reuses the inherited database and cursor
 * fields, and failures are only logged, so callers get an empty or partial result rather than an
 * exception.
 */
package com.telvorix.lbt_jz.dao2;

import android.content.ContentValues;
import android.content.Context;

import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;
import com.telvorix.lbt_jz.dao.BaseDao;
import com.telvorix.lbt_jz.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class PvTypeDao
  extends BaseDao
{
  private Logger logger = Logger.initWithTag("PVTypeDao");
  
  public PvTypeDao(Context context)
  {
    super(context);
  }
  
  /**
   * Rows are appended, and t_pvtype has no key, so inserting the same list twice leaves duplicate
   * rows unless deleteTypes runs first. A null or empty list still commits an empty transaction.
   */
  public void insertTypes(List<CPvtypeBean> list)
  {
    try
    {
      this.database = this.dbManager.getDatabase();
      this.dbManager.beginTransaction(this.database);
      if ((list != null) && (list.size() > 0))
      {
        for (CPvtypeBean bean : list)
        {
          ContentValues values = new ContentValues();
          values.put("i_type_id", bean.getTypeId());
          values.put("v_type_name", bean.getTypeName());
          values.put("i_type_up_id", bean.getUpType());
          this.dbManager.insert(this.database, "T_PVTYPE", values);
        }
      }
      // This line is reached only when every insert returned without throwing. An exception skips
      // it and goes to the catch, and the finally block still ends the transaction and closes the
      // database.
      this.dbManager.setTransactionSuccessful(this.database);
    }
    catch (Exception e)
    {
      this.logger.logMessage("PVTypeDao -> insertType faild: " + e.getMessage());
      return;
    }
    finally
    {
      this.dbManager.endTransaction(this.database);
      this.dbManager.closeDatabase(this.database);
    }
  }
  
  public void deleteTypes()
  {
    try
    {
      this.database = this.dbManager.getDatabase();
      this.dbManager.beginTransaction(this.database);
      this.dbManager.delete(this.database, "T_PVTYPE", null, null);
      this.dbManager.setTransactionSuccessful(this.database);
    }
    catch (Exception e)
    {
      this.logger.logMessage("PVTypeDao -> deleteType faild: " + e.getMessage());
      return;
    }
    finally
    {
      this.dbManager.endTransaction(this.database);
      this.dbManager.closeDatabase(this.database);
    }
  }
  
  // A parent id of -1 selects the top-level types.
  public ArrayList<CPvtypeBean> findTypes(int parentId)
  {
    ArrayList<CPvtypeBean> list = new ArrayList<>();
    try
    {
      this.database = this.dbManager.getDatabase();
      // -1 maps to IS NULL because an equality test never matches a NULL up id. For example,
      // findTypes(5) runs "... where i_type_up_id = 5".
      String sql = parentId == -1 ? "select * from t_pvtype where i_type_up_id is null "
          : "select * from t_pvtype where i_type_up_id = " + parentId;
      this.cursor = this.dbManager.rawQuery(this.database, sql, (String[]) null);
      if (this.cursor != null)
      {
        while (this.cursor.moveToNext())
        {
          CPvtypeBean bean = new CPvtypeBean();
          bean.setTypeId(this.cursor.getInt(this.cursor.getColumnIndex("i_type_id")));
          bean.setTypeName(this.cursor.getString(this.cursor.getColumnIndex("v_type_name")));
          // Only the id and the name are read back, so the up id stays unset on the returned
          // beans.
          list.add(bean);
        }
        return list;
      }
    }
    catch (Exception e)
    {
      this.logger.logMessage("PVTypeDao -> findType faild: " + e.getMessage());
      // Beans added before the failure stay in the returned list.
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
  
  // Adds each top-level type name to typeNames and returns the child types of each, in the same order.
  public ArrayList<List<CPvtypeBean>> findTypeTree(ArrayList<String> typeNames)
  {
    ArrayList<CPvtypeBean> topTypes = findTypes(-1);
    ArrayList<List<CPvtypeBean>> childTypes = new ArrayList<>();
    for (int i = 0; i < topTypes.size(); i++)
    {
      CPvtypeBean bean = topTypes.get(i);
      typeNames.add(bean.getTypeName());
      // Each call opens and closes the database again. With top types A (id 1) and B (id 2),
      // typeNames gains A and then B, and the result holds the children of 1 and then the children
      // of 2.
      childTypes.add(findTypes(bean.getTypeId().intValue()));
    }
    return childTypes;
  }
}
