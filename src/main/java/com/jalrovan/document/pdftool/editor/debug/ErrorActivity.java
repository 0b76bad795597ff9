/*
 * A routed activity whose layout binding gets a DebugVM and a toolbar back-button handler, though
 * onCreate finishes it as soon as the base class has created it.
 */
package com.jalrovan.document.pdftool.editor.debug;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.R;
import com.jalrovan.document.pdftool.editor.BaseEditorActivity;
import com.jalrovan.document.pdftool.editor.bindings.ToolbarBinding;

@Route(path = "/debug/pdf/activity")
public final class ErrorActivity extends BaseEditorActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen closes right after it has been created
        finish();
    }

    @Override
    protected void setBindLayout() {
        // Inflates the layout through data binding so that the DebugVM fields and actions reach
        // the views.
        ToolbarBinding toolbarBinding = DataBindingUtil.setContentView(this, R.layout.notification_template_icon_group);
        toolbarBinding.setViewModel(new DebugVM(getApplication()));
        toolbarBinding.toolbar.setOnLeftButtonClickListener(v -> onBackPressed());
    }

    @Override
    protected void initView() {
    }
}
