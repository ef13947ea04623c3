package com.selvarel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Lazily created single instance that opens a writable database once and keeps one AppJunkDao on
 * it. The context from the first call is the one used for later calls.
 */
public class JunkDbManager
{
    private JunkDbManager(Context context)
    {
        SQLiteDatabase database = new JunkDbHelper(context).getWritableDatabase();
        this.dao = new AppJunkDao(context, database);
    }


    private static JunkDbManager instance;

    public static JunkDbManager getInstance(Context context)
    {
        if (instance == null)
            instance = new JunkDbManager(context);

        return instance;
    }

    private AppJunkDao dao;

    public AppJunkDao getDao()
    {
        return dao;
    }
}
