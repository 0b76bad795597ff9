/*
 * Listens for the local broadcast that carries a file path and passes any non-empty path to
 * FileOpener.openPath; MainActivity registers it in initView and unregisters it in onDestroy.
 */
package com.jalrovan.document.pdftool.editor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.norvavio.pdf.document.common.util.file.FileOpener;
import cn.norvavio.pdf.share.util.Guard;

class ActionPathReceiver extends BroadcastReceiver {

    final MainActivity activity;

    ActionPathReceiver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Guard.notNull(action);
        // The action and its extra use the same key string, so the path is read under the action
        // name itself.
        if (action.equals("local_broadcast_action_path")) {
            String path = intent.
                    getStringExtra("local_broadcast_action_path");
            if (!TextUtils.isEmpty(path)) {
                FileOpener.openPath(path);
            }
        }
    }
}
