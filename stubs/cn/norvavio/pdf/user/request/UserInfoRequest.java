// Stand-in for the sign-in service's user-info request: no server is reached. A stored token
// answers onSuccess, none answers onError; onComplete follows either.
package cn.norvavio.pdf.user.request;

import android.text.TextUtils;

import cn.norvavio.pdf.user.model.UserInfo;

public final class UserInfoRequest {

    public interface Callback {
        void onSuccess(UserInfo userInfo);

        void onComplete();

        void onError();
    }

    public static void fetch(String token, Callback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError();
        } else {
            callback.onSuccess(new UserInfo(token));
        }
        callback.onComplete();
    }
}
