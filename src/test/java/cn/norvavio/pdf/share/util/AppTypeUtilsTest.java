/*
 * Checks the order in which AppTypeUtils.getAppType reads its sources. The context's package name
 * comes first, then the application info's package name when that is empty, then the name of the
 * current process when both are absent.
 */
package cn.norvavio.pdf.share.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import cn.norvavio.pdf.share.util.AppTypeUtils.AppType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTypeUtilsTest {

    @Test
    public void typeFromPackageThenAppInfoThenThisProcessName() {
        Application app = RuntimeEnvironment.getApplication();
        // The test application's own package gives EDITOR.
        assertEquals(AppType.EDITOR, AppTypeUtils.getAppType(app));

        ApplicationInfo info = new ApplicationInfo();
        // Wraps the app with an empty package name and a shared ApplicationInfo, so each later
        // step changes only info.packageName.
        Context noName = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "";
            }

            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }
        };
        // This package maps to PDF, and an unrelated one below maps to UNKNOWN.
        info.packageName = "cn.norvavio.pdf.reader";
        assertEquals(AppType.PDF, AppTypeUtils.getAppType(noName));
        info.packageName = "org.other";
        assertEquals(AppType.UNKNOWN, AppTypeUtils.getAppType(noName));

        info.packageName = null;
        // Of the two processes, only the one with this pid counts: org.other is skipped and
        // cn.norvavio.pdf:remote gives PDF.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                new RunningAppProcessInfo("org.other", Process.myPid() + 1, null),
                new RunningAppProcessInfo("cn.norvavio.pdf:remote", Process.myPid(), null)));
        assertEquals(AppType.PDF, AppTypeUtils.getAppType(noName));
    }
}
