package cn.norvavio.pdf.share.util;

import android.text.TextUtils;

import cn.norvavio.pdf.share.AppConfig;

/**
 * The signed-in state: a user is signed in while a token is stored.
 */
public final class UserUtil {

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppConfig.getInstance().getToken());
    }
}
