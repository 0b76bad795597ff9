/*
 * Builds a full-size frame with a white card of black text pinned to its bottom. show starts the
 * card transparent and 200 px lower, then slides it up and fades it in over 300 ms. hide fades it
 * out over the same time and then runs the callback. animating stays true from the start of either
 * animation until its end action runs.
 */
package com.jalrovan.document.pdftool.editor.hometips.floatview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrovan.document.pdftool.editor.R;

import java.io.File;

/**
 * A card near the bottom of the screen that slides in and fades out.
 */
public class DefaultTipsView implements TipsView {
    private static final long DURATION = 300L;
    private final FrameLayout root;
    private final TextView content;
    private boolean animating;

    public DefaultTipsView(Activity activity) {
        root = new FrameLayout(activity);
        content = new TextView(activity);
        content.setBackgroundColor(Color.WHITE);
        content.setTextColor(Color.BLACK);
        content.setPadding(48, 48, 48, 48);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(content, params);
    }

    @Override
    public View getRoot() {
        return root;
    }

    @Override
    public View getContentView() {
        return content;
    }

    @Override
    public void setData(String path, String source) {
        // A null path shows an empty name; otherwise only the last segment of the path is shown.
        String name = path == null ? "" : new File(path).getName();
        // tips_file takes the file name and then the source as its two format arguments.
        content.setText(content.getContext().getString(R.string.tips_file, name, source));
    }

    @Override
    public boolean isAnimating() {
        return animating;
    }

    @Override
    public void show() {
        animating = true;
        content.setAlpha(0f);
        content.setTranslationY(200f);
        // The end action clears the flag only when the animation finishes normally; a cancelled
        // animation skips withEndAction.
        content.animate().alpha(1f).translationY(0f).setDuration(DURATION).withEndAction(() -> animating = false);
    }

    @Override
    public void hide(Runnable onHidden) {
        animating = true;
        // onHidden runs only after the fade finishes, so the caller can remove the view from
        // inside it.
        content.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            animating = false;
            onHidden.run();
        });
    }
}
