/*
 * Fills PagerLayoutBinding from an inflated layout that has a RelativeLayout root and no
 * variables. The static table maps six view ids to array slots, and the public constructor has
 * mapBindings walk the tree into a seven-slot array. The private constructor casts the slots into
 * the base fields, keeps slot 0 as the root, clears its tag and marks everything dirty. Rebinding
 * only clears mDirtyFlags, since no view value depends on data.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrovan.document.pdftool.editor.R;

public class PagerLayoutBindingImpl extends PagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 6, and slot 0 is kept for the root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.abandon, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1. While it is nonzero,
     * hasPendingBindings returns true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    public PagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.support.v4.view.ViewPager) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Done last, after all fields and the root tag are set, so the scheduled rebind finds them
        // in place.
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
