/*
 * Reuses TextLayoutBinding's four text-view fields for a layout whose root is a ScrollView, so
 * code written against TextLayoutBinding works with either layout. The id table puts first to
 * fourth in slots 1 to 4, and mapBindings fills a five-slot array with the root in slot 0. The
 * private constructor hands slots 1 to 4 to the base class and keeps the root privately. There are
 * no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.jalrovan.document.pdftool.editor.R;

public class ScrollLayoutBindingImpl extends TextLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots must stay within 1 to 4 to fit the array of size 5 passed to mapBindings; an id
        // mapped to slot 5 would need that size raised too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.third, 3);
        sViewsWithIds.put(R.id.fourth, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mRoot;

    public ScrollLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same index order as TextLayoutBindingImpl: 1, 2, 3, 4.
        super(bindingComponent, root, 0, (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
        );
        // The root is cast to ScrollView here, where TextLayoutBindingImpl casts it to
        // LinearLayout; that cast is the main difference between the two.
        this.mRoot = (android.widget.ScrollView) bindings[0];
        this.mRoot.setTag(null);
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
