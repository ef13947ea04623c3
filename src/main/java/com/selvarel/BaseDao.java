/*
 * Generic SQLite table accessor. Subclasses supply the table name, columns, a row reader and a
 * value filler. The base class runs single-column queries, reading every row through readRow and
 * closing the cursor even when reading throws. saveAll upserts a whole list inside one
 * transaction.
 */
package com.selvarel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDao<T> implements BaseColumns
{

    protected Context context;

    protected SQLiteDatabase database;

    public BaseDao(Context context, SQLiteDatabase database)
    {
        this.context = context;
        this.database = database;
    }

    protected String tag = getClass().getSimpleName();

    public abstract void fillValues(ContentValues contentValues, T record);

    public abstract String[] getColumns();

    public abstract String getTableName();

    public List<T> queryBy(String column, String value)
    {
        return queryWhere(column, value, "=?");
    }

    /**
     * The selection string is column plus operator, with the value bound as the only argument. For
     * example, ("pkg_name", "a.b", "=?") queries "pkg_name=?". The operator therefore needs
     * exactly one placeholder. A null or empty column or value returns an immutable empty list
     * without touching the database.
     */
    public List<T> queryWhere(String column, String value, String operator)
    {
        List<T> result;
        if ((TextUtils.isEmpty(column)) || (TextUtils.isEmpty(value)))
        {
            result = Collections.emptyList();
        }
        else
        {
            String selection = column + operator;
            String[] selectionArgs = new String[] {value};

            result = new ArrayList<>();
            Cursor cursor = null;
            try
            {
                cursor = this.database.query(getTableName(), getColumns(), selection, selectionArgs, null, null, null);
                while (cursor.moveToNext())
                    result.add(readRow(cursor));

            }
            finally
            {
                if (cursor != null)
                    cursor.close();
            }
        }
        return result;
    }

    public abstract T readRow(Cursor cursor);

    /**
     * Each record goes through replace, so a row whose primary key already exists is overwritten
     * rather than duplicated. If anything in the loop throws, setTransactionSuccessful is skipped
     * and endTransaction rolls back the whole batch.
     */
    public void saveAll(List<T> list)
    {
        this.database.beginTransaction();
        try
        {
            for (int i = 0; i < list.size(); i++)
            {
                T t = list.get(i);
                ContentValues contentValues = new ContentValues();
                fillValues(contentValues, t);
                this.database.replace(getTableName(), null, contentValues);
            }
            this.database.setTransactionSuccessful();
        }
        finally
        {
            this.database.endTransaction();
        }
    }

}
