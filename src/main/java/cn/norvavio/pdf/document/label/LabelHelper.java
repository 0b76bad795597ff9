/*
 * Adds rows to the labels table of the app database.
 */
package cn.norvavio.pdf.document.label;

import android.content.ContentValues;
import android.content.Context;

import cn.norvavio.pdf.share.database.DatabaseManager;

/**
 * Writes document labels.
 */
public final class LabelHelper {

    /** Inserts one label and returns its row id. */
    public static long createLabel(Context context, String color, String name, String remark, boolean isDefault) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("color", color);
        values.put("remark", remark);
        // The boolean is stored as 1 or 0 for the INTEGER is_default column; insert returns -1
        // when the row cannot be added.
        values.put("is_default", isDefault ? 1 : 0);
        return DatabaseManager.getInstance(context).getWritableDatabase().insert(DatabaseManager.TABLE_LABELS, null, values);
    }
}
