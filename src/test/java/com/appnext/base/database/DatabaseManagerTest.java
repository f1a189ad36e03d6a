/*
 * Checks how DatabaseManager shares one SQLiteDatabase. The same manager and handle come back on
 * each call, and the handle stays open until closes match opens. Two threads racing through the
 * first open end with the same open handle. It also checks that ErrorType.values() hands out a
 * copy, and that DataRecord falls back to its key for the type.
 */
package com.appnext.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
        // Stores the application context in AppContextHolder before the manager is first asked
        // for.
        Appnext.init(RuntimeEnvironment.getApplication());
        DatabaseManager manager = DatabaseManager.getInstance();
        assertSame(manager, DatabaseManager.getInstance());

        SQLiteDatabase database = manager.openDatabase();
        assertSame(database, manager.openDatabase());
        // Opens and closes are counted, so two opens need two closes. After the first close the
        // handle is still open, and only the second close shuts it.
        manager.closeDatabase();
        assertTrue(database.isOpen());
        manager.closeDatabase();
        assertFalse(database.isOpen());

        // Writing into the returned array must not reach the manager, because the next values()
        // call still starts with Global.
        DatabaseManager.ErrorType.values()[0] = 99;
        assertEquals(DatabaseManager.ErrorType.Global, DatabaseManager.ErrorType.values()[0]);
        // A record made without a type takes its key as the type.
        assertEquals("key", new DataRecord("key", "value", "text").getType());
    }

    @Test
    public void twoThreadsOpeningAtOnceBothGetTheOpenDatabase() throws Exception {
        Appnext.init(RuntimeEnvironment.getApplication());
        DatabaseManager manager = DatabaseManager.getInstance();
        SQLiteDatabase[] handles = new SQLiteDatabase[2];
        Thread first = new Thread(() -> handles[0] = manager.openDatabase());
        Thread second = new Thread(() -> handles[1] = manager.openDatabase());
        // Holding the helper's lock keeps the first opener inside getWritableDatabase while the
        // second one calls in.
        synchronized (DatabaseManager.helper) {
            first.start();
            waitUntilBlockedOrDone(first);
            second.start();
            waitUntilBlockedOrDone(second);
        }
        first.join();
        second.join();
        assertTrue(handles[0].isOpen());
        assertSame(handles[0], handles[1]);
        // Two closes balance the two opens, so the shared database ends closed.
        manager.closeDatabase();
        manager.closeDatabase();
    }

    private static void waitUntilBlockedOrDone(Thread thread) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, and fails with the thread's state
        // name if the thread neither blocks nor ends.
        for (int i = 0; i < 500; i++) {
            if (thread.getState() == Thread.State.BLOCKED || thread.getState() == Thread.State.TERMINATED) {
                return;
            }
            Thread.sleep(10);
        }
        fail(thread.getState().toString());
    }
}
