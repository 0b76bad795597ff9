package cn.norvavio.pdf.share.util;

import android.content.Context;

import cn.norvavio.pdf.share.AppConfig;

/**
 * Rules of the update prompt.
 */
public final class UpdateUtils {

    /** "Ignore" is offered once the user has put the latest version off before. */
    public static boolean isIgnoreAllowed(Context context) {
        int latest = AppConfig.getInstance().getLatestVersion();
        return latest > 0 && AppConfig.getInstance().getPromptedVersion() == latest;
    }
}
