/*
 * Robolectric tests for the database and Crashlytics wiring: the first drives MainActivity through
 * create and destroy against seeded users, while the others call CrashlyticsHelper and
 * DatabaseHelper directly with tables missing or empty and expect false rather than an exception.
 */
package com.evvara.pdnextgen;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SQLiteDatabase users() {
        SQLiteDatabase db = context.openOrCreateDatabase("datapd.db", Context.MODE_PRIVATE, null);
        // Plain CREATE TABLE, so calling this twice on one database would throw because the table
        // already exists.
        db.execSQL("CREATE TABLE users(userid)");
        return db;
    }

    @Test
    public void start() {
        SQLiteDatabase db = users();
        // With two rows, the expected identifier "last" means the later-inserted row is taken as
        // the current user.
        db.execSQL("INSERT INTO users VALUES(?), (?)", new Object[]{"first", "last"});
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals("last", Crashlytics.userIdentifier);
        app.destroy();
        assertEquals(1, db.rawQuery("SELECT * FROM logging WHERE type=?", new String[]{"kill"}).getCount());
    }

    @Test
    public void getCurrentUserNeedsAUserRow() {
        CrashlyticsHelper helper = new CrashlyticsHelper(context);
        assertFalse(helper.getCurrentUser());
        users();
        assertFalse(helper.getCurrentUser());
    }

    @Test
    public void logAppStatusFailsWithoutLoggingTable() {
        users();
        assertFalse(new DatabaseHelper(context).logAppStatus("kill", "1"));
    }
}
