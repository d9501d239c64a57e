/*
 * Registers Crashlytics with Fabric, then labels crash reports with a user id read from the local
 * SQLite database. The constructor calls initFabric before logUser, so the kit is registered
 * before setUserIdentifier runs. getCurrentUser fills the user map as a side effect, and logUser
 * reads that map only when that call returns true.
 */
package com.evvara.pdnextgen;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.HashMap;

public class CrashlyticsHelper {

    private static final String DATABASE_NAME="datapd.db";
    private HashMap<String, String> user;
    private Context context;

    public CrashlyticsHelper(Context context){
        this.context=context;
        initFabric();
        logUser();
    }

    private void initFabric(){
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(true).build()).build();

        Fabric.with(context, crashlyticsKit);
    }

    public boolean getCurrentUser() {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        // A missing file returns false before any open is tried, since a read-only open cannot
        // create the database.
        if (!dbFile.exists()) {
            return false;
        }
        String sql = "SELECT  * FROM users ";
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, null);
            user=new HashMap<>();
            if (c.moveToFirst()) {
                // Each row overwrites the same key, so the last row's userid wins.
                do {
                    user.put("userid",c.getString(c.getColumnIndex("userid")));
                }
                while (c.moveToNext());
            }
            c.close();
            db.close();
            // True once any row was read, even if its userid was null, because put still adds the
            // key.
            return !user.isEmpty();
        }
        return false;
    }

    private void logUser() {
        if(getCurrentUser()) {
            Log.d("USER_ID", user.get("userid"));
            // String.valueOf turns a null userid into the text null.
            Crashlytics.setUserIdentifier(String.valueOf(user.get("userid")));
        }
    }
}
