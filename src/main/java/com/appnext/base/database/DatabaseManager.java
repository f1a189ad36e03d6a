/*
 * Shares one writable SQLite database among callers through a lazily created singleton that counts
 * references. Calls to openDatabase and closeDatabase must be paired. The first open takes the
 * database from the helper, later opens reuse it, and the close that brings the count back to zero
 * closes it.
 */
package com.appnext.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.appnext.base.data.DatabaseHelper;
import com.appnext.base.utils.AppContextHolder;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {

    public static void logError(int errorType, Throwable x) {
    }

    public static volatile DatabaseManager instance = null;
    /**
     * Double-checked locking on the volatile field creates one instance, built from the
     * application context, so AppContextHolder.context must be set before the first call.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(AppContextHolder.context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AtomicInteger refCount;
    public static DatabaseHelper helper;
    public SQLiteDatabase database;

    public DatabaseManager(final Context context) {
        refCount = new AtomicInteger(0);
        helper = DatabaseHelper.getInstance(context);
    }

    // The database is opened on the first reference and shared until the last one is released
    public final synchronized SQLiteDatabase openDatabase() {
        // For example, two opens take the count to 2 and two closes bring it back to 0, so the
        // database is opened once and closed only by the second close.
        if (refCount.incrementAndGet() == 1) {
            database = helper.getWritableDatabase();
        }

        return database;
    }

    public final synchronized void closeDatabase() {
        if (refCount.decrementAndGet() == 0) {
            database.close();
        }
    }

    public static final class ErrorType {

        public static final int Global = 1;
        public static final int DatabaseOrDiskFull = 2;
        public static final int[] VALUES = new int[]{Global, DatabaseOrDiskFull};

        public static int[] values() {
            // Hands out a copy, so callers cannot change the shared VALUES array.
            return VALUES.clone();
        }

    }

}
