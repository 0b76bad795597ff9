/*
 * Abstract binding type that exposes the layout's WebView as a public final field. The constructor
 * passes the component, root and observed-field count to ViewDataBinding and stores the view.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

@SuppressWarnings("unused")
public abstract class WebLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected WebLayoutBinding(Object bindingComponent, View root, int localFieldCount, @NonNull WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
