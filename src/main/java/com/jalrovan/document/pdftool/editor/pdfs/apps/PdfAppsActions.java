package com.jalrovan.document.pdftool.editor.pdfs.apps;

import android.view.View;

/**
 * A click listener that reports its item id to an action listener.
 */
public class PdfAppsActions implements View.OnClickListener {

    public interface ActionListener {
        void onItemClick(int id, View view);
    }

    private final ActionListener listener;
    private final int id;

    public PdfAppsActions(ActionListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(id, view);
    }
}
