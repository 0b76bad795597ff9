/*
 * Sorts the running app into one of three types by the prefix of its package name. The name is
 * found through a chain of fallbacks. getAppType compares that name against two prefixes, and the
 * two boolean helpers just test its result.
 */
package cn.norvavio.pdf.share.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class AppTypeUtils {

    public enum AppType {
        UNKNOWN, PDF, EDITOR
    }

    public static AppType getAppType(Context context) {
        AppType appType = AppType.UNKNOWN;

        String packageName = getCurrentPackageName(context);
        if (!TextUtils.isEmpty(packageName)) {
            // The prefixes are tested in order; an empty name or one matching neither prefix stays
            // UNKNOWN.
            if (packageName.startsWith("cn.norvavio.pdf")) {
                appType = AppType.PDF;
            } else if (packageName.startsWith("com.jalrovan.document.pdftool.editor")) {
                appType = AppType.EDITOR;
            }
        }

        return appType;
    }

    public static boolean isEditorApp(Context context) {
        return getAppType(context) == AppType.EDITOR;
    }

    public static boolean isPdfApp(Context context) {
        return getAppType(context) == AppType.PDF;
    }

    public static String getCurrentPackageName(Context context) {
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            // Used when the context gives a null or empty package name.
            packageName = context.getApplicationInfo().packageName;
        }
        if (TextUtils.isEmpty(packageName)) {
            // Fall back to the name of the process running under this pid
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // If no running process has this pid, the loop ends and the empty name is returned
            // below.
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        }
        // A null name becomes an empty string on this path.
        return packageName != null ? packageName : "";
    }
}
