/*
 * Dialog button listener that starts the subscription screen from the held MainActivity and then
 * dismisses the dialog; MainActivity attaches it as the negative button only for non-VIP users.
 */
package com.jalrovan.document.pdftool.editor;

import android.content.DialogInterface;

import cn.norvavio.pdf.user.subscription.PdfEditorSubscriptionActivity;

class SubscriptionClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    SubscriptionClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PdfEditorSubscriptionActivity.start(activity);
        dialog.dismiss();
    }
}
