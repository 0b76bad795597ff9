/*
 * Shows a floating tips view for a file path passed in the launching intent, and opens that file
 * when the tips content is clicked. The screen closes after a timed hide, on a touch outside the
 * content, or when the home key closes system dialogs. onCreate builds the view, creates the
 * main-thread handler and registers the receiver before showing the tips. A new intent reuses the
 * same view and restarts the six-second timer.
 */
package com.jalrovan.document.pdftool.editor.hometips;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import cn.norvavio.pdf.document.common.util.file.FileOpener;
import cn.norvavio.pdf.share.analytics.PageTracker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrovan.document.pdftool.editor.hometips.floatview.DefaultTipsView;
import com.jalrovan.document.pdftool.editor.hometips.floatview.TipsView;

@Route(path = "/fileradar/FloatTipsActivity")
public class FloatTipsActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
    private Handler handler;
    private BroadcastReceiver closeReceiver;
    private TipsView tipsView;
    /**
     * A single instance is kept so that removeCallbacks in showTips can cancel the pending hide
     * before posting it again.
     */
    private Runnable hideTask = new AutoHideTask(this);
    private String path;
    private String source;

    private void handleIntent(Intent intent) {
        readExtras(intent);
        showTips();
    }

    private void readExtras(Intent intent) {
        path = intent.getStringExtra("path");
        source = intent.getStringExtra("fromEn");
    }

    private void unregisterCloseReceiver() {
        // The null check and reset turn a second call into a no-op instead of a second unregister.
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources turn off the closing animation for every finish, including the timed and
        // outside-touch ones.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        FileOpener.openFile(true, path, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipsView = createTipsView(getIntent());
        setContentView(tipsView.getRoot());
        // Must exist before handleIntent runs, because showTips posts the hide task on it.
        handler = new Handler(Looper.getMainLooper());
        registerCloseReceiver();
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        unregisterCloseReceiver();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPagePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are global, like the content's visible rect.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        Rect rect = new Rect();
        tipsView.getContentView().getGlobalVisibleRect(rect);
        if (!rect.contains(x, y)) {
            finish();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    private TipsView createTipsView(Intent intent) {
        String type = intent.getStringExtra("type");

        // Every type, "bottom" and a missing extra included, gets the default tips view.
        if ("bottom".equals(type)) {
            return new DefaultTipsView(this);
        } else if ("float".equals(type)) {
            return new DefaultTipsView(this);
        } else {
            return new DefaultTipsView(this);
        }
    }

    private void registerCloseReceiver() {
        closeReceiver = new HomeKeyReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(closeReceiver, filter);
    }

    private void showTips() {
        tipsView.setData(path, source);
        tipsView.getContentView().setOnClickListener(this);
        tipsView.getRoot().setOnTouchListener(this);

        // A show is skipped while the view is animating, but the hide timer below is still reset.
        if (!tipsView.isAnimating()) {
            tipsView.show();
        }
        // Removing first keeps at most one hide pending, so a repeated intent moves the hide to 6
        // s after the latest intent.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 6 * 1000);
    }

    final void autoHide() {
        // If the view is still animating when the timer fires, nothing happens and no new hide is
        // scheduled.
        if (!tipsView.isAnimating()) {
            tipsView.hide(new FinishTask(this));
        }
    }

    private class HomeKeyReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                // Only the "homekey" reason closes the screen; other reasons, or a missing reason,
                // leave it open.
                if (reason != null && reason.equals("homekey")) {
                    finish();
                }
            }
        }
    }

}
