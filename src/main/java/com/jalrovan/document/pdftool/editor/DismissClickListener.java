/*
 * Dialog button listener that closes the dialog it is attached to; MainActivity uses it for the
 * subscription dialog's positive button.
 */
package com.jalrovan.document.pdftool.editor;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
