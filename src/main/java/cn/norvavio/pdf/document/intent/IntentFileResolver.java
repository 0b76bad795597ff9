/*
 * Turns the data uri of the activity's launch intent into a local file path. A file uri gives its
 * path as is, and a content uri is copied into the cache directory under its display name. Any
 * other scheme, or a missing intent or uri, gives null.
 */
package cn.norvavio.pdf.document.intent;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import cn.norvavio.pdf.document.common.file.util.DocumentHelper;

import java.io.File;
import java.io.IOException;

/**
 * Finds the file an activity was opened with.
 */
public final class IntentFileResolver {

    /**
     * The path of a file: uri, or of a cache copy of a content: uri; null when the intent
     * carries neither.
     */
    public static String resolvePath(Activity activity) {
        Uri uri = activity.getIntent() == null ? null : activity.getIntent().getData();
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return copyToCache(activity, uri);
        }
        return null;
    }

    private static String copyToCache(Activity activity, Uri uri) {
        String name = "shared.pdf";
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // getName keeps only the last segment of the provided name, so the copy stays directly
            // in the cache directory; without a name the fallback "shared.pdf" is used.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = new File(cursor.getString(0)).getName();
            }
        }
        // A later share with the same name overwrites this copy.
        File target = new File(activity.getCacheDir(), name);
        try {
            DocumentHelper.copy(activity.getContentResolver().openInputStream(uri), target);
            return target.getPath();
        } catch (IOException | RuntimeException e) {
            Log.e("IntentFileResolver", "Could not copy " + uri, e);
            return null;
        }
    }
}
