/*
 * Extends the support AlertDialog.Builder and narrows the return type of the setters it overrides
 * to PDFDialogBuilder. A chain of those calls can then reach setDefaultStyle and the other
 * overrides without a cast.
 */
package cn.norvavio.pdf.share.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * The app's alert dialog builder: every chained call returns this builder.
 */
public class PDFDialogBuilder extends AlertDialog.Builder {

    public PDFDialogBuilder(Context context) {
        super(context);
    }

    /** The app's dialogs use the theme's alert style as it is. */
    public PDFDialogBuilder setDefaultStyle() {
        // Changes nothing and returns this builder, so it can sit anywhere in a chain.
        return this;
    }

    /**
     * Each override calls the parent setter and returns the same object under the narrower type.
     */
    @Override
    public PDFDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public PDFDialogBuilder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public PDFDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public PDFDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public PDFDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }
}
