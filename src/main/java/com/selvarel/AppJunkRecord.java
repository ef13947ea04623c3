/*
 * One row of the junk-size table, holding package name, id, accumulated junk size and sort value.
 * It is built either from a cursor positioned on a row or empty and then filled through setters.
 * compareTo delegates to compareJunkSize, so sorting a list of records uses that ordering.
 */
package com.selvarel;

import android.database.Cursor;

public class AppJunkRecord implements Comparable
{
    private String packageName;

    private long id;

    private long junkSize;

    private int sort;

    /**
     * The cursor must be positioned on a row and must contain all four columns in COLUMNS.
     */
    public AppJunkRecord(Cursor cursor)
    {
        this.id = cursor.getLong(cursor.getColumnIndex("_id"));
        this.packageName = cursor.getString(cursor.getColumnIndex("pkg_name"));
        this.junkSize = cursor.getLong(cursor.getColumnIndex("pkg_junk_size"));
        this.sort = cursor.getInt(cursor.getColumnIndex("sort"));
    }

    public AppJunkRecord()
    {
    }
    public int getSort()
    {
        return this.sort;
    }

    // Orders records by junk size, largest first
    public int compareJunkSize(AppJunkRecord appJunkRecord)
    {
        // Example: this record holds 10 and the other holds 20, so the result is 1 and this record
        // sorts after the larger one. Equal sizes give 0.
        return (this.junkSize < appJunkRecord.getJunkSize()) ? 1 : ((this.junkSize == appJunkRecord.getJunkSize()) ? 0 : -1);
    }

    public void setJunkSize(long junkSize)
    {
        this.junkSize = junkSize;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    @Override
    public int compareTo(Object other)
    {
        return compareJunkSize((AppJunkRecord)other);
    }

    public String getPackageName()
    {
        return this.packageName;
    }

    public long getJunkSize()
    {
        return this.junkSize;
    }
}
