package com.selvarel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "spc.db" at schema version 5 and creates the junk-size table keyed by package name. On
 * upgrade, the table is dropped and rebuilt, so stored totals are lost.
 */
class JunkDbHelper extends SQLiteOpenHelper
{
    public JunkDbHelper(Context context)
    {
        super(context, "spc.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_app_junk_size ( _id INTEGER , pkg_name TEXT NOT NULL PRIMARY KEY,sort  INTEGER default 0 ,pkg_junk_size long );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("drop table if exists tb_app_junk_size");
        onCreate(db);
    }
}
