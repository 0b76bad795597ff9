/*
 * Sets the given listener as the view's click listener, replacing any earlier one.
 */
package cn.norvavio.pdf.share.binding;

import android.view.View;

/**
 * Binding adapter for click listeners.
 */
public final class ClickBindingAdapter {

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
