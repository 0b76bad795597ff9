/*
 * Abstract binding type exposing four AppCompatTextView fields, first to fourth, shared by the
 * LinearLayout and ScrollView versions of a text layout. The constructor passes the component,
 * root and observed-field count to ViewDataBinding and stores the four views in parameter order.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

@SuppressWarnings("unused")
public abstract class TextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView first;
    @NonNull
    public final AppCompatTextView second;
    @NonNull
    public final AppCompatTextView third;
    @NonNull
    public final AppCompatTextView fourth;

    protected TextLayoutBinding(Object bindingComponent, View root, int localFieldCount, @NonNull AppCompatTextView first, @NonNull AppCompatTextView second, @NonNull AppCompatTextView third, @NonNull AppCompatTextView fourth) {
        super(bindingComponent, root, localFieldCount);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
