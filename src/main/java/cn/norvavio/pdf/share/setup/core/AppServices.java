package cn.norvavio.pdf.share.setup.core;

import android.app.Application;

import cn.norvavio.pdf.document.common.util.file.FileOpener;

/**
 * Hands the application context to the services that work without an activity.
 */
public final class AppServices {

    public static void init(Application application) {
        FileOpener.init(application);
    }
}
