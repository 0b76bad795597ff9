/*
 * Failure listener that writes a fixed error message under the MainActivity tag; the exception
 * itself is neither logged nor rethrown.
 */
package com.jalrovan.document.pdftool.editor;

import lib.async.editores.appes.callback.FailureListener;
import pdfs.apps.common.util.LogUtil;

class TryOutCallback implements FailureListener {

    final MainActivity activity;

    TryOutCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        LogUtil.error("MainActivity", "try out fail!");
    }
}
