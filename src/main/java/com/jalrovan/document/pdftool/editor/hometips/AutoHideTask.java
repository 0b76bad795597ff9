/*
 * A Runnable that calls FloatTipsActivity.autoHide(); the activity posts it to hide the tips after
 * a delay.
 */
package com.jalrovan.document.pdftool.editor.hometips;

class AutoHideTask implements Runnable {
    final FloatTipsActivity activity;

    AutoHideTask(FloatTipsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.autoHide();
    }
}
