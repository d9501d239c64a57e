/*
 * Records app status events in the logging table of the local SQLite database. The path is
 * resolved once, and each logAppStatus call opens its own connection, inserts one row and closes
 * it.
 */
package com.evvara.pdnextgen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class DatabaseHelper {

    private Context context;
    private static final String DATABASE_NAME="datapd.db";
    private File dbPath;

    public DatabaseHelper(Context context) {
        this.context = context;
        initDatabase();
    }

    private void initDatabase(){
        dbPath=context.getDatabasePath(DATABASE_NAME);
    }

    private SQLiteDatabase openConnection(){
        // Without the create flag, a missing database file makes this open fail instead of
        // creating an empty one.
        return SQLiteDatabase.openDatabase(dbPath.getAbsolutePath(),null,SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean logAppStatus(String type,String time) {
        Log.d("App kill",time);
        boolean ret=false;
        String query="INSERT INTO logging(type, time) VALUES(?, ?)";
        SQLiteDatabase db = openConnection();
        if(db.isOpen()) {
            try {
                db.execSQL(query, new Object[]{type, time});
                // Set only when the insert did not throw; errors are logged and give false.
                ret=true;
            } catch (Exception e) {
                Log.e("UPDATE ERROR", e.toString());
            }finally {
                db.close();
            }
        }
        return ret;

    }
}
