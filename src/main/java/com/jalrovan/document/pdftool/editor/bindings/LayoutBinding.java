/*
 * Abstract base for a binding with no views or variables of its own; it only passes its
 * constructor arguments to ViewDataBinding.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.ViewDataBinding;
import android.view.View;

@SuppressWarnings("unused")
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
