/*
 * Callback for the user-info request started in MainActivity.syncUserInfo. User properties are
 * reported after both success and error, so a failed fetch still reports, while onComplete does
 * nothing.
 */
package com.jalrovan.document.pdftool.editor;

import cn.norvavio.pdf.share.analytics.UserPropertyReporter;
import cn.norvavio.pdf.user.model.UserInfo;
import cn.norvavio.pdf.user.request.UserInfoRequest;

class UserStateListener implements UserInfoRequest.Callback {

    final MainActivity activity;

    UserStateListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        UserPropertyReporter.getInstance().report();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError() {
        UserPropertyReporter.getInstance().report();
    }
}
