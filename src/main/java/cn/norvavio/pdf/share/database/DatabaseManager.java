/*
 * Single SQLite helper for the app database at schema version 1, holding one labels table.
 */
package cn.norvavio.pdf.share.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database, one helper per application.
 */
public final class DatabaseManager extends SQLiteOpenHelper {
    public static final String TABLE_LABELS = "labels";
    private static DatabaseManager instance;
    private final Context appContext;

    private DatabaseManager(Context appContext) {
        super(appContext, "pdf_editor.db", null, 1);
        this.appContext = appContext;
    }

    /**
     * Synchronized so that concurrent callers share one helper; a call with a different
     * application context replaces the cached helper.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; is_default defaults to 0, and rows
        // get increasing _id values.
        db.execSQL("CREATE TABLE " + TABLE_LABELS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                + " color TEXT, remark TEXT, is_default INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far: there is nothing to migrate.
    }
}
