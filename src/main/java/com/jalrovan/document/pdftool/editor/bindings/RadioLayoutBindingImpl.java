/*
 * Fills RadioLayoutBinding from an inflated layout with a LinearLayout root and an inner
 * FrameLayout, and has no variables. mapBindings walks the view tree into a ten-slot array. The id
 * table covers slots 2 to 9, while slots 0 and 1 hold the root and the FrameLayout. The private
 * constructor casts each slot into its base field, keeps slots 0 and 1 as private views and clears
 * their tags. Dirty bit 0x1 is set at build time, and executeBindings clears it without touching
 * any view.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrovan.document.pdftool.editor.R;

public class RadioLayoutBindingImpl extends RadioLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The order of the puts does not matter, because the constructor reads views back by slot
        // number. radio_second takes slot 7 and radio_first slot 8, so radioFirst comes from
        // bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.radio_second, 7);
        sViewsWithIds.put(R.id.radio_first, 8);
        sViewsWithIds.put(R.id.radio_third, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final FrameLayout mFrame;

    public RadioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RadioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Swapping two
        // casts of the same type, such as slots 7 and 8, would still compile but would swap the
        // two buttons.
        super(bindingComponent, root, 0, (android.widget.RadioGroup) bindings[6]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[8]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[7]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (cn.norvavio.pdf.share.ui.widgets.view.PDFViewPager) bindings[4]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFrame = (android.widget.FrameLayout) bindings[1];
        this.mFrame.setTag(null);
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
