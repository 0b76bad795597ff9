/*
 * Shows the first-run guide pager and moves on to the main screen when the title view is tapped.
 * setBindLayout inflates the layout, creates the GuideModel from that binding and prepares the
 * bundled quick-start PDF and fonts. initView then calls setup on that model, so it depends on
 * setBindLayout having run first.
 */
package com.jalrovan.document.pdftool.editor.bootpage.guide;

import android.databinding.DataBindingUtil;

import cn.norvavio.pdf.document.common.file.util.DocumentHelper;
import cn.norvavio.pdf.editor.shell.text.font.FontManager;
import cn.norvavio.pdf.share.database.DatabaseManager;
import cn.norvavio.pdf.share.database.preference.LaunchPreferences;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pdf.editor.R;
import com.jalrovan.document.pdftool.editor.BaseEditorActivity;
import com.jalrovan.document.pdftool.editor.bindings.PagerLayoutBinding;

import core.editores.appes.router.launcher.Router;

@Route(
    path = "/bootpage/GuideActivity"
)
public class TutorialActivity extends BaseEditorActivity {
    private PagerLayoutBinding binding;
    private GuideModel model;

    @Override
    protected void initView() {
        this.model.setup();
        this.binding.titleView.setOnClickListener((view) -> {
            // Tapping the title records that the app has started, opens the main screen with a
            // custom transition and closes this guide.
            LaunchPreferences.markStarted(view.getContext());
            Router.getInstance().build("/main/MainActivity").withTransition(2130771998, 2130771999).navigation(this);
            this.finish();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DatabaseManager.getInstance(this).close();
    }

    @Override
    protected void setBindLayout() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_default);
        this.model = new GuideModel(this, this.binding);
        DocumentHelper.prepareAssetFile(this, "Quick Start Guide.pdf");
        FontManager.init(this);
    }
}
