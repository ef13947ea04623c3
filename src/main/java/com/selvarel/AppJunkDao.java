/*
 * Data access for table tb_app_junk_size. It supplies the table name, column list, row reader and
 * value filler that BaseDao's generic query and batch-save logic call back into. Reads go through
 * findByPackage, and writes go through BaseDao.saveAll, which calls fillValues once per record.
 */
package com.selvarel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class AppJunkDao extends BaseDao
{
    public AppJunkDao(Context context, SQLiteDatabase database)
    {
        super(context, database);
    }

    public AppJunkRecord createRecord(Cursor cursor)
    {
        return new AppJunkRecord(cursor);
    }

    public AppJunkRecord findByPackage(String packageName)
    {
        // pkg_name is the table's primary key, so at most one row matches. A null or empty name
        // also yields null, because queryWhere returns an empty list for it.
        List list = queryBy("pkg_name", packageName);
        if (!list.isEmpty())
            return (AppJunkRecord)list.get(0);
        return null;
    }

    @Override
    public String getTableName()
    {
        return "tb_app_junk_size";
    }

    public void putRecord(ContentValues contentValues, AppJunkRecord appJunkRecord)
    {
        // Only three columns are written, so _id is not set by a save.
        contentValues.put("pkg_name", appJunkRecord.getPackageName());
        contentValues.put("pkg_junk_size", appJunkRecord.getJunkSize());
        contentValues.put("sort", appJunkRecord.getSort());
    }

    @Override
    public void fillValues(ContentValues contentValues, Object record)
    {
        putRecord(contentValues, (AppJunkRecord)record);
    }

    @Override
    public Object readRow(Cursor cursor)
    {
        return createRecord(cursor);
    }

    @Override
    public String[] getColumns()
    {
        return COLUMNS;
    }

    /**
     * AppJunkRecord finds each column by name, so the order of this array does not matter.
     */
    public static final String[] COLUMNS = new String[] {"_id", "pkg_name", "pkg_junk_size", "sort"};

}
