package com.evvara.pdnextgen;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getCurrentUserNeedsTheDatabase() {
        CrashlyticsHelper helper = new CrashlyticsHelper(context);
        assertFalse(helper.getCurrentUser());
        SQLiteDatabase db = context.openOrCreateDatabase("datapd.db", 0, null);
        db.execSQL("CREATE TABLE users(userid)");
        db.execSQL("INSERT INTO users VALUES(?)", new Object[]{"u1"});
        assertTrue(helper.getCurrentUser());
    }

    @Test
    public void logAppStatusReturnsWhetherItsRowWasWritten() {
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = context.openOrCreateDatabase("datapd.db", 0, null);
        assertFalse(helper.logAppStatus("kill", "1"));
        db.execSQL("CREATE TABLE logging(type, time)");
        assertTrue(helper.logAppStatus("kill", "1"));
        assertEquals(1, db.rawQuery("SELECT * FROM logging WHERE type=? AND time=?", new String[]{"kill", "1"}).getCount());
    }
}
