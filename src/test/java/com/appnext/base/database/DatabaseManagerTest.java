package com.appnext.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.appnext.base.Appnext;
import com.appnext.base.model.DataRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void sharesOneDatabaseUntilTheLastCloseAndHandsOutCopies() {
        Appnext.init(RuntimeEnvironment.getApplication());
        DatabaseManager manager = DatabaseManager.getInstance();
        assertSame(manager, DatabaseManager.getInstance());

        SQLiteDatabase database = manager.openDatabase();
        assertSame(database, manager.openDatabase());
        manager.closeDatabase();
        assertTrue(database.isOpen());
        manager.closeDatabase();
        assertFalse(database.isOpen());

        DatabaseManager.ErrorType.values()[0] = 99;
        assertEquals(DatabaseManager.ErrorType.Global, DatabaseManager.ErrorType.values()[0]);
        // A record made without a type takes its key as the type.
        assertEquals("key", new DataRecord("key", "value", "text").getType());
    }
}
