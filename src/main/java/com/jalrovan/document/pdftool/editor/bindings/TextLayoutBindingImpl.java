/*
 * Fills TextLayoutBinding from a layout with a LinearLayout root and no variables. The id table
 * assigns first to fourth to slots 1 to 4, and mapBindings collects them and the root into a
 * five-slot array. The private constructor stores them, clears the root's tag, sets the root tag
 * and marks the binding dirty. executeBindings only takes and clears the flag, because no view
 * reads data.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrovan.document.pdftool.editor.R;

public class TextLayoutBindingImpl extends TextLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.third, 3);
        sViewsWithIds.put(R.id.fourth, 4);
    }

    /**
     * Begins as -1L, so every bit test passes before construction ends. invalidateAll replaces it
     * with 0x1, and once executeBindings sets it to 0, hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public TextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take indexes 1 to 4 in the base constructor's order: first, second, third, fourth.
        super(bindingComponent, root, 0, (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so no id is set and any id returns false.
        return false;
    }

    /**
     * No observable is registered, so no local field can change and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
