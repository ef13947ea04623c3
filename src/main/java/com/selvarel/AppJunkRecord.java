package com.selvarel;

import android.database.Cursor;

public class AppJunkRecord implements Comparable
{
    private String packageName;

    private long id;

    private long junkSize;

    private int sort;

    /**
     * Reads one row by column name; the cursor must contain all four columns in COLUMNS.
     */
    public AppJunkRecord(Cursor paramCursor)
    {
        this.id = paramCursor.getLong(paramCursor.getColumnIndex("_id"));
        this.packageName = paramCursor.getString(paramCursor.getColumnIndex("pkg_name"));
        this.junkSize = paramCursor.getLong(paramCursor.getColumnIndex("pkg_junk_size"));
        this.sort = paramCursor.getInt(paramCursor.getColumnIndex("sort"));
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
        // Explicit comparisons avoid the overflow that subtracting two longs into an int could
        // cause.
        return (this.junkSize < appJunkRecord.getJunkSize()) ? 1 : ((this.junkSize == appJunkRecord.getJunkSize()) ? 0 : -1);
    }

    public void setJunkSize(long paramLong)
    {
        this.junkSize = paramLong;
    }

    public void setPackageName(String paramString)
    {
        this.packageName = paramString;
    }

    /**
     * The cast means comparing with anything other than an AppJunkRecord throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object paramObject)
    {
        return compareJunkSize((AppJunkRecord)paramObject);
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
