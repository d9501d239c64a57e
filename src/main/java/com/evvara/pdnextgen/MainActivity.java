/*
 * Prepares the private datapd.db database with users and logging tables on creation, then builds a
 * CrashlyticsHelper; on destroy it records a "kill" row with the current milliseconds through
 * DatabaseHelper.
 */
package com.evvara.pdnextgen;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SQLiteDatabase db = openOrCreateDatabase("datapd.db", MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS users(userid)");
        db.execSQL("CREATE TABLE IF NOT EXISTS logging(type, time)");
        db.close();
        new CrashlyticsHelper(this);
    }

    @Override
    protected void onDestroy() {
        new DatabaseHelper(this).logAppStatus("kill", String.valueOf(System.currentTimeMillis()));
        super.onDestroy();
    }
}
