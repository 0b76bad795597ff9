/*
 * Keeps a toolbar layout in step with a DebugVM. The subtitle shows the model's observable
 * message, a subtitle click runs switchEnvironment and a title click runs openSettings.
 * setViewModel and a message change OR a bit into mDirtyFlags, while invalidateAll overwrites it
 * with 0x4; each then requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads the model once, and updates only the listeners and text those bits select. The message is
 * re-registered on each rebind, so replacing the model moves the observation to the new field.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrovan.document.pdftool.editor.R;
import com.jalrovan.document.pdftool.editor.pdfs.apps.PdfAppsActions;

/**
 * Binds a DebugVM. The subtitle shows its message and sends clicks to switchEnvironment. Title
 * clicks go through PdfAppsActions to onItemClick, which calls openSettings.
 */
public class ToolbarBindingImpl extends ToolbarBinding implements PdfAppsActions.ActionListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, in slot 3. The root in slot 0 and the title and
        // subtitle in slots 1 and 2 are not in the table, and mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Bits: 0x1 means message changed, 0x2 means the model was replaced, 0x4 means a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTitle;
    /**
     * Created on the first rebind that has a non-null model, then reused; each such rebind swaps
     * its target model instead of allocating a new listener.
     */
    @Nullable
    private DebugClickListener mDebugClickListener;
    @NonNull
    private final TextView mSubtitle;
    @NonNull
    private final View.OnClickListener mClickListener;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 tracks viewModel.message.
        super(bindingComponent, root, 1, (cn.norvavio.pdf.share.ui.widgets.toolbar.KSToolbar) bindings[3]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (android.widget.TextView) bindings[2];
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PdfAppsActions(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone passes all three tests in
            // executeBindings. A full rebind therefore refreshes the title listener, the subtitle
            // listener and the text.
            mDirtyFlags = 0x4L;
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
        // 24 is the binding id of the view model variable
        if (24 == variableId) {
            setViewModel((com.jalrovan.document.pdftool.editor.debug.DebugVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrovan.document.pdftool.editor.debug.DebugVM ViewModel) {
        // The field is written before the bit is set, so the following rebind reads the new model.
        // Bit 0x2 refreshes the subtitle listener and text but not the title listener, which reads
        // the model only at click time.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind. Local field 0 is the only one
        // registered, and its object is the ObservableField<String> passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChange(ObservableField<String> viewModelMessage, int fieldId) {
        // An ObservableField reports fieldId 0 for a whole-value change, so each set on the
        // message arrives here. Any other id returns false and causes no rebind.
        switch (fieldId) {
            // A message change sets only 0x1, which refreshes the text but not the listeners.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        android.view.View.OnClickListener viewModelSwitchEnvironmentAndroidViewView = null;
        com.jalrovan.document.pdftool.editor.debug.DebugVM viewModel = mViewModel;
        java.lang.String viewModelMessageGet = null;

        // Any bit means the model or its message may differ, so this block rereads them. With 0x1
        // alone, only this block and the text update run.
        if ((dirtyFlags & 7) != 0) {


            // Only 0x2 and 0x4 can change the subtitle listener. A message change gives 1 & 6 = 0
            // and keeps the listener already attached.
            if ((dirtyFlags & 6) != 0) {

                // With a null model the listener variable stays null, and that null is what the
                // subtitle receives when 0x2 or 0x4 is set.
                if (viewModel != null) {
                    // read viewModel.switchEnvironment(android.view.View)
                    if (mDebugClickListener == null) {
                        mDebugClickListener = new DebugClickListener();
                    }
                    viewModelSwitchEnvironmentAndroidViewView = mDebugClickListener.setValue(viewModel);
                }
            }
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            // Registers local field 0 on the current message, or drops it when null. Later
            // set calls on it then mark 0x1.
            updateRegistration(0, viewModelMessage);


            // A null model or a null message leaves the text null, and that null is still passed
            // to setText below.
            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // The title listener never changes, so it is attached only on a full rebind.
        if ((4 & dirtyFlags) != 0) {

            cn.norvavio.pdf.share.binding.ClickBindingAdapter.setClickListener(this.mTitle, this.mClickListener);
        }
        if ((6 & dirtyFlags) != 0) {

            cn.norvavio.pdf.share.binding.ClickBindingAdapter.setClickListener(this.mSubtitle, viewModelSwitchEnvironmentAndroidViewView);
        }
        if ((7 & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, viewModelMessageGet);
        }
    }
    // Listener Stub Implementations

    public static class DebugClickListener implements android.view.View.OnClickListener {
        private com.jalrovan.document.pdftool.editor.debug.DebugVM value;

        /**
         * Returns this listener when given a model and null otherwise, so the caller can pass the
         * result straight to the subtitle.
         */
        public DebugClickListener setValue(com.jalrovan.document.pdftool.editor.debug.DebugVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchEnvironment(arg0);
        }
    }

    /**
     * The position argument is ignored, and when no model is set the click has no effect.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.jalrovan.document.pdftool.editor.debug.DebugVM viewModel = mViewModel;


        if (viewModel != null) {


            viewModel.openSettings(view);
        }
    }
}
