package com.jalrovan.document.pdftool.editor.hometips.floatview;

import android.view.View;

/**
 * A full-screen tip about a file: a root that covers the screen and a content card on it.
 */
public interface TipsView {
    View getRoot();

    View getContentView();

    /** Names the file and where it came from. */
    void setData(String path, String source);

    boolean isAnimating();

    void show();

    /** Animates the card away, then runs onHidden. */
    void hide(Runnable onHidden);
}
