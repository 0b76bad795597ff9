/*
 * Shows an UpdateInfo in a version layout: the version name goes into the title and the download
 * URL into an inner text view kept in mContent. setVersion stores the object and sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings read both getters and write both texts.
 * The notes, date and author views are only exposed to callers and are not written in this class.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.jalrovan.document.pdftool.editor.R;

public class VersionBindingImpl extends VersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 come from ids. The root in slot 0, the download-URL view in slot 1 and the
        // title in slot 2 are not in the table, and mapBindings gets 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notes, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.author, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatTextView mContent;

    public VersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the content field and the root view are the same LinearLayout.
        super(bindingComponent, root, 0, (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (cn.norvavio.pdf.share.ui.widgets.view.MaxHeightScrollView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.title.setTag(null);
        this.content.setTag(null);
        this.mContent = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here, separate from setVersion's 0x1; executeBindings
            // tests both with the mask 3.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 29 is the binding id of the version variable
        if (29 == variableId) {
            setVersion((com.jalrovan.document.pdftool.editor.bootpage.version.UpdateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVersion(@Nullable com.jalrovan.document.pdftool.editor.bootpage.version.UpdateInfo Version) {
        // Stored before the bit is set so the requested rebind reads the new object. A null
        // version leads the next rebind to pass null text to both views.
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
        java.lang.String versionVersionName = null;
        com.jalrovan.document.pdftool.editor.bootpage.version.UpdateInfo version = mVersion;
        java.lang.String versionDownloadUrl = null;

        // Mask 3 covers both 0x1 and 0x2, so a new version and a full rebind do the same work. For
        // example, after construction the flags are 0x2 and 2 & 3 = 2, so with no version set both
        // texts are written as null.
        if ((dirtyFlags & 3) != 0) {


            if (version != null) {
                // read version.downloadUrl
                versionDownloadUrl = version.getDownloadUrl();
                // read version.versionName
                versionVersionName = version.getVersionName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, versionVersionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContent, versionDownloadUrl);
        }
    }
}
