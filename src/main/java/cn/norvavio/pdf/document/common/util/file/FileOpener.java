/*
 * Opens a PDF path in another app through a view intent, either at once or from a tapped
 * notification. Every route builds its intent in viewIntent, which exposes the file through the
 * package's ".fileprovider" authority with read access. It then launches that intent through start
 * or a PendingIntent. openPath and showFileNotification use the stored application context, so
 * init must run first.
 */
package cn.norvavio.pdf.document.common.util.file;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import cn.norvavio.pdf.editor.R;

import java.io.File;

/**
 * Opens documents in a viewer, and tells of finished files with a notification that opens them.
 */
public final class FileOpener {
    private static final String CHANNEL_ID = "files";
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Opens the file from outside an activity. */
    public static void openPath(String path) {
        Intent intent = viewIntent(appContext, path);
        // NEW_TASK is needed because the application context has no task of its own to start an
        // activity in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(appContext, intent);
    }

    /** Opens the file; with checkExists a file that is not there is not opened. */
    public static void openFile(boolean checkExists, String path, Activity activity) {
        // The existence check applies only when asked; a missing file is logged and nothing is
        // started.
        if (checkExists && !new File(path).isFile()) {
            Log.w("FileOpener", "No file at " + path);
            return;
        }
        start(activity, viewIntent(activity, path));
    }

    public static void showFileNotification(int id, String title, String path) {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The call repeats on every notification, and creating a
        // channel again with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.file_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = viewIntent(appContext, path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the notification id as the request code keeps the pending intents of different
        // notifications apart; the same id reuses and updates its pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity(appContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(path)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    private static Intent viewIntent(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("FileOpener", "No app opens " + intent.getData());
        }
    }
}
