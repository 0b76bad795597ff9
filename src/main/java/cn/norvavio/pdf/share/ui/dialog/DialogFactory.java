/*
 * Creates a titled PDFDialogBuilder with its message and icon already set.
 */
package cn.norvavio.pdf.share.ui.dialog;

import android.content.Context;

/**
 * Builds the app's dialogs.
 */
public final class DialogFactory {

    public static PDFDialogBuilder create(Context context, String title, String message, int icon) {
        PDFDialogBuilder builder = new PDFDialogBuilder(context).setTitle(title);
        // These two calls stand alone because setMessage and setIcon return the base
        // AlertDialog.Builder type.
        builder.setMessage(message);
        builder.setIcon(icon);
        return builder;
    }
}
