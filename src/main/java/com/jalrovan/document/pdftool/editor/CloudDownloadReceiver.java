/*
 * Turns a local cloud-download broadcast into a file notification. The FILEPATH extra supplies the
 * full path, and its file name becomes the display title; both go to
 * FileOpener.showFileNotification. MainActivity registers it in initView and unregisters it in
 * onDestroy.
 */
package com.jalrovan.document.pdftool.editor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.norvavio.pdf.document.common.util.file.FileOpener;
import cn.norvavio.pdf.share.util.Guard;

import java.io.File;

class CloudDownloadReceiver extends BroadcastReceiver {

    final MainActivity activity;

    CloudDownloadReceiver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Guard.notNull(action);
        if (action.equals("local_broadcast_cloud_download_file_key")) {

            String filePath = intent.
                    getStringExtra("FILEPATH");
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                String title = file.getName();
                // The notification id is the path's hashCode, so the same path always gives the
                // same id; two different paths can still collide.
                FileOpener.showFileNotification(filePath.hashCode(), title, filePath);
            }
        }
    }
}
