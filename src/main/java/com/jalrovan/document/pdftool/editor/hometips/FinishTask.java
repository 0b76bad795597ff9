/*
 * A Runnable that finishes FloatTipsActivity; the activity passes it to the tips view's hide call.
 */
package com.jalrovan.document.pdftool.editor.hometips;

class FinishTask implements Runnable {
    final FloatTipsActivity activity;

    FinishTask(FloatTipsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.finish();
    }
}
