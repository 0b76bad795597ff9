/*
 * Abstract toolbar binding that exposes a KSToolbar field and holds a DebugVM in the @Bindable
 * mViewModel. Subclasses implement setViewModel, which is the public way to replace the model and
 * refresh the views.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.norvavio.pdf.share.ui.widgets.toolbar.KSToolbar;

import com.jalrovan.document.pdftool.editor.debug.DebugVM;

@SuppressWarnings("unused")
public abstract class ToolbarBinding extends ViewDataBinding {
    @Bindable
    protected DebugVM mViewModel;
    @NonNull
    public final KSToolbar toolbar;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, @NonNull KSToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DebugVM viewModel);
}
